/*
 * Sets up the shared custom dialog layout as a yes/no question asking whether to add a free photo,
 * and wires its two buttons to the listeners the caller supplies.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.view.View;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewCustomDialogBinding;

public class AddFreePhotoDialogController extends  CustomDialogController {

    private View.OnClickListener mPositiveListener;
    private View.OnClickListener mNegativeListener;
    private Activity mActivity;

    public AddFreePhotoDialogController(Activity activity, WprvViewCustomDialogBinding mLayout, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        super(mLayout);

        mActivity = activity;
        mPositiveListener = positiveListener;
        mNegativeListener = negativeListener;
    }


    @Override
    protected void create() {
        super.create();

        mLayout.butDialogNegative.setText(R.string.wprv_global_no);
        mLayout.butDialogPositive.setText(R.string.wprv_global_yes);

        mLayout.message.setText(R.string.wprv_camera_wish_to_add_free_photo);

        mLayout.butDialogNegative.setOnClickListener(mNegativeListener);
        mLayout.butDialogPositive.setOnClickListener(mPositiveListener);
    }
}
