/*
 * Connects the photo viewer screen's inflated views to the public fields of
 * WprvActivityPhotoViewerBinding and keeps four included sub-layout bindings in step with it.
 * mapBindings fills 24 slots from two tables, and the private constructor passes them to the
 * superclass in its parameter order. The one tagged view the superclass has no field for, slot 2,
 * is held privately here. Bits 0 to 3 of mDirtyFlags follow the included bindings and bit 4 marks
 * a full invalidation. Invalidation, pending checks, lifecycle and rebinding are all forwarded to
 * the four children, since this layout binds nothing of its own.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;

public class WprvActivityPhotoViewerBindingImpl extends WprvActivityPhotoViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots cover indices 0 to 23 across both tables, and the same count is given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Parent slot 1, photoContainer, holds three includes matched by position: the veil goes
        // to slot 3, the vertical title to 4 and the horizontal title to 5.
        sIncludes.setIncludes(1, 
            new String[] {"wprv_view_unsignaled_photo_veil", "wprv_view_photo_title_index_vertical", "wprv_view_photo_title_index"},
            new int[] {3, 4, 5},
            new int[] {com.talvivo.sdk.R.layout.wprv_view_unsignaled_photo_veil, com.talvivo.sdk.R.layout.wprv_view_photo_title_index_vertical, 
                com.talvivo.sdk.R.layout.wprv_view_photo_title_index});
        // Parent slot 2 is the FrameLayout kept as mboundView2, and its single include, the
        // miniature, takes slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"wprv_layout_initial_miniature"},
            new int[] {6},
            new int[] {com.talvivo.sdk.R.layout.wprv_layout_initial_miniature});
        // Views found by id take slots 7 to 23; slots 0 to 2 are the tagged root, photoContainer
        // and mboundView2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.top_bar, 7);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_back, 8);
        sViewsWithIds.put(com.talvivo.sdk.R.id.image_result, 9);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_previous, 10);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_next, 11);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_previous_landscape, 12);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_next_landscape, 13);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_photo_signaled_landscape, 14);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_photo_signaled, 15);
        sViewsWithIds.put(com.talvivo.sdk.R.id.bottom_bar, 16);
        sViewsWithIds.put(com.talvivo.sdk.R.id.retake_container, 17);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_retake_photo, 18);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_retake_photo, 19);
        sViewsWithIds.put(com.talvivo.sdk.R.id.container_annotation, 20);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_start_annotation, 21);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_start_annotation, 22);
        sViewsWithIds.put(com.talvivo.sdk.R.id.guideline, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public WprvActivityPhotoViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, and its array feeds the private constructor
        // because the superclass call needs every view before anything else runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per include, matching cases 0 to 3 in
        // onFieldChange. Slots are cast in superclass parameter order, not slot order; for example
        // slot 16, from bottom_bar, comes first and slot 23, from guideline, twelfth.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[16]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[8]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[11]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[13]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[10]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[12]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[18]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[21]
            , (com.talvivo.sdk.databinding.WprvViewUnsignaledPhotoVeilBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[9]
            , (com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) bindings[5]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.talvivo.sdk.internal.VerticalTextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // Registers the veil as a contained binding so that its rebinds run through this binding;
        // the miniature and both titles are registered the same way below.
        setContainedBinding(this.comparedContainer);
        this.container.setTag(null);
        // No superclass parameter takes slot 2, the FrameLayout that parents the miniature
        // include, so it is read from the array here and its tag is cleared like the other tagged
        // views.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.miniature);
        this.photoContainer.setTag(null);
        setContainedBinding(this.photoTitle);
        setContainedBinding(this.photoTitleVertical);
        // Stores this binding on the root view's tag so DataBindingUtil can find it from the root.
        setRootTag(root);
        // Comes after every field, including mboundView2, has been assigned, because it
        // invalidates all four children and requests the first rebind.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 4 alone (0x10), dropping child bits set earlier. It then
     * invalidates the children in the order veil, vertical title, title, miniature and schedules a
     * single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        comparedContainer.invalidateAll();
        photoTitleVertical.invalidateAll();
        photoTitle.invalidateAll();
        miniature.invalidateAll();
        requestRebind();
    }

    /**
     * The mask is read under the lock and each child is then asked in turn; an empty mask and no
     * pending child give false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (comparedContainer.hasPendingBindings()) {
            return true;
        }
        if (photoTitleVertical.hasPendingBindings()) {
            return true;
        }
        if (photoTitle.hasPendingBindings()) {
            return true;
        }
        if (miniature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to all four included bindings after the base class stores it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        comparedContainer.setLifecycleOwner(lifecycleOwner);
        photoTitleVertical.setLifecycleOwner(lifecycleOwner);
        photoTitle.setLifecycleOwner(lifecycleOwner);
        miniature.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field ids do not follow slot order: 0 is the vertical title, 1 the veil, 2 the horizontal
     * title and 3 the miniature, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoTitleVertical((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) object, fieldId);
            case 1 :
                return onChangeComparedContainer((com.talvivo.sdk.databinding.WprvViewUnsignaledPhotoVeilBinding) object, fieldId);
            case 2 :
                return onChangePhotoTitle((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) object, fieldId);
            case 3 :
                return onChangeMiniature((com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id owns one bit and only BR._all sets it. For example, an _all change on field 1,
     * the veil, ORs in 0x2, and one on field 3, the miniature, ORs in 0x8; other property ids
     * return false and leave the mask untouched.
     */
    private boolean onChangePhotoTitleVertical(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding PhotoTitleVertical, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComparedContainer(com.talvivo.sdk.databinding.WprvViewUnsignaledPhotoVeilBinding ComparedContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoTitle(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding PhotoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiniature(com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding Miniature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the mask first, then runs each child's pending work in the order veil, vertical
     * title, title, miniature; no view of this layout is written here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(comparedContainer);
        executeBindingsOn(photoTitleVertical);
        executeBindingsOn(photoTitle);
        executeBindingsOn(miniature);
    }

    /**
     * Accepts any variableId, stores nothing and reports true every time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PhotoTitleVertical
        flag 1 (0x2L): ComparedContainer
        flag 2 (0x4L): PhotoTitle
        flag 3 (0x8L): Miniature
        flag 4 (0x10L): null
    flag mapping end*/
}
