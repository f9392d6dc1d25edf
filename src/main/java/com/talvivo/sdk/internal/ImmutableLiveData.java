/*
 * The value is set once by LiveData's constructor; no setter is exposed.
 */
package com.talvivo.sdk.internal;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds one value for good.
 */
public class ImmutableLiveData<T> extends LiveData<T> {

    public ImmutableLiveData(T value) {
        super(value);
    }
}
