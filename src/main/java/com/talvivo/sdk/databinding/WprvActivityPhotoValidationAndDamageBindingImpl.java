/*
 * Concrete binding that locates every view of the photo validation and damage layout and watches
 * one object, the included dialog binding. The static tables tell mapBindings which slot of an
 * Object array each view fills: slot 0 is the root, slot 1 the included dialog, and slots 2 to 32
 * the views with ids. The private constructor casts those slots into the base fields, then marks
 * the binding dirty so a first rebind is scheduled. Rebinds do no view work of their own and only
 * forward to the dialog binding.
 */
package com.talvivo.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

public class WprvActivityPhotoValidationAndDamageBindingImpl extends WprvActivityPhotoValidationAndDamageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the highest slot, 32, plus one. setIncludes says the root at slot 0 contains the
        // wprv_view_custom_dialog layout, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"wprv_view_custom_dialog"},
            new int[] {1},
            new int[] {R.layout.wprv_view_custom_dialog});
        // Each id maps to its slot in the bindings array. For example R.id.bottom_bar maps to 14,
        // so bindings[14] later becomes the bottomBar FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.but_back, 3);
        sViewsWithIds.put(R.id.but_comment, 4);
        sViewsWithIds.put(R.id.tv_tag_final, 5);
        sViewsWithIds.put(R.id.photo_container, 6);
        sViewsWithIds.put(R.id.image_result, 7);
        sViewsWithIds.put(R.id.container_damage, 8);
        sViewsWithIds.put(R.id.but_has_damage, 9);
        sViewsWithIds.put(R.id.but_no_damage, 10);
        sViewsWithIds.put(R.id.container_damage_landscape, 11);
        sViewsWithIds.put(R.id.but_has_damage_landscape, 12);
        sViewsWithIds.put(R.id.but_no_damage_landscape, 13);
        sViewsWithIds.put(R.id.bottom_bar, 14);
        sViewsWithIds.put(R.id.container_retake, 15);
        sViewsWithIds.put(R.id.but_retake_photo, 16);
        sViewsWithIds.put(R.id.tv_retake_photo, 17);
        sViewsWithIds.put(R.id.container_validate, 18);
        sViewsWithIds.put(R.id.but_validate_photo, 19);
        sViewsWithIds.put(R.id.tv_validate_photo, 20);
        sViewsWithIds.put(R.id.feedback_ia, 21);
        sViewsWithIds.put(R.id.feedback_ia_detail_container, 22);
        sViewsWithIds.put(R.id.ia_warning_title, 23);
        sViewsWithIds.put(R.id.ia_warning_subtitle, 24);
        sViewsWithIds.put(R.id.but_ia_retake_photo, 25);
        sViewsWithIds.put(R.id.but_ia_cancel, 26);
        sViewsWithIds.put(R.id.import_old_annotation, 27);
        sViewsWithIds.put(R.id.dialog_detail_container, 28);
        sViewsWithIds.put(R.id.dialog_title, 29);
        sViewsWithIds.put(R.id.dialog_subtitle, 30);
        sViewsWithIds.put(R.id.forget_old_annotation_btn, 31);
        sViewsWithIds.put(R.id.keep_old_annotation_btn, 32);
    }

    public WprvActivityPhotoValidationAndDamageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once. It must receive the same count and tables as
        // the static block, or the casts below would read the wrong slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoValidationAndDamageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields watched for changes, namely the dialog binding with
        // local field id 0. Arguments follow the base constructor's parameter order, not the slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[13]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[16]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.talvivo.sdk.databinding.WprvViewCustomDialogBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[32]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the plain tag left on the root by inflation so setRootTag can store this binding
        // on it. That stored binding is what a later lookup on the same root finds.
        this.container.setTag(null);
        // Links the included dialog binding to this one, so a rebind the dialog requests is routed
        // through this binding.
        setContainedBinding(this.dialog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        dialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the dialog so observable data in the included layout follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dialog binding. Any other id is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDialog((com.talvivo.sdk.databinding.WprvViewCustomDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialog(com.talvivo.sdk.databinding.WprvViewCustomDialogBinding Dialog, int fieldId) {
        // Only a whole-object change, BR._all, marks flag 0 dirty and returns true. A change to
        // one specific field of the dialog returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the work starts, so a change that arrives during
        // the rebind sets them again and is not lost. The only work is running the dialog's
        // pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(dialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
