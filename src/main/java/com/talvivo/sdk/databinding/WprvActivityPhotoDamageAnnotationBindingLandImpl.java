/*
 * Binds the damage annotation layout in the variant that this class serves. Its slot layout
 * differs from its portrait counterpart: tv_action_toast takes slot 6, tv_hint slot 7, and
 * bottom_bar slot 8, with the button and label pairs reordered after them. The rest is shared with
 * that counterpart. The array has 18 slots and no variables or observed fields. A single dirty bit
 * is set by invalidateAll and cleared by executeBindings, and nothing else changes.
 */
package com.talvivo.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivo.sdk.R;

public class WprvActivityPhotoDamageAnnotationBindingLandImpl extends WprvActivityPhotoDamageAnnotationBinding  {

    /**
     * No layout is included here, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay in step with the casts below. For example, but_how_to is 11, and
        // bindings[11] is cast to WPClickableImageView and passed as butHowTo. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.but_comment, 2);
        sViewsWithIds.put(R.id.but_annotation_menu, 3);
        sViewsWithIds.put(R.id.photo_container, 4);
        sViewsWithIds.put(R.id.image_result, 5);
        sViewsWithIds.put(R.id.tv_action_toast, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.bottom_bar, 8);
        sViewsWithIds.put(R.id.but_finish_annotations, 9);
        sViewsWithIds.put(R.id.tv_finish_annotations, 10);
        sViewsWithIds.put(R.id.but_how_to, 11);
        sViewsWithIds.put(R.id.tv_how_to, 12);
        sViewsWithIds.put(R.id.gif_container, 13);
        sViewsWithIds.put(R.id.how_to_gif, 14);
        sViewsWithIds.put(R.id.container_sliding_menu, 15);
        sViewsWithIds.put(R.id.sliding_menu_button_container, 16);
        sViewsWithIds.put(R.id.sliding_menu_veil, 17);
    }

    public WprvActivityPhotoDamageAnnotationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot 0 plus slots 1 to 17; any new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoDamageAnnotationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, while the indices follow this class's
        // table. For example, tvActionToast takes bindings[6] here, whereas the other variant uses
        // bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[9]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextSwitcher) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Drops any plain tag on the root container before setRootTag links this binding to root.
        this.container.setTag(null);
        setRootTag(root);
        // Requests the first pass; until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to tell apart. The field's all-ones
                // starting value is also non-zero.
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind; the queued pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers of mDirtyFlags, so each read sees a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids exist, so no change ever asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
