/*
 * Connects the size-selection layout's eleven id-bearing views to the fields of
 * FragmentGoProSelectSizeBinding. A static table maps each view id to a slot, mapBindings walks
 * the inflated tree once to fill those slots, and the private constructor casts each slot to the
 * type its field expects. The layout binds no variables or observables, so the dirty flags only
 * record that a rebind was requested, and executeBindings clears them without writing to any view.
 */
package com.talvivo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGoProSelectSizeBindingImpl extends FragmentGoProSelectSizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array mapBindings returns; slot 0 is the
        // root, so ids use 1 to 11, and the array size of 12 passed below must stay one above the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.R.id.but_validate, 1);
        sViewsWithIds.put(com.talvivo.R.id.img1, 2);
        sViewsWithIds.put(com.talvivo.R.id.img2, 3);
        sViewsWithIds.put(com.talvivo.R.id.img3, 4);
        sViewsWithIds.put(com.talvivo.R.id.img4, 5);
        sViewsWithIds.put(com.talvivo.R.id.img5, 6);
        sViewsWithIds.put(com.talvivo.R.id.seek_bar, 7);
        sViewsWithIds.put(com.talvivo.R.id.tv_size0, 8);
        sViewsWithIds.put(com.talvivo.R.id.tv_size1, 9);
        sViewsWithIds.put(com.talvivo.R.id.tv_size2, 10);
        sViewsWithIds.put(com.talvivo.R.id.tv_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGoProSelectSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array in one walk of root; a slot holding a view of the
        // wrong type fails with ClassCastException in the private constructor, not later.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGoProSelectSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange never has a registered
        // id to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists (see the flag mapping), so invalidation sets exactly 0x1;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this reports pending work from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing; no variable reaches the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined and causes no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means an invalidation that races this swap is either
        // consumed now or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
