/*
 * Verifies the SMS code during signup, using the activity-scoped LogInSignUpViewModel and its
 * retry service. Each edit to the code field is pushed into enteredPin. Its observer calls testPin
 * once four or more characters are present. The outcome comes back on eventEmitter: 0 shows a
 * check mark and moves to step 3 after one second, and 1 clears the field and shows an error. The
 * retry service's countDown drives the resend button label and whether it can be clicked, and a
 * non-zero unlockTime starts that countdown. The keyboard is opened on resume and closed on pause.
 */
package com.talvivo.fragment.log_in;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;
import com.talvivo.R;
import com.talvivo.databinding.FragmentSignupProovcodeStep2Binding;
import com.talvivo.sdk.internal.KeyboardUtil;
import com.talvivo.viewmodel.LaunchViewModel;
import com.talvivo.viewmodel.LogInSignUpViewModel;

public class SignupProovcodeStep2Fragment extends Fragment {

    private LaunchViewModel mViewModel;

    private LogInSignUpViewModel mLogInSignUpVM;
    private FragmentSignupProovcodeStep2Binding mLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(getActivity()).get(LaunchViewModel.class);
        mLogInSignUpVM = ViewModelProviders.of(getActivity()).get(LogInSignUpViewModel.class);
        // The view model is initialised with the application context, which outlives this
        // activity.
        mLogInSignUpVM.init(getActivity().getApplicationContext());
        mLogInSignUpVM.enteredPin.observe(this, mCodeObserver);
        mLogInSignUpVM.eventEmitter.observe(this,mEventObserver);
        mLogInSignUpVM.mRetryService.countDown.observe(this,mTimeLeftObserver);
        mLogInSignUpVM.mRetryService.unlockTime.observe(this, mUnlockTimeObserver);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step2, container, false);
        mLayout.etCodeSms.addTextChangedListener(mETProovCodeWatcher);
        mLayout.phoneConfirmmationRlResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLogInSignUpVM.resendCode();
            }
        });
        // The subtitle names the phone number the code was sent to, as held by the view model.
        mLayout.tvStep2Subtitle.setText(String.format(getString(R.string.signup_proovcode_step_2_subtitle), mLogInSignUpVM.getPendingPhoneNumber()));
        mLayout.toolbar.setTitleTextColor(getResources().getColor(R.color.primary));
        mLayout.toolbar.setTitle(getString(R.string.phone_validation_confirmation_back));
        mLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_primary);
        mLayout.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        return mLayout.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mLayout.etCodeSms.requestFocus();
        // Focus is requested first so that the keyboard opens on the code field.
        KeyboardUtil.openKeyboardImplecite(mLayout.etCodeSms);
    }


    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtil.closeKeyboard(getActivity());
    }



    private TextWatcher mETProovCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The whole current text is sent on each change, so the view model always holds the
            // full code rather than single keystrokes.
            mLogInSignUpVM.setEnteredPin(editable.toString());
        }
    };
    private Observer<String> mCodeObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String s) {
            // The four-character threshold decides when to test. For example, "123" only resets
            // the check mark and loader, while "1234" shows the loader, hides the previous error
            // and calls testPin. An empty field from a reset takes the else branch.
            if (s != null && s.length()>=4) {
                mLayout.avi.setVisibility(View.VISIBLE);
                mLayout.tvPhoneConfirmError.setVisibility(View.INVISIBLE);
                mLogInSignUpVM.testPin();
            } else {
                // Reset check img
                TransitionManager.beginDelayedTransition(mLayout.phoneConfirmmationRlFullcontent);
                mLayout.imgCheck.setVisibility(View.INVISIBLE);
                mLayout.avi.setVisibility(View.GONE);
                }
            }
    };

    private Observer<Integer> mEventObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer i) {
            // Null is skipped because the success path posts null afterwards to clear the event.
            // Values other than 0 and 1 fall through the switch without effect.
            if(i== null) return;
            switch (i){
                case 0:

                    TransitionSet set = new TransitionSet();
                    set.setStartDelay(200);
                    set.setDuration(400);
                    Fade fadeVisible = new Fade();
                    set.addTransition(fadeVisible);
                    TransitionManager.beginDelayedTransition(mLayout.phoneConfirmmationRlFullcontent);
                    mLayout.imgCheck.setVisibility(View.VISIBLE);
                    mLayout.avi.setVisibility(View.GONE);

                    android.os.Handler handler = new android.os.Handler();
                    // A one-second delay leaves the check mark visible before moving to step 3,
                    // unless the user has left this screen meanwhile.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (!isAdded()) return;
                            NavHostFragment.findNavController(SignupProovcodeStep2Fragment.this).navigate(R.id.action_proovcode_signup2_fragment_to_proovcode_signup3_fragment);
                            // Clearing eventEmitter and enteredPin in the activity-scoped view
                            // model keeps a later return to this screen from replaying the success
                            // and re-testing the old code. setText("") also passes through the
                            // watcher, which sets the entered PIN to "".
                            mLogInSignUpVM.eventEmitter.postValue(null);
                            mLogInSignUpVM.enteredPin.postValue(null);
                            mLayout.etCodeSms.setText("");

                        }
                    }, 1000);

                    break;
                case 1:
                    // Emptying the field runs the watcher with "", so the code observer also hides
                    // the check mark; the error flag and message then mark the failed attempt.
                    mLayout.etCodeSms.setText("");
                    mLayout.etCodeSms.setError(true);
                    mLayout.avi.setVisibility(View.GONE);
                    mLayout.tvPhoneConfirmError.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    private Observer<Long> mTimeLeftObserver = new Observer<Long>() {
        @Override
        public void onChanged(@Nullable Long aLong) {
            if(aLong == null) return;
            // The countdown is in milliseconds and is shown in seconds: 45000 becomes 45 in the
            // disabled label. At zero or below, the resend row becomes clickable again and the
            // view model is told that the timer has finished.
            if (aLong <= 0) {
                mLayout.phoneConfirmmationTvResend.setText(getString(R.string.global_code_button_resend));
                mLayout.phoneConfirmmationTvResend.setTextColor(getResources().getColor(R.color.dark));
                mLogInSignUpVM.timerFinished();
                mLayout.phoneConfirmmationRlResend.setClickable(true);

            } else {

                mLayout.phoneConfirmmationTvResend.setTextColor(getResources().getColor(R.color.grey_V2));
                mLayout.phoneConfirmmationTvResend.setText(getString(R.string.global_code_button_resend_disabled, aLong / 1000));
                mLayout.phoneConfirmmationRlResend.setClickable(false);
            }
        }
    };

    private Observer<Long> mUnlockTimeObserver = new Observer<Long>() {
        @Override
        public void onChanged(@Nullable Long aLong) {
            // Null or 0 is only logged; any other unlock time starts the countdown, whose ticks
            // arrive through countDown.
            if (aLong == null || aLong == 0) {
                Log.e("ProovCodeFrag", "locked");
            } else
                mLogInSignUpVM.startCountDown();
        }
    };

}
