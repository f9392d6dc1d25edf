/*
 * Two buttons: one opens GoProActivity and closes this screen, the other shows the support bottom
 * sheet over it.
 */
package com.talvivo.activity.go_pro;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.talvivo.R;
import com.talvivo.databinding.ActivityBlockFeatureBinding;
import com.talvivo.fragment.SupportBottomSheetFragment;
import com.talvivo.sdk.internal.BaseActivity;

/**
 * A feature of the business plan that this account lacks: the way to go pro, or to the support.
 */
public class BlockFeatureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBlockFeatureBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_block_feature);
        layout.butGoPro.setOnClickListener(v -> {
            startActivity(new Intent(this, GoProActivity.class));
            // Finished so that back from the pro flow doesn't return to this block screen.
            finish();
        });
        // Tagged "support"; this screen stays open under the sheet.
        layout.butContact.setOnClickListener(v -> SupportBottomSheetFragment.newInstance().show(getSupportFragmentManager(), "support"));
    }
}
