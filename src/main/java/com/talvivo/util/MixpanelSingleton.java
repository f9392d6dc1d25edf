/*
 * Lazily creates one Mixpanel client for the process and hands it out, with a shortcut to send a
 * named event.
 */
package com.talvivo.util;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * One Mixpanel client for the whole app, created on first use.
 */
public class MixpanelSingleton {

    /** Project token, set for a release build (placeholder, like the app credentials of StartActivity). */
    private static final String TOKEN = "YOUR_MIXPANEL_TOKEN";

    private static MixpanelSingleton sInstance;

    private final MixpanelAPI mMixpanel;

    private MixpanelSingleton(Context context) {
        // The application context is kept, so the client never holds on to an activity; the
        // context of later calls is ignored.
        mMixpanel = MixpanelAPI.getInstance(context.getApplicationContext(), TOKEN);
    }

    /**
     * synchronized, so two first calls cannot build two clients.
     */
    public static synchronized MixpanelSingleton getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MixpanelSingleton(context);
        }
        return sInstance;
    }

    public MixpanelAPI getMixpanel() {
        return mMixpanel;
    }

    public static void track(Context context, String event) {
        getInstance(context).getMixpanel().track(event);
    }
}
