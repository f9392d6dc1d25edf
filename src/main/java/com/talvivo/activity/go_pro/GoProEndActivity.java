/*
 * Shows the closing screen of the go-pro flow: it only inflates its layout and finishes when the
 * close button is tapped, which returns to whichever screen started it.
 */
package com.talvivo.activity.go_pro;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.talvivo.R;
import com.talvivo.databinding.ActivityGoProEndBinding;
import com.talvivo.sdk.internal.BaseActivity;

/**
 * The end of going pro: the order is sent, the company will call back.
 */
public class GoProEndActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGoProEndBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_go_pro_end);
        layout.butClose.setOnClickListener(v -> finish());
    }
}
