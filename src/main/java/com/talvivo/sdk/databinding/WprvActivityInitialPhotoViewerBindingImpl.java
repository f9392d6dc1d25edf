/*
 * Concrete binding for the initial photo viewer screen. It has no variables of its own and mainly
 * keeps two included photo title bindings in step with itself. Both includes are observed as local
 * fields 0 and 1. They are invalidated, given the lifecycle owner and executed together with this
 * binding. hasPendingBindings checks this binding's own bits before asking each include. A single
 * catch-all bit, 0x4, is set by invalidateAll and cleared in executeBindings.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

public class WprvActivityInitialPhotoViewerBindingImpl extends WprvActivityInitialPhotoViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: both includes sit inside slot 1, the RelativeLayout, at slots 2 and 3.
        // Slot 0 is the root ConstraintLayout, and slots 4 to 11 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"wprv_view_photo_title_index_vertical", "wprv_view_photo_title_index"},
            new int[] {2, 3},
            new int[] {com.talvivo.sdk.R.layout.wprv_view_photo_title_index_vertical,
                com.talvivo.sdk.R.layout.wprv_view_photo_title_index});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.tv_tag_initial_portrait, 5);
        sViewsWithIds.put(R.id.but_finish_portrait, 6);
        sViewsWithIds.put(R.id.image_result, 7);
        sViewsWithIds.put(R.id.tv_tag_initial_landscape, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.but_finish_landscape, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }

    public WprvActivityInitialPhotoViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WprvActivityInitialPhotoViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Two local fields, one per include: 0 for photoTitleVertical and 1 for photoTitle,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (com.talvivo.sdk.internal.VerticalTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.talvivo.sdk.internal.NoteSurfaceView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) bindings[3]
            , (com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talvivo.sdk.internal.VerticalTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the root container and the photo area.
        this.container.setTag(null);
        this.photoContainer.setTag(null);
        // Routes rebind requests from each include through this binding.
        setContainedBinding(this.photoTitle);
        setContainedBinding(this.photoTitleVertical);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Catch-all bit 0x4; any non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        photoTitleVertical.invalidateAll();
        photoTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, even when this binding's own bits are clear.
        if (photoTitleVertical.hasPendingBindings()) {
            return true;
        }
        if (photoTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so both includes observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        photoTitleVertical.setLifecycleOwner(lifecycleOwner);
        photoTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoTitleVertical((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding) object, fieldId);
            case 1 :
                return onChangePhotoTitle((com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoTitleVertical(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding PhotoTitleVertical, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1; any other property id returns
        // false and leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoTitle(com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding PhotoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are reset without being tested because nothing here reads them; the includes then
        // run their own pending bindings in declaration order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoTitleVertical);
        executeBindingsOn(photoTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoTitleVertical
        flag 1 (0x2L): photoTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
