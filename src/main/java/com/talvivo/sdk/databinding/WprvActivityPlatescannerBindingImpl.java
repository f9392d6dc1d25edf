/*
 * Binds the plate scanner screen, where every view except the root is found by id, because there
 * are no included layouts and no observed fields. mapBindings fills 17 slots, 16 of them from the
 * id table. The root goes into a private field because the superclass receives no parameter for
 * it. The dirty mask uses only bit 0, which invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package com.talvivo.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WprvActivityPlatescannerBindingImpl extends WprvActivityPlatescannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, no child binding is registered, invalidated or forwarded to
        // below.
        sIncludes = null;
        // Ids fill slots 1 to 16; slot 0, the root, is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivo.sdk.R.id.top_bar, 1);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_close, 2);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_barcode, 3);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_zoom, 4);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_flash, 5);
        sViewsWithIds.put(com.talvivo.sdk.R.id.photo_container, 6);
        sViewsWithIds.put(com.talvivo.sdk.R.id.wprv_activity_platescanner_constraintlayout, 7);
        sViewsWithIds.put(com.talvivo.sdk.R.id.surface_camera_preview, 8);
        sViewsWithIds.put(com.talvivo.sdk.R.id.wprv_activity_vinscanner_title, 9);
        sViewsWithIds.put(com.talvivo.sdk.R.id.wprv_activity_vinscanner_subtitle, 10);
        sViewsWithIds.put(com.talvivo.sdk.R.id.img_scanner, 11);
        sViewsWithIds.put(com.talvivo.sdk.R.id.wprv_activity_vinscanner_helper, 12);
        sViewsWithIds.put(com.talvivo.sdk.R.id.wprv_textview2, 13);
        sViewsWithIds.put(com.talvivo.sdk.R.id.wprv_activity_vinscanner_arrow_down, 14);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_restart_scan, 15);
        sViewsWithIds.put(com.talvivo.sdk.R.id.but_camera, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WprvActivityPlatescannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WprvActivityPlatescannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no id to route. The casts follow
        // superclass parameter order, not slot order; for example slot 3, from but_barcode, comes
        // first and slot 16, from but_camera, second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (com.talvivo.sdk.internal.CameraPreviewSurface) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 has no superclass parameter, so the root ConstraintLayout is kept here, and the
        // tag that located it is then cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil look this binding up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; after it is set, a rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while bit 0 is set, since there are no children to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false and no field change schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the entire rebind, since nothing is bound to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId, stores nothing and reports true every time.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
