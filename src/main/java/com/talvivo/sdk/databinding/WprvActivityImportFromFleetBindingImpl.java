/*
 * Concrete binding for the import-from-fleet screen that feeds one view model into two included
 * layouts. The search bar receives vm.getAsSearch(), and the loadable recycler view receives vm
 * itself. setVm registers vm for change events and marks a dirty bit. Later, executeBindings reads
 * the bits, re-derives asSearch, re-registers it and pushes values into the includes before
 * running their own bindings. All dirty bits live in mDirtyFlags and are read and written under
 * this object's lock.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

public class WprvActivityImportFromFleetBindingImpl extends WprvActivityImportFromFleetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root LinearLayout, 1 and 2 are the search and recycler
        // includes placed under slot 0, and 3 is the toolbar, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"wprv_search_edit_text", "wprv_view_loadable_recycler_view"},
            new int[] {1, 2},
            new int[] {com.talvivo.sdk.R.layout.wprv_search_edit_text,
                com.talvivo.sdk.R.layout.wprv_view_loadable_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.talvivo.sdk.databinding.WprvViewLoadableRecyclerViewBinding mboundView01;

    public WprvActivityImportFromFleetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and fills a four-element array in the slot
        // order set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WprvActivityImportFromFleetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Three observable local fields: 0 for vm, 1 for search, 2 for vm.asSearch, matching the
        // ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.talvivo.sdk.databinding.WprvSearchEditTextBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.talvivo.sdk.databinding.WprvViewLoadableRecyclerViewBinding) bindings[2];
        // Links both includes to this binding so a rebind requested by either one is routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.search);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x8 is set, yet it matches both masks in executeBindings
                // (0xd and 0x9), so every value is recomputed on the next pass.
                mDirtyFlags = 0x8L;
        }
        search.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.talvivo.sdk.internal.ItemListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talvivo.sdk.internal.ItemListViewHolder Vm) {
        // Swaps the observed object in field 0 before storing it, so events from a previous view
        // model no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read asSearch and send vm to both
            // includes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvivo.sdk.internal.ItemListViewHolder) object, fieldId);
            case 1 :
                return onChangeSearch((com.talvivo.sdk.databinding.WprvSearchEditTextBinding) object, fieldId);
            case 2 :
                return onChangeVmAsSearch((com.talvivo.databinding.SearchListViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvivo.sdk.internal.ItemListViewHolder Vm, int fieldId) {
        // Only whole-object notifications (BR._all) count; a single property id returns false and
        // leaves the bits alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(com.talvivo.sdk.databinding.WprvSearchEditTextBinding Search, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAsSearch(com.talvivo.databinding.SearchListViewHolder VmAsSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 alone matches mask 0xd but not 0x9, so only the search include is
                    // handed a fresh asSearch value.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving while bindings run sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivo.sdk.internal.ItemListViewHolder vm = mVm;
        com.talvivo.databinding.SearchListViewHolder vmAsSearch = null;

        // 0xd covers vm (0x1), vm.asSearch (0x4) and full invalidation (0x8). For example, after
        // only setVm the flags are 0x1, and 0x1 & 0xd is non-zero, so asSearch is read and
        // registered in field 2. With a null vm, both values become null.
        if ((dirtyFlags & 0xdL) != 0) {
            // read vm.asSearch
            vmAsSearch = (vm != null) ? vm.getAsSearch() : null;
            updateRegistration(2, vmAsSearch);
        }
        // 0x9 leaves out 0x4, so a change inside asSearch does not re-send vm to the recycler
        // include.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView01.setVm(vm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.search.setVm(vmAsSearch);
        }
        // Runs the includes' own pending bindings only after their new values have been set above.
        executeBindingsOn(search);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): search
        flag 2 (0x4L): vm.asSearch
        flag 3 (0x8L): null
    flag mapping end*/
}
