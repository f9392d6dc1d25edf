package com.talvivo.sdk.internal;

import android.view.View;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewCustomDialogBinding;

/**
 * The in-screen dialog that asks before a photo is removed.
 */
public class RemovePhotoDialogController extends CustomDialogController {
    private final WprvViewCustomDialogBinding mDialogLayout;
    private final View.OnClickListener mOnRemove;
    private final View.OnClickListener mOnCancel;

    public RemovePhotoDialogController(WprvViewCustomDialogBinding layout, View.OnClickListener onRemove, View.OnClickListener onCancel) {
        super(layout);
        mDialogLayout = layout;
        mOnRemove = onRemove;
        mOnCancel = onCancel;
    }

    @Override
    protected void create() {
        super.create();
        mDialogLayout.message.setText(R.string.wprv_photo_alert_remove_title);
        mDialogLayout.butDialogPositive.setText(R.string.wprv_camera_annotation_alert_remove_remove);
        mDialogLayout.butDialogPositive.setOnClickListener(mOnRemove);
        mDialogLayout.butDialogNegative.setText(android.R.string.cancel);
        mDialogLayout.butDialogNegative.setOnClickListener(mOnCancel);
    }
}
