/*
 * Concrete binding for the photo scan layout that owns two nested bindings. A 12-slot array holds
 * the views and both included layouts. The constructor fills the base fields and registers the
 * nested bindings as contained. From then on, invalidation, pending checks, lifecycle owner, and
 * execution are each passed on to both nested bindings. The dirty field has three bits: 0x1 for
 * photoContainer, 0x2 for miniature, and 0x4 for a full invalidation.
 */
package com.talvivo.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;

public class WprvActivityPhotoScanBindingImpl extends WprvActivityPhotoScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the root, an unnamed FrameLayout in slot 1, the two includes in slots 2 and 3,
        // and ids in slots 4 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view in slot 0, the root, hosts wprv_view_photo_scan_photo_container, whose binding
        // is placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"wprv_view_photo_scan_photo_container"},
            new int[] {2},
            new int[] {R.layout.wprv_view_photo_scan_photo_container});
        // The view in slot 1 hosts wprv_layout_initial_miniature, whose binding is placed in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"wprv_layout_initial_miniature"},
            new int[] {3},
            new int[] {R.layout.wprv_layout_initial_miniature});
        // Id slots start at 4 because slots 0 to 3 are already taken by the root, the host view,
        // and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.but_back, 5);
        sViewsWithIds.put(R.id.but_flash, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.but_take_photo, 8);
        sViewsWithIds.put(R.id.but_finish, 9);
        sViewsWithIds.put(R.id.orientation_overlay, 10);
        sViewsWithIds.put(R.id.orientation_block_notification, 11);
    }
    /**
     * The view in slot 1 has no id in the table and no public field; it is kept only to clear its
     * tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public WprvActivityPhotoScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WprvActivityPhotoScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, whose ids 0 and 1 match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[6]
            , (com.talvivo.sdk.internal.views.WPClickableImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (com.talvivo.sdk.databinding.WprvViewPhotoScanPhotoContainerBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each nested binding as contained in this one.
        setContainedBinding(this.photoContainer);
        setContainedBinding(this.miniature);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full invalidation bit, which is distinct from the two child bits.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so they also rerun when executeBindings reaches them.
        photoContainer.invalidateAll();
        miniature.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so that pending work in either child counts as
        // pending.
        if (photoContainer.hasPendingBindings()) {
            return true;
        }
        if (miniature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that both nested bindings share this binding's lifecycle owner.
        photoContainer.setLifecycleOwner(lifecycleOwner);
        miniature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports any id as set but stores nothing; there are no variables to hold.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 goes to photoContainer and 1 goes to miniature. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoContainer((com.talvivo.sdk.databinding.WprvViewPhotoScanPhotoContainerBinding) object, fieldId);
            case 1 :
                return onChangeMiniature((com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoContainer(com.talvivo.sdk.databinding.WprvViewPhotoScanPhotoContainerBinding PhotoContainer, int fieldId) {
        // Only BR._all marks the child. For example, starting from mDirtyFlags 0, the result is
        // 0x1 and true; any other fieldId leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiniature(com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding Miniature, int fieldId) {
        // Same rule as for photoContainer, using bit 0x2: from 0x1 the flags become 0x3.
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
        synchronized(this) {
            // Flags are cleared before the children run, under the lock, so a change arriving
            // during the pass sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's own pending bindings: photoContainer first, then miniature.
        executeBindingsOn(photoContainer);
        executeBindingsOn(miniature);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
