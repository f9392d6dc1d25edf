/*
 * Holds the launch screen's one-shot navigation and click events, a network-state LiveData and a
 * code waiting for a report download. Call init before reading hasNet, which stays null until
 * then. setPendingProovCode stores the code that loadReport later hands to the downloader.
 */
package com.talvivo.viewmodel;

import android.content.Context;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModel;

import com.talvivo.livedata.HaveNetLiveData;
import com.talvivo.sdk.WPReportDownloader;
import com.talvivo.sdk.internal.SingleLiveEvent;

public class LaunchViewModel extends ViewModel {
    public SingleLiveEvent<Pair<Integer, Object>> goToEmitter = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> onclickForgetPassword = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadReport = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> doItLaterEventEmitter = new SingleLiveEvent<>();

    public static final String PROOVCODE = "PROOVCODE";
    public HaveNetLiveData hasNet;
    public WPReportDownloader mReportLoader = new WPReportDownloader();
    public String mPendingProovCode = "";

    public void init(Context context) {
        hasNet = new HaveNetLiveData(context);
    }

    public void onClickForgetPassword() {
        onclickForgetPassword.postValue(null);
    }

    public void setPendingProovCode(String pendingProovCode) {
        mPendingProovCode = pendingProovCode;
    }

    public String getPendingProovCode() {
        return mPendingProovCode;
    }

    /**
     * Starts the download directly through mReportLoader. It does not fire the loadReport event
     * field of the same name.
     */
    public void loadReport() {
        mReportLoader.load(mPendingProovCode);
    }
}
