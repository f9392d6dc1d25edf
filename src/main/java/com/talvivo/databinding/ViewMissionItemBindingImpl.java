/*
 * Concrete binding for view_mission_item that captures the root LinearLayout and six child views.
 * mapBindings fills a seven-slot array with the root at 0 and the ids in sViewsWithIds at 1 to 6.
 * The constructor then casts each slot to the superclass field it feeds and keeps slot 0 privately
 * as well. With no variables, mDirtyFlags under this object's lock only records whether a pass is
 * pending.
 */
package com.talvivo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivo.R;

public class ViewMissionItemBindingImpl extends ViewMissionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indexes read in the constructor: img_logo 1,
        // tv_title 2, tv_sender 3, tv_last_date 4, but_open 5, tv_open 6.
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sender, 3);
        sViewsWithIds.put(R.id.tv_last_date, 4);
        sViewsWithIds.put(R.id.but_open, 5);
        sViewsWithIds.put(R.id.tv_open, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at index 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // This is the same object passed above as container, kept here as well for the tag
        // clearing.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapBindings has located the view, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the single dirty bit and schedules a pass through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags, because no expression writes to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
