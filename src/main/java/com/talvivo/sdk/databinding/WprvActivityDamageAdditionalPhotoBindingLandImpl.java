/*
 * Builds the LandImpl binding for the damage additional-photo layout. It uses the same 28 slots as
 * Impl, filled by mapBindings from a static id table, but several ids take different slot numbers,
 * so the constructor reads different indexes for the same fields. Views still reach the superclass
 * in its fixed parameter order. Because the layout declares no variables, the binding lifecycle is
 * one dirty bit that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.talvivo.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public class WprvActivityDamageAdditionalPhotoBindingLandImpl extends WprvActivityDamageAdditionalPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids are numbered from 1. Here the brightness views
        // take slots 8 to 11, ahead of activity_damage_additionnal_calque_img at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.but_back, 2);
        sViewsWithIds.put(R.id.but_flash, 3);
        sViewsWithIds.put(R.id.photo_container, 4);
        sViewsWithIds.put(R.id.img_result, 5);
        sViewsWithIds.put(R.id.camera_preview, 6);
        sViewsWithIds.put(R.id.focus_view, 7);
        sViewsWithIds.put(R.id.brightness_bar_container, 8);
        sViewsWithIds.put(R.id.but_brightness_minus, 9);
        sViewsWithIds.put(R.id.brightness_bar, 10);
        sViewsWithIds.put(R.id.but_brightness_plus, 11);
        sViewsWithIds.put(R.id.activity_damage_additionnal_calque_img, 12);
        sViewsWithIds.put(R.id.background, 13);
        sViewsWithIds.put(R.id.tv_index_total, 14);
        sViewsWithIds.put(R.id.tv_tag_final, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.black_cover, 17);
        sViewsWithIds.put(R.id.bottom_bar, 18);
        // From here the order differs from Impl: the finish views come at 19 and 20, the retake
        // views and but_take_photo at 21 to 24, and other_image_container with its two images
        // last, at 25 to 27.
        sViewsWithIds.put(R.id.container_finish, 19);
        sViewsWithIds.put(R.id.but_finish, 20);
        sViewsWithIds.put(R.id.container_retake, 21);
        sViewsWithIds.put(R.id.but_retake_photo, 22);
        sViewsWithIds.put(R.id.tv_retake_photo, 23);
        sViewsWithIds.put(R.id.but_take_photo, 24);
        sViewsWithIds.put(R.id.other_image_container, 25);
        sViewsWithIds.put(R.id.img_other_1, 26);
        sViewsWithIds.put(R.id.img_other_2, 27);
    }

    public WprvActivityDamageAdditionalPhotoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover the root and the 27 mapped ids; the largest index is 27, which is
        // img_other_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private WprvActivityDamageAdditionalPhotoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes differ from Impl while the parameter order does not. For example butFinish, the
        // tenth view argument, comes from bindings[20] here but from bindings[27] in Impl.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lukelorusso.verticalseekbar.VerticalSeekBar) bindings[10]
            , (android.view.View) bindings[8]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[2]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[9]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[11]
            , (android.widget.Button) bindings[20]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[3]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[22]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[24]
            , (com.talvivo.sdk.internal.CameraPreviewSurface) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (com.talvivo.sdk.internal.FocusRectView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag left on the root view, then setRootTag attaches this binding to the root
        // for later bind lookups.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, which here only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since nothing is bound and there is no set of changes to
                // tell apart.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, as every write of mDirtyFlags does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable objects exist for this layout, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
