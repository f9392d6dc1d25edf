/*
 * Process-wide setup, run once when the app starts.
 */
package com.talvivo;

import android.app.Application;

import com.talvivo.helper.LocaleManager;

/**
 * The application: holds the app's LocaleManager and applies the stored language at start.
 */
public class TalviVoApplication extends Application {

    /**
     * Static so it lives with the process; null until onCreate runs.
     */
    public static LocaleManager localeManager;

    @Override
    public void onCreate() {
        super.onCreate();
        localeManager = new LocaleManager(this);
        localeManager.setLocale(this);
    }
}
