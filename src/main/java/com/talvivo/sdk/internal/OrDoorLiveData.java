/*
 * Combines two Boolean LiveData sources into their logical OR, treating a null or not-yet-emitted
 * value as false.
 */
package com.talvivo.sdk.internal;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class OrDoorLiveData extends MediatorLiveData<Boolean> {
    private Boolean mA;
    private Boolean mB;

    public OrDoorLiveData(LiveData<Boolean> a, LiveData<Boolean> b) {
        // As a MediatorLiveData, this observes its sources only while it has active observers.
        this.addSource(a, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                mA = aBoolean;
                // Recomputed on every emission from either source and set even when the result is
                // unchanged; e.g. a = true followed by b = false still yields true.
                setValue(mA != null && mA || mB != null && mB);
            }
        });

        this.addSource(b, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                mB = aBoolean;
                setValue(mA != null && mA || mB != null && mB);
            }
        });
    }
}
