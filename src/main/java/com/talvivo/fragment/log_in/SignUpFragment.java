/*
 * Sign-up screen that collects an email and password and asks the shared LogInSignUpViewModel to
 * sign up, but only once the terms checkbox is ticked. Both view models are scoped to the host
 * activity, so their LiveData state is shared with the other log-in and sign-up screens. onCreate
 * registers lifecycle-bound observers and then posts reset values, so errors or a loading state
 * left by an earlier screen are cleared. The observers write to mLayout, which onCreateView
 * builds; LiveData only delivers to observers once the fragment is started, which is after the
 * view exists. A true sendSuccess moves on to the conclusion destination.
 */
package com.talvivo.fragment.log_in;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.talvivo.R;
import com.talvivo.databinding.FragmentSignupV2Binding;
import com.talvivo.activity.profile.WebViewActivity;
import com.talvivo.util.AllLowerCase;
import com.talvivo.util.BackgroundViewModelAdapteurUtil;
import com.talvivo.viewmodel.LaunchViewModel;
import com.talvivo.viewmodel.LogInSignUpViewModel;

public class SignUpFragment extends Fragment {

    private LaunchViewModel mViewModel;
    private LogInSignUpViewModel mLoginViewModel;
    private FragmentSignupV2Binding mLayout;

    /**
     * A null code clears the email error. The code DOMAIN_EMAIL_ERROR shows the domain-specific
     * message, and any other non-null code falls back to the generic invalid-email message.
     */
    private Observer<String> mErrorMailObserver = new Observer<String>() {
        @Override
        public void onChanged(String errorCode) {
            if (errorCode != null) {
                if (errorCode.equals("DOMAIN_EMAIL_ERROR")) {
                    mLayout.email.setError(getString(R.string.wprv_signup_talvivo_email_error));
                }
                else {
                    mLayout.email.setError(getString(R.string.wprv_signup_email_error));
                }
            } else {
                mLayout.email.setError("");
            }
        }
    };

    /**
     * The code's value is never inspected, only whether it is null. A non-null code turns the
     * password helper text to the error colour, and null turns it back to grey.
     */
    private Observer<String> mErrorPasswordObserver = new Observer<String>() {
        @Override
        public void onChanged(String errorCode) {
            if (errorCode != null) {
                mLayout.password.setError("");
                mLayout.passwordHelp.setTextColor(getResources().getColor(R.color.wprv_error));
            } else {
                mLayout.password.setError("");
                mLayout.passwordHelp.setTextColor(getResources().getColor(R.color.wprv_grey));
            }
        }
    };

    /**
     * Only a true value navigates. Null and false are ignored, so resetting or clearing this flag
     * never moves the screen.
     */
    private Observer<Boolean> mSuccessObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean sendSuccess) {
            if (sendSuccess != null) {
                if (sendSuccess) {
                    NavHostFragment.findNavController(SignUpFragment.this).navigate(R.id.action_signup_to_conclusion);
                }
            }
        }
    };

    /**
     * State 1 means loading: it clears both field errors, shows the spinner, and greys the sign-up
     * button and makes it unclickable so a second submit is blocked. State 2 hides the spinner and
     * restores the button. Null is ignored and any other value throws, so the view model may only
     * post 1 or 2.
     */
    private Observer<Integer> stateViewObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer isLoadingState) {
            if (isLoadingState != null) {
                switch (isLoadingState) {
                    case 1:
                        mLayout.email.setError(false);
                        mLayout.password.setError(false);
                        mLayout.avi.setVisibility(View.VISIBLE);
                        BackgroundViewModelAdapteurUtil.setBackground(mLayout.btnSignup, getResources().getColor(R.color.grey_V2));
                        mLayout.btnSignup.setFocusable(false);
                        mLayout.btnSignup.setClickable(false);
                        break;
                    case 2:
                        mLayout.avi.setVisibility(View.GONE);
                        BackgroundViewModelAdapteurUtil.setBackground(mLayout.btnSignup, getResources().getColor(R.color.primary));
                        mLayout.btnSignup.setFocusable(true);
                        mLayout.btnSignup.setClickable(true);
                        break;
                    default:
                        throw new IllegalArgumentException("Inexistant isLoadingState");
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(getActivity()) returns the activity's instances, so values set
        // here are seen by sibling fragments of the same activity and the other way round.
        mViewModel = ViewModelProviders.of(getActivity()).get(LaunchViewModel.class);
        mLoginViewModel = ViewModelProviders.of(getActivity()).get(LogInSignUpViewModel.class);

        // The observers are bound to the fragment's lifecycle (this), not to its view's lifecycle.
        // They stay registered when the view is recreated, and they are removed when the fragment
        // is destroyed.
        mLoginViewModel.setErrorMail.observe(this, mErrorMailObserver);
        mLoginViewModel.setErrorPassWord.observe(this, mErrorPasswordObserver);
        mLoginViewModel.sendSuccess.observe(this, mSuccessObserver);
        mLoginViewModel.setViewState.observe(this, stateViewObserver);
        mLoginViewModel.lockUI.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean locked) {
                // Null counts as unlocked; only true makes both fields read-only.
                boolean disable = locked != null && locked;
                mLayout.email.setEditable(!disable);
                mLayout.password.setEditable(!disable);
            }
        });
        // These posts reset shared state that another screen may have changed. With no errors, no
        // existing account, view state 2 (button enabled) and an unlocked UI, the screen starts
        // clean. postValue hands delivery to the main thread.
        mLoginViewModel.setErrorPassWord.postValue(null);
        mLoginViewModel.setErrorMail.postValue(null);
        mLoginViewModel.setAccountExists.postValue(false);
        mLoginViewModel.setViewState.postValue(2);
        mLoginViewModel.lockUI.postValue(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_v2, container, false);
        mLayout.btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSignUp();
            }
        });

        mLayout.password.drawEyes();
        mLayout.email.setFilters(new InputFilter[]{new AllLowerCase()});
        mLayout.email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mLayout.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The keyboard's Done action on the password field submits just like the button. Returning
        // false still lets TextView's default Done handling run.
        mLayout.password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    startSignUp();
                }
                return false;
            }
        });

        mLayout.toolbar.setVisibility(View.VISIBLE);
        mLayout.toolbar.setTitle("");
        mLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_primary);
        mLayout.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow uses the activity's normal back handling instead of a navigation
                // action.
                getActivity().onBackPressed();
            }
        });

        // The terms text holds ClickableSpans, and LinkMovementMethod is what routes taps on the
        // text to their onClick.
        mLayout.tvCgvu.setText(createCGVUText());
        mLayout.tvCgvu.setMovementMethod(LinkMovementMethod.getInstance());

        return mLayout.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The email field takes focus on every resume, not only the first time the screen is
        // shown.
        mLayout.email.requestFocusEt();
    }


    /**
     * Sends a request only when the terms box is ticked; in that case the box and text return to
     * normal colours and background. Otherwise they switch to the error colour and background and
     * nothing is sent. Checking the email and password is left to signUp, whose results come back
     * through the observers above.
     */
    private void startSignUp() {
        if (mLayout.cbCgvu.isChecked()) {
            mLayout.cbCgvu.setTextColor(getResources().getColor(R.color.dark));
            mLayout.tvCgvu.setTextColor(getResources().getColor(R.color.dark));
            BackgroundViewModelAdapteurUtil.setBackground(mLayout.cbContainer, getResources().getDrawable(R.drawable.bg_text_edit_login));
            mLoginViewModel.signUp(mLayout.email.getValue(), mLayout.password.getValue());
        }
        else {
            mLayout.cbCgvu.setTextColor(getResources().getColor(R.color.error));
            mLayout.tvCgvu.setTextColor(getResources().getColor(R.color.error));
            BackgroundViewModelAdapteurUtil.setBackground(mLayout.cbContainer, getResources().getDrawable(R.drawable.bg_text_edit_login_error));
        }
    }

    /**
     * Formats the consent template with the two link labels, then uses indexOf to find each label
     * in the result and marks its range as underlined, coloured and clickable. Example: if the
     * result were "Accept A and B" with labels "A" and "B", the terms spans would cover 7 to 8 and
     * the privacy spans 13 to 14. indexOf uses the first match of each label.
     */
    private SpannableString createCGVUText() {
        String cgvu = getString(R.string.signup_accept_cgvu);
        String cgvuLink = getString(R.string.signup_accept_cgvu_link);
        String privacy = getString(R.string.signup_accept_privacy_link);
        String finalString = String.format(cgvu, cgvuLink, privacy);
        int cgvuIndex = finalString.indexOf(cgvuLink);
        int privacyIndex = finalString.indexOf(privacy);

        SpannableString spannableString = new SpannableString(finalString);

        spannableString.setSpan(new UnderlineSpan(), cgvuIndex, cgvuIndex + cgvuLink.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.wprv_fieldActiveColor)), cgvuIndex, cgvuIndex + cgvuLink.length(), 0);
        // EXCLUSIVE_EXCLUSIVE keeps the clickable range from growing if text is inserted at either
        // edge.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                launchCGVU();
            }
        }, cgvuIndex, cgvuIndex + cgvuLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new UnderlineSpan(), privacyIndex, privacyIndex + privacy.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.wprv_fieldActiveColor)), privacyIndex, privacyIndex + privacy.length(), 0);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                launchPrivacy();
            }
        }, privacyIndex, privacyIndex + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private void launchCGVU() {
        // The terms URL opens inside the app's WebViewActivity instead of an external browser.
        startActivity(WebViewActivity.getIntent(getContext(), getString(R.string.wprv_cgvu_title), getResources().getString(R.string.profile_button_tos_url)));
    }

    private void launchPrivacy() {
        // This uses the same title string as the terms page; only the URL differs.
        startActivity(WebViewActivity.getIntent(getContext(), getString(R.string.wprv_cgvu_title), getResources().getString(R.string.profile_button_privacy_url)));
    }
}
