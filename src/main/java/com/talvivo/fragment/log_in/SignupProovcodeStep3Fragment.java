/*
 * Shows the last signup step, which offers to start now or to do it later. Both choices are
 * reported to the activity-scoped LaunchViewModel by posting null to one of its event LiveData, so
 * the code observing those fields decides what happens next. Choosing later first asks for
 * confirmation in a dialog that cannot be cancelled.
 */
package com.talvivo.fragment.log_in;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.databinding.FragmentSignupProovcodeStep3Binding;
import com.talvivo.viewmodel.LaunchViewModel;
import com.talvivo.viewmodel.LogInSignUpViewModel;

public class SignupProovcodeStep3Fragment extends Fragment {

    private LaunchViewModel mViewModel;
    private FragmentSignupProovcodeStep3Binding mLayout;
    private LogInSignUpViewModel mLogInSignUpVM;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(getActivity()).get(LaunchViewModel.class);
        mLogInSignUpVM = ViewModelProviders.of(getActivity()).get(LogInSignUpViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayout =  DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step3, container, false);
        mLayout.butStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted null carries no data; the change of value itself is the signal to
                // observers of loadReport.
                mViewModel.loadReport.postValue(null);
            }
        });
        mLayout.butLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getString(R.string.signup_proovcode_step_0_alert_title));
                builder.setMessage(getString(R.string.signup_proovcode_step_0_alert_content));
                // Since the dialog cannot be cancelled, the user must pick OK or Cancel.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.global_button_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Only confirming with OK emits the do-it-later event; cancelling
                                // just closes the dialog and leaves the user on this step.
                                mViewModel.doItLaterEventEmitter.postValue(null);
                            }
                        });
                builder.setNegativeButton(getString(R.string.global_button_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });
        return mLayout.getRoot();
    }


}
