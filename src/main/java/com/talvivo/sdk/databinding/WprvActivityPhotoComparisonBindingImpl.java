/*
 * Fills the photo comparison binding from an inflated tree. mapBindings fills a 13-slot array from
 * two static tables, and the private constructor casts the slots into the parent's fields. Three
 * included bindings are observed as local fields 0 to 2, each with its own dirty bit (0x1
 * photoTitleVertical, 0x2 dialog, 0x4 photoTitle), plus 0x8 for a full invalidation. Every
 * lifecycle, invalidation, pending-check and execute step runs over the children in the same
 * order, photoTitleVertical, photoTitle, dialog. This class binds no values of its own.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

public class WprvActivityPhotoComparisonBindingImpl extends WprvActivityPhotoComparisonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. The root (slot 0) includes the custom dialog into slot 4, and
        // photoContainer (slot 1) includes the vertical and plain title layouts into slots 2 and
        // 3, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"wprv_view_custom_dialog"},
            new int[] {4},
            new int[] {R.layout.wprv_view_custom_dialog});
        sIncludes.setIncludes(1, 
            new String[] {"wprv_view_photo_title_index_vertical", "wprv_view_photo_title_index"},
            new int[] {2, 3},
            new int[] {R.layout.wprv_view_photo_title_index_vertical,
                R.layout.wprv_view_photo_title_index});
        // Id-bearing views fill slots 5 to 12, after the root, photoContainer and the three
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.but_back, 6);
        sViewsWithIds.put(R.id.image_result, 7);
        sViewsWithIds.put(R.id.bottom_bar, 8);
        sViewsWithIds.put(R.id.container_different, 9);
        sViewsWithIds.put(R.id.but_different, 10);
        sViewsWithIds.put(R.id.container_similar, 11);
        sViewsWithIds.put(R.id.but_similar, 12);
    }

    public WprvActivityPhotoComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once; the array length of 13 must match the table sizes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3, one per included binding. Note that photoContainer is read from
        // slot 1 and dialog from slot 4, as set in the include table.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[6]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[10]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.talvivo.sdk.databinding.WprvViewCustomDialogBinding) bindings[4]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) bindings[3]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // The root and photoContainer held the include markers, so their tags are cleared.
        this.container.setTag(null);
        // Each included child is linked so that its rebind requests go through this binding.
        setContainedBinding(this.dialog);
        this.photoContainer.setTag(null);
        setContainedBinding(this.photoTitle);
        setContainedBinding(this.photoTitleVertical);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8, the catch-all; any non-zero value keeps hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated in the same order in which executeBindings later runs them.
        photoTitleVertical.invalidateAll();
        photoTitle.invalidateAll();
        dialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each child in turn, stopping at the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photoTitleVertical.hasPendingBindings()) {
            return true;
        }
        if (photoTitle.hasPendingBindings()) {
            return true;
        }
        if (dialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three children share the owner, so their LiveData observation follows the same
        // lifecycle.
        photoTitleVertical.setLifecycleOwner(lifecycleOwner);
        photoTitle.setLifecycleOwner(lifecycleOwner);
        dialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 is photoTitleVertical, 1 is dialog and 2 is
        // photoTitle. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoTitleVertical((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) object, fieldId);
            case 1 :
                return onChangeDialog((com.talvivo.sdk.databinding.WprvViewCustomDialogBinding) object, fieldId);
            case 2 :
                return onChangePhotoTitle((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoTitleVertical(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding PhotoTitleVertical, int fieldId) {
        // Example: photoTitleVertical reports BR._all, mDirtyFlags |= 0x1 turns 0 into 0x1, and
        // hasPendingBindings returns true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialog(com.talvivo.sdk.databinding.WprvViewCustomDialogBinding Dialog, int fieldId) {
        // Same pattern, with bit 0x2 for the dialog. Other field ids return false and set nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoTitle(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding PhotoTitle, int fieldId) {
        // Bit 0x4 for photoTitle. If the bit is set twice before a pass, that still yields only
        // one rerun.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so changes they raise mark a fresh bit rather than
            // being erased.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in order, inside this pass.
        executeBindingsOn(photoTitleVertical);
        executeBindingsOn(photoTitle);
        executeBindingsOn(dialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoTitleVertical
        flag 1 (0x2L): dialog
        flag 2 (0x4L): photoTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
