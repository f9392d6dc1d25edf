/*
 * Binds a layout whose root LinearLayout holds two included layouts, exposed as the search and
 * statedList child bindings. It has no variables or observed fields of its own. The constructor
 * maps the view tree into a three-slot array, registers both children and calls invalidateAll,
 * which marks this binding dirty, invalidates the children and schedules a rebind. Lifecycle-owner
 * changes, invalidation and pending checks are all forwarded to both children. executeBindings
 * clears the flag under the lock and then runs the children's bindings.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WprvFragmentContactBindingImpl extends WprvFragmentContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the binding array: slot 0 is the root, and slots 1 and 2 are filled by
        // the two includes registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The includes sit inside the view at slot 0. Names, target slots and layout ids are
        // matched by position, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"wprv_search_edit_text", "wprv_view_stated_recycler_view"},
            new int[] {1, 2},
            new int[] {com.talvivo.sdk.R.layout.wprv_search_edit_text,
                com.talvivo.sdk.R.layout.wprv_view_stated_recycler_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WprvFragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads mapBindings' array by index, so this count must stay one
        // above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WprvFragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talvivo.sdk.databinding.WprvSearchEditTextBinding) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewStatedRecyclerViewBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding with this one as its parent, tying both to this
        // binding's rebind cycle.
        setContainedBinding(this.search);
        setContainedBinding(this.statedList);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated outside the lock, so their own synchronization never nests
        // inside this binding's monitor.
        search.invalidateAll();
        statedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending before the
            // children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (statedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        statedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run after the flag is cleared, so an invalidateAll arriving meanwhile sets it
        // again and is not lost.
        executeBindingsOn(search);
        executeBindingsOn(statedList);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
