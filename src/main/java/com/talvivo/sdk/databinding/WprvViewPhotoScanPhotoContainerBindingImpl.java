/*
 * Binds the photo scan container layout. Its root holds two included title layouts alongside a
 * CameraPreviewSurface, a FocusRectView, a brightness SeekBar with plus and minus buttons, an
 * overlay image and portrait and landscape message views. sIncludes tells mapBindings to build
 * child bindings for the two includes in slots 1 and 2, and the constructor registers both
 * children with this binding. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding's own dirty flag or state and then on both children, so
 * the two title layouts always follow the parent's rebind cycle.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WprvViewPhotoScanPhotoContainerBindingImpl extends WprvViewPhotoScanPhotoContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the bindings array. setIncludes on index 0 declares that the view in
        // slot 0 contains two includes, named by layout, whose bindings go to slots 1 and 2 using
        // the two layout ids given.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"wprv_view_photo_title_index", "wprv_view_photo_title_index_vertical"},
            new int[] {1, 2},
            new int[] {com.talvivo.sdk.R.layout.wprv_view_photo_title_index,
                com.talvivo.sdk.R.layout.wprv_view_photo_title_index_vertical});
        // Plain ids start at 3 because slots 0 to 2 hold the root and the two include bindings.
        // tv_retake_photo_landscape takes 13, the last of the 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.brightness_bar, 3);
        sViewsWithIds.put(com.talvivo.sdk.R.id.brightness_bar_container, 4);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_brightness_minus, 5);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_brightness_plus, 6);
        sViewsWithIds.put(com.talvivo.sdk.R.id.camera_preview, 7);
        sViewsWithIds.put(com.talvivo.sdk.R.id.focus_view, 8);
        sViewsWithIds.put(com.talvivo.sdk.R.id.img_overlay, 9);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_action_toast, 10);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_action_toast_landscape, 11);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_retake_photo, 12);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_retake_photo_landscape, 13);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WprvViewPhotoScanPhotoContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = 1 root + 2 includes + 11 ids, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WprvViewPhotoScanPhotoContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as the RelativeLayout argument rather than kept in a
        // field of this class. bindings[1] and [2] arrive as child binding objects, not views.
        // Every cast must match the layout's actual type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[5]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[6]
            , (com.talvivo.sdk.internal.CameraPreviewSurface) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talvivo.sdk.internal.FocusRectView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.talvivo.sdk.internal.VerticalTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.talvivo.sdk.internal.VerticalTextView) bindings[13]
            );
        // Clears the tag on container, the view the parent class exposes for the root slot.
        this.container.setTag(null);
        // Registering each child makes this binding its parent, so a rebind the child requests is
        // routed through this binding rather than run on its own.
        setContainedBinding(this.photoTitle);
        setContainedBinding(this.photoTitleVertical);
        // Stores this binding on the root view. The invalidateAll that follows runs after both
        // children are registered, so they are invalidated as contained bindings.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Marks this binding and both children dirty, so one full rebind refreshes all three. The own
     * flag is set first, then each child's, then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        photoTitle.invalidateAll();
        photoTitleVertical.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flag under the lock, then each child outside it; any one pending makes
     * the result true. For example, if this flag is 0 but photoTitleVertical was invalidated, the
     * result is still true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photoTitle.hasPendingBindings()) {
            return true;
        }
        if (photoTitleVertical.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * super runs first, then the same owner is handed to both children, so all three bindings
     * share one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photoTitle.setLifecycleOwner(lifecycleOwner);
        photoTitleVertical.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts any id and returns true without storing anything, since this class holds no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are observed, so the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears this binding's own flag under the lock, then runs pending work on photoTitle and then
     * on photoTitleVertical through executeBindingsOn. The children are refreshed even though this
     * binding writes nothing to its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoTitle);
        executeBindingsOn(photoTitleVertical);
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
