/*
 * Shows the first signup screen, with email and password fields and a continue button, and drives
 * it from the activity-scoped LogInSignUpViewModel. onCreate first resets the view model's errors,
 * account-exists flag and view state, then subscribes observers. onCreateView inflates the layout
 * those observers write to. Because the observers are bound to the fragment's lifecycle, they only
 * receive values once the fragment is started, which is after mLayout has been set. The observers
 * show field errors, switch the continue button between loading (state 1) and idle (state 2), and
 * open a login dialog when the account already exists.
 */
package com.talvivo.fragment.log_in;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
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

import com.talvivo.R;
import com.talvivo.databinding.FragmentSignupProovcodeStep1Binding;
import com.talvivo.util.AllLowerCase;
import com.talvivo.util.BackgroundViewModelAdapteurUtil;
import com.talvivo.util.PhoneUtils;
import com.talvivo.viewmodel.LaunchViewModel;
import com.talvivo.viewmodel.LogInSignUpViewModel;

/**
 * signup screen 1
 */
public class SignupProovcodeStep1Fragment extends Fragment {

    private LaunchViewModel mViewModel;
    private FragmentSignupProovcodeStep1Binding mLayout;
    private LogInSignUpViewModel mLoginViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to the activity, so their LiveData values outlive this
        // fragment and are shared with the other signup steps.
        mViewModel = ViewModelProviders.of(getActivity()).get(LaunchViewModel.class);
        mLoginViewModel = ViewModelProviders.of(getActivity()).get(LogInSignUpViewModel.class);
        // The values are reset before observing because the activity-scoped view model may still
        // hold errors or a true account-exists flag from an earlier visit, and those would
        // otherwise be delivered again. postValue is applied later on the main thread, so the
        // observers see the reset values: no errors, and state 2 (idle button).
        mLoginViewModel.setErrorPassWord.postValue(null);
        mLoginViewModel.setErrorMail.postValue(null);
        mLoginViewModel.setErrorPhone.postValue(null);
        mLoginViewModel.setAccountExists.postValue(false);
        mLoginViewModel.setViewState.postValue(2);

        mLoginViewModel.setErrorMail.observe(this, mErrorMailObserver);
        mLoginViewModel.setErrorPassWord.observe(this, mErrorPasswordObserver);
        mLoginViewModel.setViewState.observe(this, mStateViewObserver);
        mLoginViewModel.sendSuccess.observe(this, mSignUpSuccessObserver);
        mLoginViewModel.setAccountExists.observe(this, mSignUpUserExistObserver);
    }

    /**
     * Click handler for the continue button; it passes the fragment's context to
     * PhoneUtils.getDefaultCountryIso.
     */
    private void onCliqueBtn() {
        PhoneUtils.getDefaultCountryIso(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step1, container, false);
        mLayout.email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mLayout.password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mLayout.fragmentSignupBtnContinue.setOnClickListener((View v) -> onCliqueBtn());
        mLayout.password.drawEyes();
        // Each input to the email field goes through the AllLowerCase filter before it reaches the
        // text.
        mLayout.email.setFilters(new InputFilter[]{new AllLowerCase()});
        mLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_primary);
        mLayout.toolbar.setNavigationOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        return mLayout.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the email field takes focus each time the screen comes back
        // into view.
        mLayout.email.requestFocusEt();
    }

    /**
     * A non-null message is shown on the email field as given. Null clears the error through the
     * field's boolean setError overload.
     */
    private Observer<String> mErrorMailObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String error) {
            if (error != null) {
                mLayout.email.setError(error);
            } else {
                mLayout.email.setError(false);
            }
        }
    };

    /**
     * Any non-null value shows the same fixed password help text; the received string itself is
     * never displayed.
     */
    private Observer<String> mErrorPasswordObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String error) {
            if (error != null) {
                mLayout.password.setError(getString(R.string.wprv_global_field_password_help));
            } else {
                mLayout.password.setError(false);
            }
        }
    };

    /**
     * Maps the view state to the button. For example, 1 hides both field errors, shows the loader,
     * greys the button and makes it unclickable, and 2 restores it. Null is ignored. Any other
     * number throws on the main thread.
     */
    private Observer<Integer> mStateViewObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer isLoadingState) {
            if (isLoadingState != null) {
                switch (isLoadingState) {
                    case 1:
                        // disable buttons, display loader, start animation, masque les textes d'erreurs
                        mLayout.email.setError(false);
                        mLayout.password.setError(false);
                        mLayout.avi.setVisibility(View.VISIBLE);
                        BackgroundViewModelAdapteurUtil.setBackground(mLayout.fragmentSignupBtnContinue, getResources().getColor(R.color.grey_V2));
                        mLayout.fragmentSignupBtnContinue.setFocusable(false);
                        mLayout.fragmentSignupBtnContinue.setClickable(false);
                        break;
                    case 2:
                        // enable buttons, hide loader
                        mLayout.avi.setVisibility(View.GONE);
                        BackgroundViewModelAdapteurUtil.setBackground(mLayout.fragmentSignupBtnContinue,getResources().getColor(R.color.primary));
                        mLayout.fragmentSignupBtnContinue.setFocusable(true);
                        mLayout.fragmentSignupBtnContinue.setClickable(true);
                        break;
                    default:
                        throw new IllegalArgumentException("Inexistant isLoadingState");
                }
            }
        }
    };

    /**
     * Only true opens the dialog; the false posted in onCreate and any null are ignored.
     */
    private Observer<Boolean> mSignUpUserExistObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean isExist) {
            if (isExist != null && isExist) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.global_warning);
                builder.setMessage(R.string.signup_alert_have_account_content);
                // Because the dialog cannot be cancelled, its only exit is the login button.
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.signup_button_login, (dialog, which) -> {
                    // navigate to first login screen
                    Bundle bundle = new Bundle();
                    // The login screen receives empty email and password arguments, so nothing
                    // typed here is carried over.
                    bundle.putString("ARG_EMAIL", "");
                    bundle.putString("ARG_PASSWORD", "");
                    NavHostFragment.findNavController(SignupProovcodeStep1Fragment.this).navigate(R.id.action_proovcode_signup0_fragment_to_proovcode_signup1_fragment, bundle);
                });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        }
    };

    /**
     * Reacts only to true; false and null do nothing.
     */
    private Observer<Boolean> mSignUpSuccessObserver = medalLinkIsSend -> { // when sendSuccess changed
        if (medalLinkIsSend != null && medalLinkIsSend) { // if operation was ok
            NavHostFragment.findNavController(this);
        }
    };

}
