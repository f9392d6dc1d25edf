/*
 * Sends the e-mail typed by the user to the team view model and mirrors the model's state. The
 * button is disabled with a spinner while the model is busy, errors land on the field, and success
 * returns RESULT_OK, which MyTeamActivity uses to reload its list.
 */
package com.talvivo.activity.profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.databinding.ActivityAddTeammateBinding;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.viewmodel.TeamViewModel;

/**
 * Adds a member to the team by e-mail; RESULT_OK once added.
 */
public class AddTeammateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddTeammateBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_add_teammate);
        TeamViewModel viewModel = ViewModelProviders.of(this).get(TeamViewModel.class);
        layout.email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        layout.butValidate.setOnClickListener(v -> {
            // Clears the previous error before a new attempt, and trims the address so stray
            // spaces are not sent.
            layout.email.setError("");
            viewModel.AddingOnMyteam(layout.email.getValue().trim());
        });
        viewModel.IsButtonEnableLiveData.observe(this, enabled -> {
            layout.butValidate.setEnabled(enabled);
            // The spinner shows exactly while the button is disabled.
            layout.avi.setVisibility(enabled ? View.GONE : View.VISIBLE);
        });
        viewModel.ErrorLiveData.observe(this, e -> layout.email.setError(e.getMessage()));
        viewModel.SucessLiveData.observe(this, added -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
