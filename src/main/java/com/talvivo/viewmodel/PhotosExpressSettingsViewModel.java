/*
 * Keeps the selected template index for observers and starts a template report load through
 * WPReportDownloader.
 */
package com.talvivo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.WPReportDownloader;

public class PhotosExpressSettingsViewModel extends ViewModel {

    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public WPReportDownloader mReportLoader = new WPReportDownloader();

    public void setSelectedIndex(int index) {
        selectedIndex.postValue(index);
    }

    /**
     * Uses the index argument rather than selectedIndex, and passes null as the last argument of
     * loadTemplate.
     */
    public void startLoadReport(int index, int processCode, boolean useAudio) {
        mReportLoader.loadTemplate(index, processCode, useAudio, null);
    }
}
