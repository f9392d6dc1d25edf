/*
 * Drops any click that comes within 600 ms of the previous one and passes the rest to onOneClick.
 */
package com.talvivo.sdk.internal;

import android.os.SystemClock;
import android.view.View;

public abstract class OnOneClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 600;
    private long mLastClickTime;

    public abstract void onOneClick(View v);

    @Override
    public final void onClick(View v) {
        long nowTime = SystemClock.uptimeMillis();
        long durationTime = nowTime - mLastClickTime;
        // Updated even for dropped clicks, so taps every 500 ms are all dropped after the first.
        mLastClickTime = nowTime;
        if (durationTime <= MIN_CLICK_INTERVAL) return;
        onOneClick(v);
    }
}
