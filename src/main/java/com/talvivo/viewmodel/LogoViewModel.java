/*
 * Holds the logo Uri for observers; the constructor posts null so they first receive an empty
 * logo.
 */
package com.talvivo.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LogoViewModel extends ViewModel {
    public MutableLiveData<Uri> logo;

    public LogoViewModel() {
        logo = new MutableLiveData<>();
        logo.postValue(null);
    }
}
