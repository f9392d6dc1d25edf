/*
 * Drives login, second-factor confirmation, registration, phone-number update and password
 * recovery by calling the user module and turning each delegate callback into LiveData or one-shot
 * events for the screen. Login, registration and updateCell post STATE_WAITING before their
 * request and STATE_FOCUS on most outcomes. Errors go to loginError, the per-field error LiveData
 * or the update-cell emitters. Registration with a phone chains execSignUp into updateCell, which
 * remembers the number for resendCode. init must run before resendCode or the retry wrappers.
 */
package com.talvivo.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvivo.livedata.RetryService;
import com.talvivo.sdk.internal.SingleLiveEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import user.Delegate;
import user.RecoverDelegate;
import user.Struct;
import user.User;

import utils.Utils;

import tallenex.Tallenex;

public class LogInSignUpViewModel extends ViewModel {

    /**
     * The two-argument signUp writes these to setErrorMail when the address fails its local
     * checks. Other setErrorMail values carry a server error message.
     */
    public static final String FORMAT_EMAIL_ERROR = "FORMAT_EMAIL_ERROR";
    public static final String DOMAIN_EMAIL_ERROR = "DOMAIN_EMAIL_ERROR";

    public static final int STATE_WAITING = 1;
    public static final int STATE_FOCUS = 2;
    /**
     * signUp compiles this as a regex, and any address containing it is refused with
     * DOMAIN_EMAIL_ERROR.
     */
    private static final String WPRV_DOMAIN = "vendor.example";

    /**
     * Values posted on eventEmitter by the testPin delegate.
     */
    public static final int EVENT_TEST_PIN_SUCCESS = 0;
    public static final int EVENT_TEST_PIN_FAILURE = 1;

    private static final String TAG = "LogInSignUpViewModel";
    private String PREFS_SMS = "PREFS_SMS";
    private String UNLOCK_TIME = "UNLOCK_TIME";
    private String TRY_LEFT ="TRY_LEFT";

    /**
     * Null until init runs, yet emitError, startCountDown, timerFinished and resendCode all
     * dereference it.
     */
    public RetryService mRetryService = null;

    /**
     * Null means no error; connection clears it before each attempt.
     */
    public MutableLiveData<UserConnectionErrorType> loginError = new MutableLiveData<>();
    public MutableLiveData<String> setErrorMail = new MutableLiveData<>();
    public MutableLiveData<String> setErrorPassWord = new MutableLiveData<>();
    public MutableLiveData<Boolean> setErrorPhone = new MutableLiveData<>();
    /**
     * Posted true when registration fails because the account already exists.
     */
    public SingleLiveEvent<Boolean> setAccountExists = new SingleLiveEvent<>();
    /**
     * The two-argument signUp sets this true before registering, and the error, timeout and lock
     * callbacks of execSignUp post false.
     */
    public MutableLiveData<Boolean> lockUI = new MutableLiveData<>();
    public SingleLiveEvent<String> doubleAuthUrl = new SingleLiveEvent<>();

    /**
     * View state: STATE_WAITING or STATE_FOCUS
     */
    public MutableLiveData<Integer> setViewState = new MutableLiveData<>();

    /**
     * UI
     */
    public SingleLiveEvent<Boolean> sendSuccess = new SingleLiveEvent<>();
    /**
     * forgetPassword fires mResultForgetEmitter with no value on success and mErrorForgetEmitter
     * with the exception message on failure.
     */
    public SingleLiveEvent<Void> mResultForgetEmitter = new SingleLiveEvent<>();
    public SingleLiveEvent<String> mErrorForgetEmitter = new SingleLiveEvent<>();

    /**
     * updateCell sets this only after the number passes checkPhone, and resendCode needs it
     * non-empty.
     */
    private String mPendingPhoneNumber;

    /** PIN EVENTS **/
    public SingleLiveEvent<Exception> updateCellErrorEmitter = new SingleLiveEvent<>();
    /**
     * updateCell and resendCode share both update-cell emitters, so an observer cannot tell which
     * request produced an event.
     */
    public SingleLiveEvent<Struct> updateCellSuccessEmitter = new SingleLiveEvent<>();

    /**
     * setEnteredPin writes this with postValue and testPin reads it with getValue, so testPin sees
     * only a value already applied on the main thread.
     */
    public MutableLiveData<String> enteredPin = new MutableLiveData<>();
    public SingleLiveEvent<Integer> eventEmitter = new SingleLiveEvent<>();
    public MutableLiveData<Integer> eventCalldawn;

    public enum UserConnectionErrorType {
        WRONG_CREDENTIAL,
        ACCOUNT_LOCKED,
        TIMEOUT
    }

    private interface Callback<T> {
        void onFinished(T result);
    }

    /**
     * Posting null gives each error LiveData an explicit null, so observers start in the no-error
     * state.
     */
    public LogInSignUpViewModel() {
        setErrorMail.postValue(null);
        setErrorPassWord.postValue(null);
        setErrorPhone.postValue(null);
    }

    /**
     * Creates the RetryService behind emitError, startCountDown and timerFinished, keyed by the
     * preference names above.
     */
    public void init(Context context) {
        mRetryService = new RetryService(context, 1, PREFS_SMS, UNLOCK_TIME, TRY_LEFT);
    }

    public void connection(String mail, String password) {
        loginError.postValue(null);
        setViewState.postValue(STATE_WAITING);
        User.loginLocal(mail, password, new user.Delegate() {
            @Override
            public void onUserError(Exception e) {
                loginError.postValue(UserConnectionErrorType.WRONG_CREDENTIAL);
                setViewState.postValue(STATE_FOCUS);
            }

            @Override
            public void onUserTimeout(Exception e) {
                loginError.postValue(UserConnectionErrorType.TIMEOUT);
                setViewState.postValue(STATE_FOCUS);
            }

            @Override
            public void onUserLock(Exception e) {
                loginError.postValue(UserConnectionErrorType.ACCOUNT_LOCKED);
                setViewState.postValue(STATE_FOCUS);
            }

            @Override
            public void onUserSuccess(Struct start) {
                sendSuccess.postValue(true);
                setViewState.postValue(STATE_FOCUS);
            }

            @Override
            public void onUserNeedMultipleAuthentication(long user, String host) {
                // Leaves setViewState at STATE_WAITING, because only validateDoubleAuthentication
                // moves the flow on from here.
                doubleAuthUrl.postValue(host + "?userId=" + user + "&email=" + mail);
            }
        });
    }

    /**
     * Finishes a login that needed a second factor. Unlike connection, it does not post
     * STATE_WAITING first. A further multi-auth request just clears the error and returns focus.
     */
    public void validateDoubleAuthentication(String userToken) {
        User.userDidAuthenticateWithToken(userToken, new user.Delegate() {
            @Override
            public void onUserError(Exception e) {
                loginError.postValue(UserConnectionErrorType.WRONG_CREDENTIAL);
                setViewState.postValue(STATE_FOCUS);
            }

            @Override
            public void onUserTimeout(Exception e) {
                loginError.postValue(UserConnectionErrorType.TIMEOUT);
                setViewState.postValue(STATE_FOCUS);
            }

            @Override
            public void onUserLock(Exception e) {
                loginError.postValue(UserConnectionErrorType.ACCOUNT_LOCKED);
                setViewState.postValue(STATE_FOCUS);
            }

            @Override
            public void onUserNeedMultipleAuthentication(long user, String host) {
                loginError.postValue(null);
                setViewState.postValue(STATE_FOCUS);
            }

            @Override
            public void onUserSuccess(Struct start) {
                sendSuccess.postValue(true);
                setViewState.postValue(STATE_FOCUS);
            }
        });
    }

    /**
     * Only success reaches the callback; timeout and lock post an error and return focus, and
     * multi-auth is silently ignored, so the caller's follow-up never runs for them.
     */
    private void execSignUp(String mail, String password, Callback<Struct> callback) {
        // Only the two-argument signUp also sets lockUI; the phone variant reaches here without
        // it.
        setViewState.postValue(STATE_WAITING);

        User.registerNew(mail, password, new user.Delegate() {
            @Override
            public void onUserError(Exception e) {
                Log.e(TAG, "onUserError: " + e.getMessage());
                lockUI.postValue(false);

                // An already-registered account only raises setAccountExists and leaves the view
                // state as it is. Password errors go to the password field, and all other errors
                // go to the mail field.
                if (Tallenex.isAllreadyRegister(e)) {
                    setAccountExists.postValue(true);
                } else if (Tallenex.isPasswordError(e)) {
                    setErrorPassWord.postValue(e.getMessage());
                    setViewState.postValue(STATE_FOCUS);
                } else {
                    setErrorMail.postValue(e.getMessage());
                    setViewState.postValue(STATE_FOCUS);
                }
            }

            @Override
            public void onUserTimeout(Exception e) {
                lockUI.postValue(false);
                loginError.postValue(UserConnectionErrorType.TIMEOUT);
                setViewState.postValue(STATE_FOCUS);
            }

            @Override
            public void onUserLock(Exception e) {
                lockUI.postValue(false);
                loginError.postValue(UserConnectionErrorType.ACCOUNT_LOCKED);
                setViewState.postValue(STATE_FOCUS);
            }

            @Override
            public void onUserNeedMultipleAuthentication(long user, String host) {
            }

            @Override
            public void onUserSuccess(Struct start) {
                callback.onFinished(start);
            }
        });
    }

    public void signUp(String mail, String password) {
        // String.valueOf yields the source regex of Patterns.EMAIL_ADDRESS, and String.matches
        // requires the whole address to match it. mail must not be null.
        if (!mail.matches(String.valueOf(Patterns.EMAIL_ADDRESS))) {
            // This uses setValue, so signUp must be called on the main thread, and observers see
            // the error before the method returns.
            setErrorMail.setValue(FORMAT_EMAIL_ERROR);
            return;
        }

        // find() searches the whole address, so the domain text is refused wherever it appears.
        Pattern patternMatcherWPRV = Pattern.compile(WPRV_DOMAIN);
        Matcher matcherWPRV = patternMatcherWPRV.matcher(mail);
        if (matcherWPRV.find()) {
            setErrorMail.setValue(DOMAIN_EMAIL_ERROR);
            return;
        }

        lockUI.setValue(true);
        execSignUp(mail, password, new Callback<Struct>() {
            @Override
            public void onFinished(Struct result) {
                // In this variant the screen is told of success directly, and no phone step
                // follows.
                sendSuccess.postValue(true);
                setViewState.postValue(STATE_FOCUS);
            }
        });
    }

    /**
     * A number is valid exactly when Utils.formatCell does not throw. Any exception it throws
     * yields false, and the formatted value is discarded.
     */
    private boolean checkPhone(String phoneNumber, String countryCode) {
        try {
            Utils.formatCell(phoneNumber, countryCode);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Clears all three field errors, then checks the phone before registering, so a bad number
     * never creates an account. Unlike the two-argument overload, this one does not check the
     * email locally.
     */
    public void signUp(String mail, String password, final String phoneNumber, final String countryCode) {
        setErrorMail.postValue(null);
        setErrorPassWord.postValue(null);
        setErrorPhone.postValue(null);

        if (checkPhone(phoneNumber, countryCode)) {
            execSignUp(mail, password, new Callback<Struct>() {
                @Override
                public void onFinished(Struct result) {
                    // After registration succeeds, the same number goes through updateCell, which
                    // posts its own STATE_WAITING and update-cell events.
                    updateCell(phoneNumber, countryCode);
                }
            });
        } else {
            setErrorPhone.postValue(true);
        }
    }

    /**
     * Sends the number through User.getCurrent().updateCell. A number that fails checkPhone only
     * raises setErrorPhone and leaves mPendingPhoneNumber unchanged.
     */
    public void updateCell(final String mPendingPhoneNumber, String countryCode) {
        setErrorPhone.postValue((null));
        if (checkPhone(mPendingPhoneNumber, countryCode)) {
            this.mPendingPhoneNumber = mPendingPhoneNumber;
            setViewState.postValue(STATE_WAITING);

            User.getCurrent().updateCell(mPendingPhoneNumber, new user.Delegate() {
                @Override
                public void onUserError(Exception e) {
                    setViewState.postValue(STATE_FOCUS);
                    updateCellErrorEmitter.postValue(e);
                }

                @Override
                public void onUserTimeout(Exception e) {
                    setViewState.postValue(STATE_FOCUS);
                    updateCellErrorEmitter.postValue(e);
                }

                // The lock and multi-auth outcomes post nothing, so setViewState stays at
                // STATE_WAITING for them.
                @Override
                public void onUserLock(Exception e) {
                }

                @Override
                public void onUserNeedMultipleAuthentication(long l, String s) {

                }

                @Override
                public void onUserSuccess(Struct struct) {
                    sendSuccess.postValue(true);
                    setViewState.postValue(STATE_FOCUS);
                    updateCellSuccessEmitter.postValue(struct);
                }
            });
        } else {
            setErrorPhone.postValue(true);
        }
    }

    /**
     * Does not touch setViewState; results go only to the two forget emitters.
     */
    public void forgetPassword(String email) {
        User.recoverPassword(email, new RecoverDelegate() {
            @Override
            public void onRecoverError(Exception e) {
                mErrorForgetEmitter.postValue(e.getMessage());
            }

            @Override
            public void onRecoverSuccess() {
                mResultForgetEmitter.postValue(null);
            }
        });
    }

    public void setEnteredPin(String pin) {
        enteredPin.postValue(pin);
    }

    /**
     * Repeats updateCell's request for the stored number without rechecking it or posting
     * STATE_WAITING.
     */
    public void resendCode() {
        if (!TextUtils.isEmpty(mPendingPhoneNumber)) {
            User.getCurrent().updateCell(mPendingPhoneNumber, new user.Delegate() {
                @Override
                public void onUserError(Exception e) {
                    setViewState.postValue(STATE_FOCUS);
                    updateCellErrorEmitter.postValue(e);
                }

                @Override
                public void onUserTimeout(Exception e) {
                    setViewState.postValue(STATE_FOCUS);
                    updateCellErrorEmitter.postValue(e);
                }

                @Override
                public void onUserLock(Exception e) {
                }

                @Override
                public void onUserNeedMultipleAuthentication(long l, String s) {

                }

                @Override
                public void onUserSuccess(Struct struct) {
                    sendSuccess.postValue(true);
                    setViewState.postValue(STATE_FOCUS);
                    updateCellSuccessEmitter.postValue(struct);
                }
            });
            // These two calls run right after the request is issued, not after its result, so
            // every resend calls mRetryService.emitError and startCountDown.
            emitError();
            startCountDown();
        } else {
            Log.e(TAG, "Not implemented yet");
        }
    }

    /**
     * enteredPin may still be null if no pin has been applied; the result arrives on eventEmitter
     * through PhoneVerificationDelagete.
     */
    public void testPin() {
        User.getCurrent().testPin(enteredPin.getValue(), PhoneVerificationDelagete());
    }

    /**
     * Treats a timeout like a wrong PIN; the lock and multi-auth callbacks emit nothing.
     */
    private user.Delegate PhoneVerificationDelagete() {
        return new user.Delegate() {
            @Override
            public void onUserError(Exception e) {
                eventEmitter.postValue(EVENT_TEST_PIN_FAILURE);
            }

            @Override
            public void onUserTimeout(Exception e) {
                eventEmitter.postValue(EVENT_TEST_PIN_FAILURE);
            }

            @Override
            public void onUserLock(Exception e) {
            }

            @Override
            public void onUserNeedMultipleAuthentication(long l, String s) {
            }

            @Override
            public void onUserSuccess(Struct struct) {
                eventEmitter.postValue(EVENT_TEST_PIN_SUCCESS);
            }
        };
    }

    /**
     * These three wrappers forward to mRetryService and need init to have run.
     */
    public void emitError() {
        mRetryService.emitError();
    }

    public void startCountDown() {
        mRetryService.startCountDown();
    }

    public void timerFinished() {
        mRetryService.timerFinished();
    }

    public String getPendingPhoneNumber() {
        return mPendingPhoneNumber;
    }
}
