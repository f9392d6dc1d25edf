/*
 * Drives a list screen from an ItemListViewHolder. It sets which of the progress bar, list,
 * refresh layout and empty text are visible, the list's layout manager, adapter and scroll
 * listener, and the refresh state and callback. setVm and the observed properties isFed,
 * refreshing, adapter and count each set their own bit in mDirtyFlags, and invalidateAll sets
 * 0x20. executeBindings takes the bits under the lock and reads only the model fields whose masks
 * match. It then updates each group of views only when its mask matches, so a refreshing change
 * touches nothing but setRefreshing.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.internal.ItemListViewHolder;

public class WprvViewLoadableRecyclerViewBindingImpl extends WprvViewLoadableRecyclerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WprvViewLoadableRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4: the FrameLayout root, then the SwipeRefreshLayout,
        // RecyclerView, ProgressBar and TextView, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WprvViewLoadableRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, watches the ItemListViewHolder given to setVm.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so the next pass
                // recomputes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.talvivo.sdk.internal.ItemListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemListViewHolder Vm) {
        // Moves the property listener to the new model, or removes it when Vm is null, so only
        // that model's changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Like 0x20, bit 0x1 matches every mask, so a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvivo.sdk.internal.ItemListViewHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id maps to its own bit so executeBindings can limit its work; an unlisted
     * property returns false and schedules no rebind.
     */
    private boolean onChangeVm(ItemListViewHolder Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.isFed) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.refreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock keeps a change that arrives
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        int vmIsFedViewGONEViewVISIBLE = 0;
        androidx.recyclerview.widget.LinearLayoutManager vmLayoutManager = null;
        com.talvivo.sdk.internal.ItemAdapter vmAdapter = null;
        com.talvivo.sdk.internal.ItemListViewHolder vm = mVm;
        int vmIsFedViewVISIBLEViewGONE = 0;
        boolean vmIsFed = false;
        int vmCount = 0;
        java.lang.String vmEmptyText = null;
        boolean vmRefreshing = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener vmOnRefreshListener = null;
        boolean vmIsFedVmCountInt0 = false;
        int vmIsFedVmCountInt0ViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener vmScrollListener = null;

        // Masks: 0x33 covers isFed and count, 0x23 isFed alone, 0x21 fields read only for a new
        // model, 0x25 refreshing, 0x29 adapter; each also includes 0x1 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x33L) != 0) {
                // With a null model isFed stays false and count stays 0, which shows the progress
                // bar and hides the list, the refresh layout and the empty text.
                if (vm != null) {
                    // read vm.isFed
                    vmIsFed = vm.isFed;
                    // read vm.count
                    vmCount = vm.getCount();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(vmIsFed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    // the progress bar shows until the list is fed, the list afterwards
                    vmIsFedViewGONEViewVISIBLE = vmIsFed ? View.GONE : View.VISIBLE;
                    vmIsFedViewVISIBLEViewGONE = vmIsFed ? View.VISIBLE : View.GONE;
                }
                    // read (vm.isFed) & (vm.count == 0)
                    vmIsFedVmCountInt0 = vmIsFed & vmCount == 0;
                if((dirtyFlags & 0x33L) != 0) {
                    if(vmIsFedVmCountInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                vmIsFedVmCountInt0ViewVISIBLEViewGONE = vmIsFedVmCountInt0 ? View.VISIBLE : View.GONE;
            }
            // These four values have no property notification of their own, so they are re-read
            // only for a new model or a full invalidation.
            if ((dirtyFlags & 0x21L) != 0) {
                if (vm != null) {
                    // read vm.layoutManager
                    vmLayoutManager = vm.layoutManager;
                    // read vm.emptyText
                    vmEmptyText = vm.getEmptyText();
                    // read vm.onRefreshListener
                    vmOnRefreshListener = vm.onRefreshListener;
                    // read vm.scrollListener
                    vmScrollListener = vm.scrollListener;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.refreshing
                    vmRefreshing = vm.refreshing;
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.progressBar.setVisibility(vmIsFedViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(vmIsFedViewVISIBLEViewGONE);
            this.swipeRefreshLayout.setVisibility(vmIsFedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // With a null model these calls pass nulls: both helpers get null, the refresh
            // callback is removed and the empty text cleared.
            com.talvivo.sdk.internal.RecyclerBindingUtil.initWithLayoutManager(this.recyclerView, vmLayoutManager);
            com.talvivo.sdk.internal.LoadMoreSearchListViewHolder.addScrollListener(this.recyclerView, vmScrollListener);
            this.swipeRefreshLayout.setOnRefreshListener(vmOnRefreshListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, vmEmptyText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs for a new model or an adapter notification; a null adapter detaches the list's
            // current one.
            this.recyclerView.setAdapter(vmAdapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.swipeRefreshLayout.setRefreshing(vmRefreshing);
        }
        // Example: a count notification sets 0x10, which only 0x33 matches, so isFed and count are
        // re-read and only tvEmpty's visibility changes while the progress bar and list keep
        // theirs.
        if ((dirtyFlags & 0x33L) != 0) {

            this.tvEmpty.setVisibility(vmIsFedVmCountInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 vm, 0x2 vm.isFed, 0x4 vm.refreshing, 0x8 vm.adapter, 0x10 vm.count, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
