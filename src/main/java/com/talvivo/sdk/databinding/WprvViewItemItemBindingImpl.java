/*
 * Copies an ItemViewModel's three texts, click listener and image url into the item's views, and
 * keeps them current as the model changes. A new model arrives through setVm, and property changes
 * arrive through onFieldChange via the listener that updateRegistration installs. Both only set
 * bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits in one step and updates only the views they cover. The constructor calls
 * invalidateAll so the first pass fills every view.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.ItemViewModel;

public class WprvViewItemItemBindingImpl extends WprvViewItemItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_container has an id but no binding expression, so it is found by id and placed in
        // slot 7 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public WprvViewItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 8 views in slots 0 to 7, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WprvViewItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the ItemViewModel that setVm registers.
        super(bindingComponent, root, 1
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.button.setTag(null);
        this.imgEmpty.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which every mask in executeBindings matches,
                // so the next pass re-reads every property.
                mDirtyFlags = 0x4L;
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
        // Only the vm variable is recognised; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.talvivo.sdk.internal.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemViewModel Vm) {
        // Moves the property listener from the previous model to Vm, or drops it when Vm is null,
        // before the field is assigned.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 matches both masks in executeBindings, so texts, listener and images are all
            // rebound together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvivo.sdk.internal.ItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the library for a rebind; a property not listed returns false and
     * schedules nothing.
     */
    private boolean onChangeVm(ItemViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.url) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change landing during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmField1 = null;
        android.view.View.OnClickListener vmOnImportClick = null;
        com.talvivo.sdk.internal.ItemViewModel vm = mVm;
        java.lang.String vmField3 = null;
        java.lang.String vmField2 = null;
        java.lang.String vmUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after a url notification the bits are 0x2; 0x2 & 0x7 is non-zero but 0x2 &
            // 0x5 is 0, so only vm.url is read and only the two image views are updated.
            if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.field1
                    vmField1 = vm.getField1();
                    // read vm.onImportClick
                    vmOnImportClick = vm.onImportClick;
                    // read vm.field3
                    vmField3 = vm.getField3();
                    // read vm.field2
                    vmField2 = vm.getField2();
                }
            }
                // With a null model every value stays null, so the texts are cleared, the click
                // listeners removed and null passed to both image helpers.
                if (vm != null) {
                    // read vm.url
                    vmUrl = vm.getUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.button.setOnClickListener(vmOnImportClick);
            // The same listener goes on the button and on the root row, so a tap on either runs
            // it.
            this.mboundView0.setOnClickListener(vmOnImportClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmField1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmField2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmField3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ItemViewModel.visibleIfUrlEmpty(this.imgEmpty, vmUrl);
            ItemViewModel.loadImageCropCircle(this.imgProfile, vmUrl);
        }
    }
    // dirty flags: 0x1 vm, 0x2 vm.url, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
