/*
 * Static help screen about mission codes. Its close button finishes the activity and then applies
 * AnimHelper.transitionOutBottom, so the exit uses that transition.
 */
package com.talvivo.activity.mission;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.talvivo.R;
import com.talvivo.databinding.ActivityProovCodeHelpBinding;
import com.talvivo.sdk.internal.AnimHelper;
import com.talvivo.sdk.internal.BaseActivity;

/** Where a mission code is found and what happens after wrong codes. */
public class ProovCodeHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProovCodeHelpBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_proov_code_help);
        layout.butClose.setOnClickListener(v -> {
            // finish() comes first, then the transition is applied to that exit.
            finish();
            AnimHelper.transitionOutBottom(this);
        });
    }
}
