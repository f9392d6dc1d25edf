/*
 * Shows a long toast centred on the screen with no offset, for messages from the report screens.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts of the report screens.
 */
public class ToastUtil {

    /** A long toast in the middle of the screen. */
    public static void showLongCenter(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
