/*
 * Dispatches a core failure by testing it with the core's own classifiers, in a fixed order.
 */
package com.talvivo.util;

import android.app.Activity;

import com.talvivo.R;
import com.talvivo.helper.IntentHelper;
import com.talvivo.helper.SessionManager;
import com.talvivo.sdk.internal.ErrorDisplayer;

import tallenex.Tallenex;

/**
 * What a screen does with an error of the core: an expired session sends the user back to the
 * launch screen, a network failure says so, anything else is shown as it is.
 */
public class ErrorHandler {

    public static void handle(Activity activity, Throwable throwable) {
        if (throwable instanceof Exception && Tallenex.isUserUnauthorized((Exception) throwable)) {
            // The session is cleared before the launch screen starts, and finish closes this
            // screen so that Back cannot return to it.
            SessionManager.disconnect(activity);
            activity.startActivity(IntentHelper.getLaunch(activity));
            activity.finish();
        } else if (throwable instanceof Exception && Tallenex.isNetworkError((Exception) throwable)) {
            ErrorDisplayer.displayError(activity, activity.getString(R.string.global_error), activity.getString(R.string.launch_page_bad_network));
        } else {
            // Errors that are not Exceptions skip both checks and land here.
            ErrorDisplayer.displayError(activity, throwable);
        }
    }
}
