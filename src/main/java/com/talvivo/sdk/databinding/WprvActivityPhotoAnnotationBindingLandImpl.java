/*
 * Builds a WprvActivityPhotoAnnotationBinding from a view tree of the Land layout variant, using
 * its own id-to-slot table because its views sit in a different order. mapBindings fills a 20-slot
 * array once, the private constructor casts the slots into the parent's fields, and after that
 * only mDirtyFlags changes. Rebinding does no view work of its own: it resets the flags and runs
 * the included annotationDetailPanel binding. The lifecycle owner, invalidation and pending checks
 * are passed on to that child as well.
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

public class WprvActivityPhotoAnnotationBindingLandImpl extends WprvActivityPhotoAnnotationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Same include layout: slot 1 holds the annotation container, and its binding lands in
        // slot 2, out of 20 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"wprv_view_annotation_container"},
            new int[] {2},
            new int[] {R.layout.wprv_view_annotation_container});
        // Here tv_action_toast takes slot 8, ahead of tv_hint at 9, and the finish controls (11,
        // 12) come before the how-to controls (13, 14). The private constructor reads these exact
        // slots, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.but_comment, 4);
        sViewsWithIds.put(R.id.but_annotation_menu, 5);
        sViewsWithIds.put(R.id.photo_container, 6);
        sViewsWithIds.put(R.id.image_result, 7);
        sViewsWithIds.put(R.id.tv_action_toast, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.bottom_bar, 10);
        sViewsWithIds.put(R.id.but_finish_annotations, 11);
        sViewsWithIds.put(R.id.tv_finish_annotations, 12);
        sViewsWithIds.put(R.id.but_how_to, 13);
        sViewsWithIds.put(R.id.tv_how_to, 14);
        sViewsWithIds.put(R.id.gif_container, 15);
        sViewsWithIds.put(R.id.how_to_gif, 16);
        sViewsWithIds.put(R.id.container_sliding_menu, 17);
        sViewsWithIds.put(R.id.sliding_menu_button_container, 18);
        sViewsWithIds.put(R.id.sliding_menu_veil, 19);
    }

    public WprvActivityPhotoAnnotationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Same walk and array size as the other variant; only the contents of sViewsWithIds
        // differ.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoAnnotationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mirrors the table above: for example, tvActionToast is read from slot 8 and tvHint from
        // slot 9. The count of 1 is annotationDetailPanel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewAnnotationContainerBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[11]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextSwitcher) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // The views in slots 1 and 0 carried the binding markers, so their tags are reset to null.
        this.annotationDetailContainer.setTag(null);
        // From here on, the child's rebind requests are forwarded to this binding.
        setContainedBinding(this.annotationDetailPanel);
        this.container.setTag(null);
        // Lets bind(root) or DataBindingUtil.getBinding(root) return this object later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no field of its own; it only marks the whole binding dirty. Plain
                // assignment also drops a pending 0x1, which does no harm because executeBindings
                // reruns the child anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is reset here because this class never touches the child's flags directly.
        annotationDetailPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is held only while this binding reads its own flags; the child is queried
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (annotationDetailPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child's observation tied to the same owner as this binding.
        annotationDetailPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnnotationDetailPanel((com.talvivo.sdk.databinding.WprvViewAnnotationContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnotationDetailPanel(com.talvivo.sdk.databinding.WprvViewAnnotationContainerBinding AnnotationDetailPanel, int fieldId) {
        // Example: the panel reports BR._all, mDirtyFlags goes from 0 to 0x1, and the next pass
        // runs the child.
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
        synchronized(this) {
            // Reset under the lock before the child runs, so bits set by changes after this point
            // survive.
            mDirtyFlags = 0;
        }
        // No other bindings exist here, so the panel's pass is the whole of the work.
        executeBindingsOn(annotationDetailPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): annotationDetailPanel
        flag 1 (0x2L): null
    flag mapping end*/
}
