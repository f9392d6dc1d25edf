/*
 * Entry step of the proovcode sign-up sequence. The start button navigates to the next step. The
 * other button opens a confirmation dialog to postpone: OK posts null to doItLaterEventEmitter on
 * the activity-scoped LaunchViewModel, leaving the next move to whoever observes that emitter, and
 * Cancel only closes the dialog. Each time the screen resumes, the soft keyboard is hidden.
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
import androidx.navigation.fragment.NavHostFragment;

import com.talvivo.R;
import com.talvivo.databinding.FragmentSignupProovcodeStep0Binding;
import com.talvivo.sdk.internal.KeyboardUtil;
import com.talvivo.viewmodel.LaunchViewModel;

public class SignupProovcodeStep0Fragment extends Fragment {

    private LaunchViewModel mViewModel;
    FragmentSignupProovcodeStep0Binding mLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is scoped to the activity so that the event posted from the dialog reaches
        // observers registered by the host activity or its other fragments.
        mViewModel = ViewModelProviders.of(getActivity()).get(LaunchViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step0, container, false);

        mLayout.butStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(SignupProovcodeStep0Fragment.this).navigate(R.id.action_proovcode_signup0_fragment_to_proovcode_signup1_fragment);
            }
        });

        mLayout.butAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getString(R.string.signup_proovcode_step_0_alert_title));
                builder.setMessage(getString(R.string.signup_proovcode_step_0_alert_content));
                // The dialog can't be cancelled, so back or a tap outside it does not dismiss it;
                // the user must choose OK or Cancel.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.global_button_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The posted value is null; the emission itself is the signal.
                                mViewModel.doItLaterEventEmitter.postValue(null);
                            }
                        });
                builder.setNegativeButton(getString(R.string.global_button_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });

        return mLayout.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume and closes a soft keyboard that a previous text-entry screen
        // may have left open.
        KeyboardUtil.closeKeyboard(getActivity());
    }
}
