/*
 * The layout and the LaunchViewModel drive the steps; the activity only turns the model's two
 * events into a result and finishes.
 */
package com.talvivo.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.viewmodel.LaunchViewModel;

/**
 * Phone number entry, asked for before a report opens when the user's mobile number is not
 * certified: the number, the code sent to it by SMS, then "start" answers RESULT_OK so the caller
 * loads the report; "later" answers RESULT_CANCELED.
 */
public class EnterPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_phone);

        LaunchViewModel viewModel = ViewModelProviders.of(this).get(LaunchViewModel.class);
        // The result is set before finish so the caller gets RESULT_OK.
        viewModel.loadReport.observe(this, aVoid -> {
            setResult(RESULT_OK);
            finish();
        });
        // No setResult here, so the caller gets the default RESULT_CANCELED.
        viewModel.doItLaterEventEmitter.observe(this, aVoid -> finish());
    }
}
