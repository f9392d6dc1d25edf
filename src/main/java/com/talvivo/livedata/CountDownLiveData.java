/*
 * Publishes the milliseconds left until a target time. A fixed 30-second timer ticking every 500
 * ms drives the updates, and it publishes 0 when it finishes.
 */
package com.talvivo.livedata;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;

public class CountDownLiveData extends LiveData<Long> {
    /**
     * The run length and tick interval are fixed here, whatever target is later passed to start.
     */
    private CountDown mCountDown = new CountDown(30*1000,500);

    private long mUntil = 0;

    private class CountDown extends CountDownTimer{


        private CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The time left comes from mUntil, not millisUntilFinished. For example, with mUntil
            // 12,000 ms ahead, a tick emits about 12000, and the value goes negative once mUntil
            // has passed.
            long timeLeft = mUntil - System.currentTimeMillis();
            setValue(timeLeft);
        }

        @Override
        public void onFinish() {
            setValue(0L);
        }
    }

    public void start(long until){
        mUntil = until;
        mCountDown.start();
    }

    public void stop(){
        mCountDown.cancel();
    }
}
