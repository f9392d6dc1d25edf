/*
 * Phone-number step. It pre-fills the number held by the activity-scoped LogInSignUpViewModel. On
 * Continue it tries to reformat the number, then passes it with the device's default country ISO
 * code to updateCell. The view model answers through three LiveData fields: view state drives the
 * spinner and button, a phone error flag shows or clears the field error, and a true sendSuccess
 * moves to the next step. sendSuccess and setViewState are the same LiveData instances the email
 * sign-up screen observes.
 */
package com.talvivo.fragment.log_in;

import android.os.Bundle;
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
import com.talvivo.databinding.FragmentSignupProovcodeStep1BisBinding;
import com.talvivo.util.BackgroundViewModelAdapteurUtil;
import com.talvivo.util.PhoneUtils;
import com.talvivo.viewmodel.LaunchViewModel;
import com.talvivo.viewmodel.LogInSignUpViewModel;

import utils.Utils;

public class SignupProovcodeStep1BisFragment extends Fragment {

    private LaunchViewModel mViewModel;
    private LogInSignUpViewModel mLoginViewModel;
    private FragmentSignupProovcodeStep1BisBinding mLayout;

    /**
     * Same contract as the sign-up screen's state observer: 1 shows the spinner and disables
     * Continue, 2 re-enables it, null is ignored and any other value throws.
     */
    private Observer<Integer> mStateViewObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer isLoadingState) {
            if (isLoadingState != null) {
                switch (isLoadingState) {
                    case 1:
                        mLayout.avi.setVisibility(View.VISIBLE);
                        BackgroundViewModelAdapteurUtil.setBackground(mLayout.btnContinue, getResources().getColor(R.color.grey_V2));
                        mLayout.btnContinue.setFocusable(false);
                        mLayout.btnContinue.setClickable(false);
                        break;
                    case 2:
                        mLayout.avi.setVisibility(View.GONE);
                        BackgroundViewModelAdapteurUtil.setBackground(mLayout.btnContinue, getResources().getColor(R.color.primary));
                        mLayout.btnContinue.setFocusable(true);
                        mLayout.btnContinue.setClickable(true);
                        break;
                    default:
                        throw new IllegalArgumentException("Inexistant isLoadingState");
                }
            }
        }
    };

    /**
     * Only true navigates to the second step; null and false leave the screen in place.
     */
    private Observer<Boolean> mSignUpSuccessObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean success) {
            if (success != null) {
                if (success) {
                    NavHostFragment.findNavController(SignupProovcodeStep1BisFragment.this).navigate(R.id.action_proovcode_signup1bis_fragment_to_proovcode_signup2_fragment);
                }
            }
        }
    };

    private Observer<Boolean> mErrorPhoneObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean error) {
            // Only true shows the validation message; null or false clears the field error.
            if (error != null && error) {
                mLayout.tvPhone.setError(getString(R.string.phone_validation_error));
            }
            else {
                mLayout.tvPhone.setError(false);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(getActivity()).get(LaunchViewModel.class);
        mLoginViewModel = ViewModelProviders.of(getActivity()).get(LogInSignUpViewModel.class);

        mLoginViewModel.setErrorPhone.observe(this, mErrorPhoneObserver);
        mLoginViewModel.setViewState.observe(this, mStateViewObserver);
        mLoginViewModel.sendSuccess.observe(this, mSignUpSuccessObserver);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_proovcode_step1_bis, container, false);
        mLayout.tvPhone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);
        // Pre-fills the field from the view model, so a number entered earlier is shown again.
        mLayout.tvPhone.setValue(mLoginViewModel.getPendingPhoneNumber());

        mLayout.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ISO code comes from the device, not from the number entered, and is used
                // both for formatting and for the update call.
                String isoCode = PhoneUtils.getDefaultCountryIso(getContext());
                // If formatting throws, the exception is only logged and the field keeps its raw
                // text. updateCell is still called either way, so the view model must handle
                // unformatted input.
                try {
                    String phone = Utils.formatCell(mLayout.tvPhone.getValue(), isoCode);
                    mLayout.tvPhone.setValue(phone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mLoginViewModel.updateCell(mLayout.tvPhone.getValue(), isoCode);
            }
        });

        // Focus is requested when the view is created and again on every resume.
        mLayout.tvPhone.requestFocusEt();

        return mLayout.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mLayout.tvPhone.requestFocusEt();
    }
}
