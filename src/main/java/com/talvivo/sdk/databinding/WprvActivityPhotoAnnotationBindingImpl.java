/*
 * Turns an inflated annotation-screen view tree into a binding. A static table maps view ids to
 * slots of a 20-entry array, mapBindings fills that array in one walk of the tree, and the private
 * constructor casts each slot into the parent's final fields. The only mutable state is
 * mDirtyFlags, a bit set guarded by synchronized(this). A rebind only forwards to the included
 * annotationDetailPanel, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on that child as well, keeping the two in step.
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

public class WprvActivityPhotoAnnotationBindingImpl extends WprvActivityPhotoAnnotationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, matching the count given to mapBindings. The view in slot 1
        // (annotationDetailContainer) holds the include of wprv_view_annotation_container, whose
        // binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"wprv_view_annotation_container"},
            new int[] {2},
            new int[] {R.layout.wprv_view_annotation_container});
        // Slot 0 is container and slots 1 and 2 belong to the include, so id-bearing views start
        // at 3. Each index must equal the one read in the private constructor; otherwise a cast
        // fails or a field gets the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.but_comment, 4);
        sViewsWithIds.put(R.id.but_annotation_menu, 5);
        sViewsWithIds.put(R.id.photo_container, 6);
        sViewsWithIds.put(R.id.image_result, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.but_how_to, 10);
        sViewsWithIds.put(R.id.tv_how_to, 11);
        sViewsWithIds.put(R.id.but_finish_annotations, 12);
        sViewsWithIds.put(R.id.tv_finish_annotations, 13);
        sViewsWithIds.put(R.id.tv_action_toast, 14);
        sViewsWithIds.put(R.id.gif_container, 15);
        sViewsWithIds.put(R.id.how_to_gif, 16);
        sViewsWithIds.put(R.id.container_sliding_menu, 17);
        sViewsWithIds.put(R.id.sliding_menu_button_container, 18);
        sViewsWithIds.put(R.id.sliding_menu_veil, 19);
    }

    public WprvActivityPhotoAnnotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled 20-slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoAnnotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers annotationDetailPanel, which onFieldChange observes as
        // local field 0. The casts read the table's slots; for example, slot 9 becomes bottomBar
        // and slot 5 becomes butAnnotationMenu.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewAnnotationContainerBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[12]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextSwitcher) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that marked these two views for mapBindings, leaving them null.
        this.annotationDetailContainer.setTag(null);
        // Links the panel to this binding, so a rebind the panel requests is routed through this
        // one.
        setContainedBinding(this.annotationDetailPanel);
        this.container.setTag(null);
        // Stores this binding on the root view, which lets a later bind or
        // DataBindingUtil.getBinding on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2. That is flag 1 in the mapping
                // below, which stands for no field. Any non-zero value keeps hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        annotationDetailPanel.invalidateAll();
        // Schedules the binding pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; a pending change inside the panel
        // still counts as pending.
        if (annotationDetailPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The panel gets the same owner, so any LiveData it observes follows the same lifecycle.
        annotationDetailPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnnotationDetailPanel((com.talvivo.sdk.databinding.WprvViewAnnotationContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnotationDetailPanel(com.talvivo.sdk.databinding.WprvViewAnnotationContainerBinding AnnotationDetailPanel, int fieldId) {
        // Only BR._all, a whole-binding invalidation, sets bit 0x1 and returns true. Any other
        // field id is reported as unhandled.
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
            // Flags are cleared before the child runs, so a change raised during that pass sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the panel's pending bindings within this pass.
        executeBindingsOn(annotationDetailPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): annotationDetailPanel
        flag 1 (0x2L): null
    flag mapping end*/
}
