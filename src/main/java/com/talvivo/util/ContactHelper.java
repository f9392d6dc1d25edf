package com.talvivo.util;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ErrorDisplayer;

/**
 * Calls and e-mails: a given contact, or the support.
 */
public class ContactHelper {

    /** The request of the CALL_PHONE permission, as the contact sheets expect it. */
    public static final int REQ_CALL_PERM = 111;

    /** Calls the support. */
    public static void launchCall(BaseActivity activity) {
        launchCall(activity, activity.getString(R.string.talvivo_phone_number));
    }

    /** Calls the number; without the CALL_PHONE permission it is asked for first. */
    public static void launchCall(BaseActivity activity, String phone) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQ_CALL_PERM);
            return;
        }
        start(activity, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /** Opens a new e-mail to the address in the user's mail app. */
    public static void sendMail(BaseActivity activity, String email) {
        start(activity, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)));
    }

    public static void sendMailTo(BaseActivity activity, String email) {
        sendMail(activity, email);
    }

    /** Opens a new e-mail to the support. */
    public static void launchEmailSupport(BaseActivity activity) {
        sendMail(activity, activity.getString(R.string.account_support_email));
    }

    private static void start(BaseActivity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorDisplayer.displayError(activity, activity.getString(R.string.global_error), activity.getString(R.string.global_error_no_app_found_to_open));
        }
    }
}
