/*
 * Implements the report-pending binding, which nests the search bar's binding inside this one.
 * mapBindings uses the include table and the id table to fill a four-slot array: root, search bar
 * binding, tabs and pager. The constructor links the child binding to this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to searchBar
 * after handling their own dirty-flag word, which is guarded by the instance lock.
 */
package com.talvivo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReportPendingBindingImpl extends FragmentReportPendingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the root holds the search bar's include (index 1); tabs and pager have ids
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The three arrays are parallel, one entry per include: tag name, slot and layout id. The
        // IncludedLayouts size of 4 equals the bindings array size.
        sIncludes.setIncludes(0,
            new String[] {"view_search_bar"},
            new int[] {1},
            new int[] {com.talvivo.R.layout.view_search_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.R.id.tabs, 2);
        sViewsWithIds.put(com.talvivo.R.id.pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentReportPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReportPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is already a ViewSearchBarBinding because the include table places a
        // binding, not a View, in that slot.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.talvivo.databinding.ViewSearchBarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's pending bit and then marks the search bar invalid as well,
                // so both are refreshed on the next pass.
                mDirtyFlags = 0x2L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no pending work of its own, this binding still reports pending when the search bar
        // has unbound changes.
        return searchBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any lifecycle-aware values it observes
        // follow this screen.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so an invalidation that arrives
            // later is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the search bar's pending bindings as part of this pass, which keeps the child's
        // views current whenever this binding executes.
        executeBindingsOn(searchBar);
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
