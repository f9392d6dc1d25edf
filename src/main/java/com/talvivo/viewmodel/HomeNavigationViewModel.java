/*
 * Holds the home screen's selected tab, the user's premium flag and a HaveNetLiveData built from a
 * context, and forwards report and template loads to a report downloader.
 */
package com.talvivo.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvivo.livedata.HaveNetLiveData;
import com.talvivo.sdk.WPReportDownloader;
import com.talvivo.sdk.internal.SingleLiveEvent;

import user.User;

public class HomeNavigationViewModel extends ViewModel {

    /**
     * These are tab indices stored in navIndex; the screen starts on NEW.
     */
    public static final int NEW = 0;
    public static final int REPORTS = 1;
    public static final int FLEET = 2;
    public static final int PROOVCODE = 3;
    public static final int PROFILE = 4;

    public MutableLiveData<Integer> navIndex;
    public MutableLiveData<Boolean> userPremium;
    public MutableLiveData<Boolean> isLoading;
    public SingleLiveEvent<Throwable> errorEmitter;
    public WPReportDownloader mReportLoader;
    public HaveNetLiveData hasNet;

    public HomeNavigationViewModel() {
        navIndex = new MutableLiveData<>();
        navIndex.postValue(NEW);
        userPremium = new MutableLiveData<>();

        isLoading = new MutableLiveData<>();
        errorEmitter = new SingleLiveEvent<>();
        mReportLoader = new WPReportDownloader();
    }

    /**
     * Must run before update, which compares against the premium value set here.
     */
    public void init(Context context) {
        this.hasNet = new HaveNetLiveData(context);
        this.userPremium.setValue(User.getCurrent().isPremium());
    }

    /**
     * Writes only when the premium flag has changed, so observers are not notified for an
     * unchanged value.
     */
    public void update() {
        if (User.getCurrent().isPremium() != userPremium.getValue()) {
            userPremium.setValue(User.getCurrent().isPremium());
        }
    }

    /**
     * postValue applies the index later on the main thread, so getValue called right after this
     * may still return the old tab.
     */
    public void setNavIndex(int navIndex) {
        this.navIndex.postValue(navIndex);
    }

    public void loadReportAndStart(String proovCode) {
        mReportLoader.load(proovCode);
    }

    public void loadTemplate(int templateId, int templateType, boolean noTag) {
        mReportLoader.loadTemplate(templateId, templateType, noTag, null);
    }
}
