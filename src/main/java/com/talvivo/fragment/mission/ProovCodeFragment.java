/*
 * Lets the user enter a six-character code, either typed or pasted, and drives the whole
 * lookup-then-download flow from view model state. Typing or pasting ends in the text watcher,
 * which calls searchProovCode once six characters are present. State changes from the
 * activity-scoped ProovCodeViewModel then reshape the input field, the progress bar and the action
 * button. A ReportFoundEvent starts the download through HomeNavigationViewModel. If the server
 * requires a phone number, the error observer opens phone entry, and onActivityResult resumes
 * loading with the kept code.
 */
package com.talvivo.fragment.mission;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.databinding.FragmentProovCode2Binding;
import com.talvivo.sdk.internal.AnimHelper;
import com.talvivo.helper.IntentHelper;
import com.talvivo.helper.WPReportDownloadingController2;
import com.talvivo.sdk.WPReportDownloader;
import com.talvivo.sdk.WPReportLoadedObserver;
import com.talvivo.util.ContactHelper;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.util.ErrorHandler;
import com.talvivo.viewmodel.HomeNavigationViewModel;
import com.talvivo.viewmodel.ProovCodeViewModel;

import java.util.Arrays;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProovCodeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProovCodeFragment extends Fragment {

    private HomeNavigationViewModel mHomeViewModel; // to start report download

    private static final int ResultCodePhone = 4040;
    /**
     * Code of the last found report, kept so loading can be retried after phone entry; empty means
     * nothing to resume.
     */
    private String mProovCode = "";

    public ProovCodeFragment() {
        // Required empty public constructor
    }

    public static ProovCodeFragment newInstance() {
        ProovCodeFragment fragment = new ProovCodeFragment();
        return fragment;
    }

    private ProovCodeViewModel mViewModel;
    /**
     * Both view models are scoped to the activity, so sibling fragments of the same activity see
     * the same state and emitters.
     */
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        mViewModel = ViewModelProviders.of(getActivity()).get(ProovCodeViewModel.class);
        mHomeViewModel = ViewModelProviders.of(getActivity()).get(HomeNavigationViewModel.class);
    }

    WPReportDownloadingController2 reportLoadingController;
    FragmentProovCode2Binding mLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_proov_code2, container, false);
        // Filters run on every edit, including setText from mPostObserver, so the field always
        // holds at most six upper-case characters.
        mLayout.etProovcode.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(6)});
        // The visible-password variation keeps the keyboard from offering suggestions while
        // showing characters in clear; setAnswerEditable later replaces this type.
        mLayout.etProovcode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mLayout.etProovcode.addTextChangedListener(mETProovCodeWatcher);
        mLayout.butPasteProovcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pasting is only honoured while the view model is in STATE_PENDING or
                // STATE_NOTFOUND; in any other state, or with an empty clipboard or non-text clip,
                // the tap does nothing.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                if(clipboard != null && mViewModel.state != null && mViewModel.state.getValue() != null && (mViewModel.state.getValue() == ProovCodeViewModel.STATE_PENDING || mViewModel.state.getValue() == ProovCodeViewModel.STATE_NOTFOUND)) {
                    if(clipboard.getPrimaryClip() != null && clipboard.getPrimaryClip().getItemCount()>0  && clipboard.getPrimaryClip().getItemAt(0).getText() != null) {

                        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim();

                        // Shorter text is ignored; longer text keeps only its first six characters
                        // after trimming, e.g. " ab12cd9 " becomes "ab12cd", and the AllCaps
                        // filter turns it into "AB12CD" when it reaches the field.
                        if(text.length()>=6) {
                            final String proovCode = text.substring(0, 6);
                            // The code goes through the view model rather than straight to the
                            // field; mPostObserver writes it back, which then triggers the search
                            // via the text watcher.
                            mViewModel.postProovCode(proovCode);
                        }
                    }
                }
            }
        });

        mLayout.etProovcode.setCursorVisible(true);

        mLayout.butAction.setOnClickListener(mButActionClickListener);
        mLayout.tvTryLeft.setVisibility(View.INVISIBLE);


        // Once the report loader reports completion the report is started, unless the fragment is
        // no longer attached (no context).
        reportLoadingController = new WPReportDownloadingController2(((BaseActivity)getActivity()), mHomeViewModel.mReportLoader, new WPReportLoadedObserver() {
            @Override
            public void onReportLoaded() {
                if (getContext() == null) return;
                reportLoadingController.startReport();
            }
        });
        return mLayout.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // observe
        mViewModel.state.observe(this, mStateObserver);
        mViewModel.reportFoundEmitter.observe(this, mReportFoundObserver);
        mViewModel.mRetryService.tryLeft.observe(this, mTryLeftObserver);
        mViewModel.mRetryService.countDown.observe(this, mTimeLeftObserver);
        mViewModel.codePoster.observe(this, mPostObserver);
        mViewModel.mRetryService.unlockTime.observe(this, mUnlockTimeObserver);

        mHomeViewModel.errorEmitter.observe(getActivity(), mErrorObserver);

        // Whenever the keyboard opens or closes, the scroll view jumps to its bottom so the input
        // stays visible.
        KeyboardVisibilityEvent.setEventListener(
                getActivity(),
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        // make sure view is visible
                        mLayout.scrollView.fullScroll(View.FOCUS_DOWN);

                    }});
    }

    @Override
    public void onDestroy() {
        mHomeViewModel.errorEmitter.removeObserver(mErrorObserver);
        super.onDestroy();
    }

    /**
     * Observe codePoster to display a proovcode that was pasted from the clipboard.
     */
    private Observer<String> mPostObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String code) {
            if (code == null) return;

            mLayout.etProovcode.setText(code);
        }
    };

    /**
     * Get notified when user is blocked for a certain amount of time
     */
    private Observer<Long> mUnlockTimeObserver = new Observer<Long>() {
        // A non-null, non-zero unlock time means further tries are blocked, so the view model
        // countdown is started; its ticks arrive in mTimeLeftObserver.
        @Override
        public void onChanged(@Nullable Long unlockTimeInMillis) {
            if ((unlockTimeInMillis != null && unlockTimeInMillis != 0)) {
                // we are currently locked
                // start monitoring
                mViewModel.startCountDown();
            } else {
                Log.e("ProovCodeFrag", "locked");
            }
        }
    };


    /**
     * Observe state and adapt UI
     */
    private Observer<Integer> mStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer state) {
            if (state == null) return;

            // State 4 turns the action button into a phone call button and every other state shows
            // the help title; the check icon appears only in state 2.
            mLayout.butAction.setText(state == 4 ? R.string.global_support_alert_phone : R.string.proovcode_help_title);

            mLayout.imgFound.setVisibility(state == 2 ? View.VISIBLE : View.GONE);

            switch (state) {
                // State 0 resets to an empty, editable field with no error or progress.
                case 0: {
                    mLayout.etProovcode.setText("");
                    mLayout.etProovcode.setError(false);
                    mLayout.tvTryLeft.setText("");
                    setAnswerEditable(true);
                    mLayout.progressBar.setVisibility(View.GONE);
                    break;
                }
                // State 1 shows the progress bar and locks the field while keeping the entered
                // text.
                case 1: {
                    setAnswerEditable(false);
                    mLayout.etProovcode.setError(false);
                    mLayout.progressBar.setVisibility(View.VISIBLE);
                    break;
                }
                // State 3 clears the field and flags an error but lets the user type again.
                case 3: {
                    mLayout.etProovcode.setText("");
                    mLayout.etProovcode.setError(true);
                    setAnswerEditable(true);
                    mLayout.progressBar.setVisibility(View.GONE);
                    break;
                }
                // State 4 clears and flags the field like state 3 but keeps it locked.
                case 4: {
                    mLayout.etProovcode.setText("");
                    mLayout.etProovcode.setError(true);
                    setAnswerEditable(false);
                    mLayout.progressBar.setVisibility(View.GONE);
                    break;
                }
                // State 2 keeps the code shown, without error, and locks the field.
                case 2: {
                    mLayout.etProovcode.setError(false);
                    setAnswerEditable(false);
                    mLayout.progressBar.setVisibility(View.GONE);
                    break;
                }

            }
        }
    };


    /**
     * Observe ReportFoundEvent event to start report download
     */
    private Observer<ProovCodeViewModel.ReportFoundEvent> mReportFoundObserver = new Observer<ProovCodeViewModel.ReportFoundEvent>() {
        @Override
        public void onChanged(@Nullable ProovCodeViewModel.ReportFoundEvent reportFoundEvent) {
            if (reportFoundEvent == null) return;

            // start report download (kept to go on with it after a phone entry)
            mProovCode = reportFoundEvent.proovCode;
            // Loading may fail with PhoneRequiredException, handled in mErrorObserver; the saved
            // code lets onActivityResult retry.
            mHomeViewModel.loadReportAndStart(reportFoundEvent.proovCode);
        }
    };

    /**
     * Observe tryLeft and display the attempts left once some were used
     */
    private Observer<Pair<Integer,Boolean>> mTryLeftObserver = new Observer<Pair<Integer, Boolean>>() {
        @Override
        public void onChanged(@Nullable Pair<Integer, Boolean> tryLeftAndVisible) {
            if (tryLeftAndVisible == null) return;

            // The counter shows only when the flag is set and at least one try was used, e.g. with
            // a maximum of 3, a value of 2 is shown and 3 is hidden. The text is updated either
            // way.
            mLayout.tvTryLeft.setVisibility(tryLeftAndVisible.second && tryLeftAndVisible.first < mViewModel.mRetryService.getMaxTry() ? View.VISIBLE : View.INVISIBLE);
            mLayout.tvTryLeft.setText(getString(R.string.global_code_error_attempts_left_proovcode, tryLeftAndVisible.first));
        }
    };


    /**
     * Count down
     */
    private Observer<Long> mTimeLeftObserver = new Observer<Long>() {
        @Override
        public void onChanged(@Nullable Long timeLeft) {
            if (timeLeft == null ) return;

            // Zero or a negative value ends the lockout: the view model is told, and the field is
            // reset to empty, error-free and editable.
            if(timeLeft <= 0) {
                mLayout.tvTryLeft.setVisibility(View.INVISIBLE);
                mViewModel.timerFinished();
                mLayout.etProovcode.setError(false);
                mLayout.etProovcode.setText("");
                setAnswerEditable(true);
            }else{
                mLayout.tvTryLeft.setVisibility(View.VISIBLE);
                // The remaining time arrives in milliseconds and is shown in whole seconds by
                // integer division, e.g. 45900 displays 45.
                mLayout.tvTryLeft.setText(getString(R.string.global_code_error_time_left_proovcode, (timeLeft/1000)));
            }
        }
    };


    /**
     * Observe errorEmitter and alert user
     */
    private Observer<Throwable> mErrorObserver = new Observer<Throwable>() {
        @Override
        public void onChanged(@Nullable Throwable throwable) {

            if(throwable != null) {
                // Three outcomes: a required phone number opens phone entry for a result, a
                // missing app for an intent shows a fixed error dialog, and anything else goes to
                // the shared ErrorHandler.
                if(throwable instanceof WPReportDownloader.PhoneRequiredException) {
                    startActivityForResult(IntentHelper.getEnterPhoneV2(getContext()), 1001);
                }else if(throwable instanceof ActivityNotFoundException) {
                    ErrorDisplayer.displayError(getContext(), getString(R.string.global_error), getString(R.string.global_error_no_app_found_to_open));
                }else {
                    ErrorHandler.handle(((BaseActivity)getActivity()), throwable);
                }

            }
        }
    };


    /**
     * Search as soon as a full proovcode is entered
     */
    private TextWatcher mETProovCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // search
            if (editable.toString().length() == 6) {
                mViewModel.searchProovCode(editable.toString());
            }
        }
    };

    private View.OnClickListener mButActionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // In STATE_ERROR the button places a call to the support number; otherwise it opens
            // the help screen with a bottom-up transition.
            if(mViewModel.state.getValue() == ProovCodeViewModel.STATE_ERROR) {
                ContactHelper.launchCall((BaseActivity) getActivity(), getString(R.string.talvivo_phone_number));
            }else {
                startActivity(IntentHelper.getProovCodeHelp(getContext()));
                AnimHelper.transitionFromBottom(((BaseActivity) getContext()));
            }
        }
    };

    private static final int REQ_CALL_PERM = 111;

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> listPermissionsNeeded = Arrays.asList(permissions);
        switch (requestCode) {
            case REQ_CALL_PERM: {
                // The call is launched when the finished request listed CALL_PHONE among its
                // permissions.
                if (listPermissionsNeeded.contains(Manifest.permission.CALL_PHONE)) {
                    ContactHelper.launchCall((BaseActivity) getActivity(), getString(R.string.talvivo_phone_number));
                }
                break;
            }
        }
    }

    /**
     * Toggles the field between typing and read-only; focus, cursor and input type change together
     * so a locked field neither takes focus nor opens the keyboard.
     */
    private void setAnswerEditable(boolean editable) {
        mLayout.etProovcode.setFocusable(editable);
        mLayout.etProovcode.setCursorVisible(editable);
        if (editable) {
            // Editable input: text with no suggestions, without the password variation set in
            // onCreateView.
            mLayout.etProovcode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            mLayout.etProovcode.setFocusableInTouchMode(true);
            mLayout.etProovcode.requestFocus();
        } else {
            // TYPE_NULL stops the keyboard from editing the field while it is locked.
            mLayout.etProovcode.setInputType(InputType.TYPE_NULL);
            mLayout.etProovcode.setOnEditorActionListener(null);
        }
        mLayout.etProovcode.invalidate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode == ResultCodePhone) {
            // The saved code is cleared after resuming so a later result cannot restart the same
            // load.
            if(resultCode == Activity.RESULT_OK && !mProovCode.isEmpty()) { // if it was canceled, then we just do nothing
                // continue loading
                mHomeViewModel.loadReportAndStart(mProovCode);
                mProovCode = "";
            }
        }
        // Every result is also forwarded to the report controller, whatever the request code.
        reportLoadingController.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
