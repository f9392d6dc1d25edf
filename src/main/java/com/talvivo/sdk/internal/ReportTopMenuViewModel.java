package com.talvivo.sdk.internal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the report screen's top menu (the sliding list of parts).
 */
public class ReportTopMenuViewModel extends ViewModel {

    public MutableLiveData<Boolean> slidingMenuVisibility = new MutableLiveData<>(false);

    /** Opens the menu when it is closed, closes it when it is open. */
    public void switchMenu() {
        slidingMenuVisibility.setValue(!Boolean.TRUE.equals(slidingMenuVisibility.getValue()));
    }

    public void close() {
        slidingMenuVisibility.setValue(false);
    }
}
