/*
 * Handles e-mail and password log-in through LogInSignUpViewModel, with network state, the
 * forgot-password trigger and any pending code supplied by the activity-scoped LaunchViewModel.
 * onCreate registers observers on both view models, resets their error and loading values, and
 * reads optional prefill arguments; onCreateView wires the inputs and the buttons. Submitting
 * calls connection(); the view model then reports back through a loading state (1 or 2), typed
 * errors, a double-authentication URL or a success flag. A double-authentication URL opens a web
 * view activity, and its returned token is passed back to the view model in onActivityResult.
 */
package com.talvivo.fragment.log_in;

import static android.text.InputType.TYPE_CLASS_TEXT;
import static android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
import static android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.TalviVoApplication;
import com.talvivo.databinding.FragmentLogInV2Binding;
import com.talvivo.helper.IntentHelper;
import com.talvivo.sdk.internal.DoubleAuthWebViewActivity;
import com.talvivo.util.AllLowerCase;
import com.talvivo.util.BackgroundViewModelAdapteurUtil;
import com.talvivo.viewmodel.LaunchViewModel;
import com.talvivo.viewmodel.LogInSignUpViewModel;

import user.Struct;
import user.User;

public class LogInFragment extends Fragment {

    private FragmentLogInV2Binding mLayout;

    private LaunchViewModel mViewModel;
    private LogInSignUpViewModel mLoginViewModel;

    private String mEmail = "";
    private String mPassWord = "";

    /**
     * These keys are read from the fragment arguments in onCreate to prefill the e-mail and
     * password fields.
     */
    private String ARG_EMAIL = "ARG_EMAIL";
    private String ARG_PASSWORD = "ARG_PASSWORD";

    private static final String TAG = "LogInFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to the activity, so they outlive this fragment and keep
        // values set on earlier visits.
        mViewModel = ViewModelProviders.of(getActivity()).get(LaunchViewModel.class);
        mLoginViewModel = ViewModelProviders.of(getActivity()).get(LogInSignUpViewModel.class);

        mLoginViewModel.setErrorMail.observe(this, mErrorMailObserver);
        mLoginViewModel.setErrorPassWord.observe(this, mErrorPasswordObserver);

        mLoginViewModel.setViewState.observe(this, stateViewObserver);
        mLoginViewModel.mErrorForgetEmitter.observe(this, mErrorForgetObserver);

        mLoginViewModel.mResultForgetEmitter.observe(this, mSuccesForgetObserver);
        mLoginViewModel.sendSuccess.observe(this, mLogInSuccessObserver);

        mViewModel.onclickForgetPassword.observe(this, mForgetPassword);
        mLoginViewModel.loginError.observe(this, mOnLoginError);
        // A double-authentication URL starts the web view activity for a result, which returns to
        // onActivityResult under REQ_DOUBLE_AUTH.
        mLoginViewModel.doubleAuthUrl.observe(this, url -> {
            Context baseContext = getContext();
            Intent intent = DoubleAuthWebViewActivity.Companion.getIntent(baseContext, url);
            startActivityForResult(intent, REQ_DOUBLE_AUTH);
        });

        // These posts clear errors left in the shared view models from an earlier visit. postValue
        // delivers on the main thread, and only to observers that are started, which is after
        // onCreateView has set mLayout.
        mLoginViewModel.loginError.postValue(null);
        mLoginViewModel.setErrorPassWord.postValue(null);
        mLoginViewModel.setErrorMail.postValue(null);

        //send view to idle (not loading) state
        mLoginViewModel.setViewState.postValue(2);

        mViewModel.hasNet.observe(this, mHasNetObserver);

        // Without arguments both fields start empty; with arguments, the values are copied into
        // the fields at the end of onCreateView.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mEmail = bundle.getString(ARG_EMAIL);
            mPassWord = bundle.getString(ARG_PASSWORD);
        } else {
            mEmail = "";
            mPassWord = "";
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_log_in_v2, container, false);


        mLayout.fragmentLaunchNetwork.setVisibility(View.INVISIBLE);

        mLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_primary);
        mLayout.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        mLayout.textToolbar.setVisibility(View.VISIBLE);

        mLayout.textToolbar.setText(getString(R.string.login_button_forgot_password));
        // The toolbar text acts as the forgot-password link: it goes through LaunchViewModel,
        // whose onclickForgetPassword emission opens the dialog in mForgetPassword.
        mLayout.textToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.onClickForgetPassword();
            }
        });


        mLayout.loginBtnConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read when the button is clicked, so any edits made after the
                // prefill are sent.
                mLoginViewModel.connection(mLayout.email.getValue(), mLayout.password.getValue());
            }
        });
        mLayout.password.drawEyes();
        // The AllLowerCase filter is applied to every entry in the e-mail field.
        mLayout.email.setFilters(new InputFilter[]{new AllLowerCase()});
        mLayout.email.setInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mLayout.password.setInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD);
        mLayout.password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard's Done action submits exactly as the button does; returning false
                // leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mLoginViewModel.connection(mLayout.email.getValue(), mLayout.password.getValue());
                }
                return false;
            }
        });
        mLayout.password.setValue(mPassWord);
        mLayout.email.setValue(mEmail);

        return mLayout.getRoot();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested on every resume, not only on the first display.
        mLayout.email.requestFocusEt();
    }

    private Observer<Boolean> mHasNetObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean enable) {
            if (enable != null) {
                mLayout.fragmentLaunchNetwork.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
            }
        }
    };


    private Observer<LogInSignUpViewModel.UserConnectionErrorType> mOnLoginError = new Observer<LogInSignUpViewModel.UserConnectionErrorType>() {
        @Override
        public void onChanged(LogInSignUpViewModel.UserConnectionErrorType errorType) {
            // A null error hides the whole error container; this is the value that onCreate posts
            // to reset it.
            if (errorType != null) {
                mLayout.containerError.setVisibility(View.VISIBLE);
                if (errorType.equals(LogInSignUpViewModel.UserConnectionErrorType.WRONG_CREDENTIAL)) {
                    // When the offline banner is visible, a wrong-credential result shows the
                    // bad-network message in place of the input error.
                    if (mLayout.fragmentLaunchNetwork.getVisibility() == View.VISIBLE) {
                        mLayout.textError.setText(R.string.launch_page_bad_network);
                    } else {
                        mLayout.textError.setText(R.string.login_input_error);
                    }
                } else if (errorType.equals(LogInSignUpViewModel.UserConnectionErrorType.TIMEOUT)) {
                    mLayout.textError.setText(R.string.login_input_timeout);

                } else if (errorType.equals(LogInSignUpViewModel.UserConnectionErrorType.ACCOUNT_LOCKED)) {
                    mLayout.textError.setText(R.string.login_account_locked);
                }
            } else {
                mLayout.containerError.setVisibility(View.GONE);
            }
        }
    };

    /**
     * This request code links the startActivityForResult call to its result in onActivityResult.
     */
    private static final int REQ_DOUBLE_AUTH = 72;

    private Observer<String> mErrorForgetObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            if (s != null) {
                Toast.makeText(getContext(), getResources().getString(R.string.global_error) + " : " + s, Toast.LENGTH_LONG).show();
            }
        }
    };

    private Observer<Void> mSuccesForgetObserver = new Observer<Void>() {
        @Override
        public void onChanged(Void aVoid) {
            // The value of a Void observer carries no data, so each emission shows the success
            // toast.
            Toast.makeText(getContext(), getResources().getString(R.string.login_alert_success), Toast.LENGTH_LONG).show();
        }
    };


    private Observer<String> mErrorMailObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            if (s != null) {
                mLayout.email.setError(s);
            } else {
                // A null error is turned into an empty string, which is how a previous error is
                // cleared from the field.
                mLayout.email.setError("");
            }
        }
    };
    private Observer<String> mErrorPasswordObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            if (s != null) {
                mLayout.password.setError(s);
            } else {
                mLayout.password.setError("");
            }
        }
    };

    private Observer<Void> mForgetPassword = new Observer<Void>() {
        @Override
        public void onChanged(Void aVoid) {
            // A Void value can only be null, so this check passes on every emission and each
            // trigger opens the dialog.
            if (aVoid == null) {
                View dialog = getLayoutInflater().inflate(R.layout.dialog_forgot_password_v2, null);
                final EditText etEmail = dialog.findViewById(R.id.email);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.login_alert_title);
                builder.setView(dialog);
                // With cancelable set to false, back and outside taps do not close the dialog;
                // only its two buttons do.
                builder.setCancelable(false);


                builder.setNegativeButton(R.string.global_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

                builder.setPositiveButton(R.string.global_button_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // The e-mail is read when Send is pressed and passed unchecked to
                        // forgetPassword; the result comes back through mResultForgetEmitter or
                        // mErrorForgetEmitter.
                        String email = etEmail.getText().toString();
                        mLoginViewModel.forgetPassword(email);
                    }
                });
                AlertDialog dialog1 = builder.create();
                try {
                    // Asks for the soft keyboard to be shown when the dialog opens; any exception
                    // is swallowed so that the dialog is still shown.
                    dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                } catch (Exception e) {

                }
                dialog1.show();
            }
        }
    };

    private Observer<Integer> stateViewObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer isLoadingState) {
            // State 1 means loading and 2 means idle; null is ignored and any other value throws.
            if (isLoadingState != null) {
                switch (isLoadingState) {
                    case 1:
                        // Starting a new attempt clears the error marks on both fields.
                        mLayout.email.setError(false);
                        mLayout.password.setError(false);

                        mLayout.avi.setVisibility(View.VISIBLE);
                        // While loading, the button is greyed out and made non-clickable, so
                        // further taps do not send a second request.
                        BackgroundViewModelAdapteurUtil.setBackground(mLayout.loginBtnConnection, getResources().getColor(R.color.grey_V2));
                        mLayout.loginBtnConnection.setFocusable(false);
                        mLayout.loginBtnConnection.setClickable(false);
                        break;
                    case 2:

                        mLayout.avi.setVisibility(View.GONE);
                        BackgroundViewModelAdapteurUtil.setBackground(mLayout.loginBtnConnection, getResources().getColor(R.color.primary));
                        mLayout.loginBtnConnection.setFocusable(true);
                        mLayout.loginBtnConnection.setClickable(true);
                        break;
                    default:
                        throw new IllegalArgumentException("Inexistant isLoadingState");
                }
            }
        }
    };

    private Observer<Boolean> mLogInSuccessObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean success) {
            // Null and false are both ignored, so only an explicit true moves on.
            if (success != null && success) {
                Struct user = User.getCurrent();
                // Applies the language stored for the logged-in user, if it has one, before
                // leaving the screen.
                if(!TextUtils.isEmpty(user.getLang())) {
                    TalviVoApplication.localeManager.setNewLocale(getContext(), user.getLang() );
                }
                // If a code is pending, posting to loadReport lets that flow go on; otherwise the
                // home screen starts and this activity finishes, so Back does not return to
                // log-in.
                if (!TextUtils.isEmpty(mViewModel.getPendingProovCode())) {
                    mViewModel.loadReport.postValue(null);
                } else {
                    startActivity(IntentHelper.getHome(getContext()));
                    getActivity().finish();
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQ_DOUBLE_AUTH) {
            if (resultCode == Activity.RESULT_OK) {
                // The token is read from the RESULT_TOKEN extra of the returned intent.
                String token = data.getStringExtra("RESULT_TOKEN");
                if (!TextUtils.isEmpty(token)) {
                    mLoginViewModel.validateDoubleAuthentication(token);
                } else {
                    // An empty token or a cancelled result sets state 2, which re-enables the
                    // connection button that was disabled during loading.
                    mLoginViewModel.setViewState.postValue(2);
                }
            } else {
                mLoginViewModel.setViewState.postValue(2);
            }
        } else {
            // Other request codes are passed to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
