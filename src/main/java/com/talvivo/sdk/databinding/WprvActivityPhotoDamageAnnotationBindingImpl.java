/*
 * Concrete binding for one variant of the damage annotation layout, with no variables and no
 * observed fields. A static table maps each view id to a slot. The public constructor has
 * mapBindings fill an 18-slot array from the inflated tree, and the private one casts those slots
 * into the base fields. After that the dirty flag cycle only tracks whether a first pass is still
 * pending. invalidateAll marks it and requests a rebind, and executeBindings clears the mark
 * without updating any view.
 */
package com.talvivo.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivo.sdk.R;

public class WprvActivityPhotoDamageAnnotationBindingImpl extends WprvActivityPhotoDamageAnnotationBinding  {

    /**
     * No included layouts, so mapBindings receives null and looks for none.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 are keyed by view id; slot 0 is left for the root. Indices must agree with
        // the private constructor: bottom_bar maps to 7, and bindings[7] is cast to FrameLayout
        // and becomes bottomBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.but_comment, 2);
        sViewsWithIds.put(R.id.but_annotation_menu, 3);
        sViewsWithIds.put(R.id.photo_container, 4);
        sViewsWithIds.put(R.id.image_result, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.but_how_to, 8);
        sViewsWithIds.put(R.id.tv_how_to, 9);
        sViewsWithIds.put(R.id.but_finish_annotations, 10);
        sViewsWithIds.put(R.id.tv_finish_annotations, 11);
        sViewsWithIds.put(R.id.tv_action_toast, 12);
        sViewsWithIds.put(R.id.gif_container, 13);
        sViewsWithIds.put(R.id.how_to_gif, 14);
        sViewsWithIds.put(R.id.container_sliding_menu, 15);
        sViewsWithIds.put(R.id.sliding_menu_button_container, 16);
        sViewsWithIds.put(R.id.sliding_menu_veil, 17);
    }

    public WprvActivityPhotoDamageAnnotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 id slots; the count must exceed the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoDamageAnnotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles no field ids.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[10]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextSwitcher) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears any plain tag on the root container; setRootTag then records this binding on
        // root.
        this.container.setTag(null);
        setRootTag(root);
        // Arms the dirty flag so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. Before this runs, the field starts as all ones, so
                // hasPendingBindings is already true from construction.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings take for their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as handled and stores nothing, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that no rebind is needed.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
