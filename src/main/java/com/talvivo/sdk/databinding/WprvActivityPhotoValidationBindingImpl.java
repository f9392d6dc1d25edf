/*
 * Wires the photo validation screen's inflated view tree to the fields of its binding superclass
 * and keeps three included sub-layout bindings in step with it. mapBindings fills a 29-slot array
 * from the included-layout table and the id table, and the private constructor hands each slot to
 * the superclass in parameter order. A long bit mask records what is stale: bits 0 to 2 belong to
 * the included bindings and bit 3 to a full invalidation. invalidateAll and onFieldChange set bits
 * and hasPendingBindings reads them. executeBindings clears them and then runs each child's
 * pending work, because nothing is bound to this layout's own views.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;

public class WprvActivityPhotoValidationBindingImpl extends WprvActivityPhotoValidationBinding  {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot, so that their views
     * come back as child bindings rather than as flat views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot, for views found by id; slots 0 to 4 are absent here because they
     * hold the tagged root, photoContainer and the includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must equal the slot count passed to mapBindings, 29 here, so every index in
        // both tables lies in 0 to 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Parent slot 0 is the root ConstraintLayout later stored as container, and its dialog
        // include becomes the child binding in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"wprv_view_custom_dialog"},
            new int[] {4},
            new int[] {com.talvivo.sdk.R.layout.wprv_view_custom_dialog});
        // Parent slot 1 is the RelativeLayout photoContainer; names, slots and layouts are matched
        // by position, so the vertical title takes slot 2 and the horizontal title slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"wprv_view_photo_title_index_vertical", "wprv_view_photo_title_index"},
            new int[] {2, 3},
            new int[] {com.talvivo.sdk.R.layout.wprv_view_photo_title_index_vertical, 
                com.talvivo.sdk.R.layout.wprv_view_photo_title_index});
        // Slots 5 to 28 are given out here one per id, after the five slots that are already
        // taken.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.top_bar, 5);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_back, 6);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_comment, 7);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_tag_final, 8);
        sViewsWithIds.put(com.talvivo.sdk.R.id.image_result, 9);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_previous, 10);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_next, 11);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_previous_landscape, 12);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_next_landscape, 13);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_tag_final_landscape, 14);
        sViewsWithIds.put(com.talvivo.sdk.R.id.bottom_bar, 15);
        sViewsWithIds.put(com.talvivo.sdk.R.id.bottom_buttons_container, 16);
        sViewsWithIds.put(com.talvivo.sdk.R.id.container_retake, 17);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_retake_photo, 18);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_retake_photo, 19);
        sViewsWithIds.put(com.talvivo.sdk.R.id.container_delete, 20);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_delete, 21);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_delete, 22);
        sViewsWithIds.put(com.talvivo.sdk.R.id.container_validate, 23);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_validate, 24);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_validate, 25);
        sViewsWithIds.put(com.talvivo.sdk.R.id.container_annotation, 26);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_start_annotation, 27);
        sViewsWithIds.put(com.talvivo.sdk.R.id.tv_start_annotation, 28);
    }

    public WprvActivityPhotoValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chains to the private constructor so that the array from mapBindings exists before the
        // superclass call, which must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per include, matching cases 0 to 2 in
        // onFieldChange. Each cast slot lines up with the superclass parameter in the same
        // position; for example bindings[15], from bottom_bar, is passed first.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[21]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[11]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[13]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[10]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[12]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[18]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[27]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (com.talvivo.sdk.databinding.WprvViewCustomDialogBinding) bindings[4]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) bindings[3]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (com.talvivo.sdk.internal.VerticalTextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            );
        // container and photoContainer are found through their tags rather than through
        // sViewsWithIds, so the tag read by mapBindings is cleared once the view sits in its
        // field.
        this.container.setTag(null);
        // Makes this binding the container of the dialog binding, so the dialog's rebinds are
        // driven from this binding's executeBindings.
        setContainedBinding(this.dialog);
        this.photoContainer.setTag(null);
        setContainedBinding(this.photoTitle);
        setContainedBinding(this.photoTitleVertical);
        // Stores this binding as the root view's tag, so DataBindingUtil.getBinding on the root
        // can return it.
        setRootTag(root);
        // Runs last, after every field is set, because it touches all three child bindings and
        // schedules the first rebind.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 3 alone, dropping any earlier bits, then marks each child stale
     * and schedules one rebind for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        photoTitleVertical.invalidateAll();
        photoTitle.invalidateAll();
        dialog.invalidateAll();
        requestRebind();
    }

    /**
     * Holds the lock only for the mask read; the children are then checked in order, and the first
     * one still pending returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Hands the same owner to each included binding after the base class stores it, so the whole
     * tree observes under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photoTitleVertical.setLifecycleOwner(lifecycleOwner);
        photoTitle.setLifecycleOwner(lifecycleOwner);
        dialog.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field ids do not follow slot order: 0 is the vertical title, 1 the dialog and 2 the
     * horizontal title, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only a whole-object change (BR._all) marks a bit, and any single-property id returns false.
     * For example, an _all change here takes mDirtyFlags from 0 to 0x1, and the true result asks
     * the base class to schedule a rebind; the dialog and title handlers below use 0x2 and 0x4.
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
    private boolean onChangeDialog(com.talvivo.sdk.databinding.WprvViewCustomDialogBinding Dialog, int fieldId) {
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

    /**
     * Zeroes the mask under the lock before forwarding, so a change flagged while the children run
     * stays set for the next pass. No view of this layout is written; the work is each child's
     * pending bindings, run in the order vertical title, title, dialog.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoTitleVertical);
        executeBindingsOn(photoTitle);
        executeBindingsOn(dialog);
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
        flag 1 (0x2L): Dialog
        flag 2 (0x4L): PhotoTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
