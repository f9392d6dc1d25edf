/*
 * Binds a SubCategoryViewHolder to the subcategory item. Its url is loaded into the
 * RoundedImageView through ImageBindingUtil.loadImageFit, its title goes into a TextView and its
 * click listener onto the root FrameLayout. Three dirty bits drive the work: 0x1 for a new holder
 * or an all-properties change, 0x2 for a url change reported by the holder, and 0x4 for a refresh
 * from invalidateAll. executeBindings copies and clears the bits, then touches only the views
 * whose inputs may have changed.
 */
package com.talvivo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivo.R;
import com.talvivo.util.ImageBindingUtil;
import com.talvivo.sdk.BR;

public class ViewSubcategoryItemBindingImpl extends ViewSubcategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views found by id take slots 3 and 4; slot 0 is the root, and slots 1 and 2 (the
        // image and the TextView) are filled without an id entry because they carry binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.img_refresh, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ViewSubcategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold the root, the two expression views and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSubcategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is kept for the holder; imgSubcategory comes from slot 1 and is the
        // only parent field that is bound.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (RoundedImageView) bindings[1]
            );
        // Layout tags are cleared on each bound view, and setRootTag then records this binding on
        // the root.
        this.imgSubcategory.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit; executeBindings tests 0x7 and 0x5, so it reapplies the
                // image, text and listener.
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
        // Only the vm id is accepted. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.vm == variableId) {
            setVm((SubCategoryViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SubCategoryViewHolder Vm) {
        // Slot 0 moves observation to the new holder so its url notices reach onFieldChange; null
        // just drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 alone reapplies all three views, because it is in both the 0x7 and 0x5 masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, the one made by setVm, is the only registration.
                return onChangeVm((SubCategoryViewHolder) object, fieldId);
        }
        return false;
    }
    /**
     * An all-properties change marks 0x1, a url change marks 0x2, and any other property id
     * returns false. For example, if only url is reported, dirtyFlags becomes 0x2 and the next
     * pass reloads just the image.
     */
    private boolean onChangeVm(SubCategoryViewHolder Vm, int fieldId) {
        // 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmClickListenerJavaLangObjectNullViewonClick = null;
        java.lang.String vmTitle = null;
        java.lang.String vmUrl = null;
        SubCategoryViewHolder vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is the vm or full-refresh flag; a url-only change (0x2) skips this block.
            if ((dirtyFlags & 0x5L) != 0) {

                    // If vm is null all three values stay null, so loadImageFit receives null and
                    // the TextView and root get null text and a null listener.
                    if (vm != null) {
                        // read vm.clickListener
                        vmClickListenerJavaLangObjectNullViewonClick = vm.clickListener;
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }

            // url is read on any dirty bit, so a url-only change reloads the image.
            if (vm != null) {
                // read vm.url
                vmUrl = vm.getUrl();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // How a null or unchanged url is handled is up to ImageBindingUtil.loadImageFit.
            ImageBindingUtil.loadImageFit(this.imgSubcategory, vmUrl);
        }
        // A url-only change (0x2) skips this block: the title is not observed.
        if ((dirtyFlags & 0x5L) != 0) {

            // Tracing setVm(h): dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so both the listener
            // and the title are set here.
            this.mboundView0.setOnClickListener(vmClickListenerJavaLangObjectNullViewonClick);
            TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): url
        flag 2 (0x4L): null
    flag mapping end*/
}
