/*
 * Binds the mini-photo layout: a root WPClickableLinearLayout, a title TextView and one included
 * wprv_view_photo_raw layout exposed as photoContainer. The constructor maps the view tree into a
 * three-slot array, hands the slots to the parent class and registers the nested binding, so
 * changes on it reach onFieldChange and mark this binding dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then
 * forward to photoContainer, so the child refreshes along with its host. There are no binding
 * expressions, so executeBindings only clears flags and runs the child.
 */
package com.talvivo.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivo.sdk.BR;

public class WprvViewMiniPhotoBindingImpl extends WprvViewMiniPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: 0 is the root, 1 the included photo layout, 2 the title; the include
        // is declared on slot 0 because the root is the view that contains it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"wprv_view_photo_raw"},
            new int[] {1},
            new int[] {com.talvivo.sdk.R.layout.wprv_view_photo_raw});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has an id but no expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(com.talvivo.sdk.R.id.title, 2);
    }
    // views
    @NonNull
    private final com.talvivo.sdk.internal.views.WPClickableLinearLayout mboundView0;

    public WprvViewMiniPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of length 3 from the include and id tables;
        // the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WprvViewMiniPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the nested photoContainer binding is the one observed
        // field, with local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.talvivo.sdk.internal.views.WPClickableLinearLayout) bindings[0];
        // The tag on this view serves only to find it while mapping, so it is cleared before
        // setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of photoContainer, so rebinds the child requests are
        // routed through this binding.
        setContainedBinding(this.photoContainer);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the catch-all bit, and the child's bit 0x1 stays
                // clear because the child is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        photoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The host counts as pending when either it or the nested binding still has work.
        if (photoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same owner as its host.
        photoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is photoContainer; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoContainer((com.talvivo.sdk.databinding.WprvViewPhotoRawBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoContainer(com.talvivo.sdk.databinding.WprvViewPhotoRawBinding PhotoContainer, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification sets bit 0x1 and returns true; any other field id leaves
            // the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the child's pass
            // sets a fresh bit and stays recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(photoContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
