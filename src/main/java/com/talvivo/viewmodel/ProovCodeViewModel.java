/*
 * Validates a short report code, asks Report.exist whether a report matches it, and reports
 * progress through state and its STATE_ constants. Failed attempts go through mRetryService, whose
 * tries-left value decides whether STATE_NOTFOUND is shown. startCountDown and timerFinished move
 * state to STATE_ERROR and back to STATE_PENDING. A found code is announced as STATE_FOUND, then
 * half a second later as a ReportFoundEvent that carries the code and the user's login status.
 */
package com.talvivo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talvivo.livedata.RetryService;
import com.talvivo.sdk.internal.SingleLiveEvent;

import java.util.Timer;
import java.util.TimerTask;

import report.ExistDelegate;
import report.Report;

import user.User;

public class ProovCodeViewModel extends AndroidViewModel {

    public static final int STATE_PENDING = 0;
    public static final int STATE_SEARCHING = 1;
    public static final int STATE_FOUND = 2;
    public static final int STATE_NOTFOUND = 3;
    public static final int STATE_ERROR = 4;

    private String PREFS_PROOVCODE = "PREFS_PROOVCODE";
    private String UNLOCK_TIME = "UNLOCK_TIME";
    private String TRY_LEFT ="TRY_LEFT";


    public class ReportFoundEvent {
        public String proovCode;
        public boolean loggedIn;

        public ReportFoundEvent(String proovCode, boolean loggedIn) {
            this.proovCode = proovCode;
            this.loggedIn = loggedIn;
        }
    }

    /**
     * This is a SingleLiveEvent behind the MutableLiveData type, and the constructor sets
     * STATE_PENDING as its first value.
     */
    public MutableLiveData<Integer> state = new SingleLiveEvent<>();
    /**
     * A plain MutableLiveData that keeps its last event, which is why reinitialize sets it back to
     * null.
     */
    public MutableLiveData<ReportFoundEvent> reportFoundEmitter = new MutableLiveData<>();
    public SingleLiveEvent<Throwable> errorEmitter = new SingleLiveEvent<>();
    public SingleLiveEvent<String> codePoster = new SingleLiveEvent<>();

    public RetryService mRetryService;

    public ProovCodeViewModel(@NonNull Application application) {
        super(application);
        state.setValue(STATE_PENDING);

        mRetryService = new RetryService(getApplication(), 4, PREFS_PROOVCODE, UNLOCK_TIME, TRY_LEFT);
    }

    /**
     * Uses setValue for the two emitters, so it must run on the main thread.
     */
    public void reinitialize() {
        state.postValue(STATE_PENDING);
        reportFoundEmitter.setValue(null);
        codePoster.setValue(null);
    }

    public void postProovCode(String pCode) {
        // Keeps the first six characters and then trims, e.g. "AB12CD99" becomes "AB12CD" while "
        // AB12CD" becomes "AB12C". Input under six characters counts as a failed attempt.
        if (pCode.length() >= 6) {
            pCode = pCode.substring(0, 6).trim();
            codePoster.postValue(pCode);
        } else {
            emitError();
        }
    }

    public void searchProovCode(final String proovCode) {
        state.setValue(STATE_SEARCHING);

        Report.exist(proovCode, new ExistDelegate() {
            @Override
            public void reportExist(boolean exists) {
                if (exists) {
                    emitFound();
                    // A new Timer delays the found event by 500 ms, so STATE_FOUND is posted
                    // first.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            state.postValue(STATE_PENDING);
                            reportFoundEmitter.postValue(new ReportFoundEvent(proovCode, User.getCurrent().isLogged()));
                        }
                    }, 500);
                } else {
                    emitError();
                }
            }

            @Override
            public void reportExistError(Exception e) {
                // A lookup error returns to pending without calling emitError.
                state.postValue(STATE_PENDING);
                errorEmitter.postValue(e);
            }
        });
    }

    public void startCountDown() {
        state.postValue(STATE_ERROR);
        mRetryService.startCountDown();
    }

    public void emitFound() {
        state.postValue(STATE_FOUND);
        mRetryService.emitFound();
    }

    public void timerFinished() {
        mRetryService.timerFinished();
        state.postValue(STATE_PENDING);
    }

    private void emitError() {
        // STATE_NOTFOUND is posted only while more than one try is left, and tryLeft must already
        // hold a value.
        if (mRetryService.tryLeft.getValue().first > 1) {
            state.postValue(STATE_NOTFOUND);
        }
        mRetryService.emitError();
    }
}
