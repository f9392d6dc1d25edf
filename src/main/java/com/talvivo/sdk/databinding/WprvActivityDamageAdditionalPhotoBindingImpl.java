/*
 * Builds the concrete Impl binding for the damage additional-photo layout. A static table gives
 * each view id a slot, mapBindings walks the inflated tree to fill a 28-slot array, and the
 * private constructor casts each slot into the matching superclass field. The layout declares no
 * variables or observable fields, so the rebind cycle uses one dirty bit: invalidateAll sets it
 * and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is still set.
 */
package com.talvivo.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.R;

public class WprvActivityDamageAdditionalPhotoBindingImpl extends WprvActivityDamageAdditionalPhotoBinding  {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots starting at 1, since slot 0 holds the root. For example
        // R.id.but_finish maps to 27, so bindings[27] is cast to Button and becomes butFinish.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.but_back, 2);
        sViewsWithIds.put(R.id.but_flash, 3);
        sViewsWithIds.put(R.id.photo_container, 4);
        sViewsWithIds.put(R.id.img_result, 5);
        sViewsWithIds.put(R.id.camera_preview, 6);
        sViewsWithIds.put(R.id.focus_view, 7);
        // This id sits at slot 8 here but at 12 in LandImpl, so slot numbers only mean something
        // inside their own class.
        sViewsWithIds.put(R.id.activity_damage_additionnal_calque_img, 8);
        sViewsWithIds.put(R.id.brightness_bar_container, 9);
        sViewsWithIds.put(R.id.but_brightness_minus, 10);
        sViewsWithIds.put(R.id.brightness_bar, 11);
        sViewsWithIds.put(R.id.but_brightness_plus, 12);
        sViewsWithIds.put(R.id.background, 13);
        sViewsWithIds.put(R.id.tv_index_total, 14);
        sViewsWithIds.put(R.id.tv_tag_final, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.black_cover, 17);
        sViewsWithIds.put(R.id.bottom_bar, 18);
        sViewsWithIds.put(R.id.other_image_container, 19);
        sViewsWithIds.put(R.id.img_other_1, 20);
        sViewsWithIds.put(R.id.img_other_2, 21);
        sViewsWithIds.put(R.id.container_retake, 22);
        sViewsWithIds.put(R.id.but_retake_photo, 23);
        sViewsWithIds.put(R.id.tv_retake_photo, 24);
        sViewsWithIds.put(R.id.but_take_photo, 25);
        sViewsWithIds.put(R.id.container_finish, 26);
        sViewsWithIds.put(R.id.but_finish, 27);
    }

    public WprvActivityDamageAdditionalPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, the root plus 27 id entries. It must exceed the highest slot used,
        // 27, or storing that slot would run past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private WprvActivityDamageAdditionalPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. Each cast below must match the view class at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lukelorusso.verticalseekbar.VerticalSeekBar) bindings[11]
            , (android.view.View) bindings[9]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[2]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[10]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[12]
            , (android.widget.Button) bindings[27]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[3]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[23]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[25]
            , (com.talvivo.sdk.internal.CameraPreviewSurface) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (com.talvivo.sdk.internal.FocusRectView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag left on the root once mapping is done; setRootTag then records this
        // binding on the root so a later bind on the same view can find it.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, because the layout has no variables that would need
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set by invalidateAll on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flag, and
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
