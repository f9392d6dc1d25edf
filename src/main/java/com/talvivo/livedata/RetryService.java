/*
 * Limits retries and locks them for 30 seconds after they run out, keeping both counters in shared
 * preferences so they survive restarts. emitError spends a try or sets the unlock time. The caller
 * then uses startCountDown to run the timer and timerFinished to restore the tries. tryLeft pairs
 * the remaining tries with whether an error occurred in this session.
 */
package com.talvivo.livedata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public class RetryService {
    /**
     * Defaults that the constructor always replaces with its arguments.
     */
    private String PREFS = "PREFS_PROOVCODE";
    private String UNLOCK_TIME = "UNLOCK_TIME";
    private String TRY_LEFT = "TRY_LEFT";

    /**
     * Emits the milliseconds left until the stored unlock time once startCountDown runs.
     */
    public CountDownLiveData countDown;
    public SharedPrefLongLiveData unlockTime;
    /**
     * The in-memory value tracks preference writes only through the change listener, which is
     * registered while this source is active. That happens while tryLeft is observed.
     */
    private SharedPrefIntLiveData mInnerTryLeft;

    public LiveData<Pair<Integer, Boolean>> tryLeft;

    public int mMaxTry = 4;
    /**
     * Set by emitError and included in each tryLeft pair.
     */
    public boolean mHasMadeErrorThisTime = false;

    public RetryService(Context ctx, int maxTry, String prefs, String unlockTimePrefsName, String tryLeftPrefsName){
        mMaxTry = maxTry;
        PREFS = prefs;
        UNLOCK_TIME = unlockTimePrefsName;
        TRY_LEFT = tryLeftPrefsName;

        countDown = new CountDownLiveData();
        SharedPreferences pref = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        //get unlock time
        unlockTime = new SharedPrefLongLiveData(pref, UNLOCK_TIME, 0L);
        //get try left
        mInnerTryLeft = new SharedPrefIntLiveData(pref, TRY_LEFT, mMaxTry);

        // Each change in tries left becomes (tries, error flag), for example (3, true) after the
        // first error when the maximum is 4.
        tryLeft = Transformations.map(mInnerTryLeft, new Function<Integer, Pair<Integer, Boolean>>() {
            @Override
            public Pair<Integer, Boolean> apply(Integer input) {
                return Pair.create(input, mHasMadeErrorThisTime);
            }
        });
    }

    /**
     * With a maximum of 4, errors take tries from 4 to 3, 2 and 1. The fourth error keeps 1 and
     * stores an unlock time 30 seconds from now instead.
     */
    public void emitError(){
        this.mHasMadeErrorThisTime = true;

        // Relies on the value set in the SharedPrefLiveData constructor, so getValue is non-null
        // here.
        if(mInnerTryLeft.getValue() > 1)
            mInnerTryLeft.setValueInPrefs(mInnerTryLeft.getValue() - 1);
        else{
            long unlockTimeValue = System.currentTimeMillis() + 30*1000;
            unlockTime.setValueInPrefs(unlockTimeValue);
        }
    }

    /**
     * Shows zero tries while locked and counts down toward the stored unlock time, which emitError
     * must have set first for the count to be meaningful.
     */
    public void startCountDown(){
        mInnerTryLeft.setValueInPrefs(0);
        countDown.start(unlockTime.getValue());
    }

    /**
     * A success restores the full number of tries.
     */
    public void emitFound(){
        mInnerTryLeft.setValueInPrefs(mMaxTry);
    }

    /**
     * Restores the tries, clears the unlock time to 0 and cancels the timer.
     */
    public void timerFinished(){

        mInnerTryLeft.setValueInPrefs(mMaxTry);
        unlockTime.setValueInPrefs(0L);
        countDown.stop();
    }

    public int getMaxTry() {
        return mMaxTry;
    }
}
