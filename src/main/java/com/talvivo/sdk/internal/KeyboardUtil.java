package com.talvivo.sdk.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

    /**
     * Close keyboard
     */
    static public void closeKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        /*
         * If no view currently has focus, create a new one, just so we can grab a window token
         * from it
         */
        if (view == null) {
            // A detached view is used only to obtain a window token when nothing has focus.
            view = new View(activity);
        }
        // Any failure while hiding the keyboard is swallowed; closing the keyboard is best effort.
        try {
            Handler responseHandler = new Handler();
            inputMethodManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0, new ResultReceiver(responseHandler) {
                        @Override
                        protected void onReceiveResult(int resultCode, Bundle resultData) {}
                    });
        } catch (Exception ignored) {
        }
    }

    /**
     * Close keyboard for specific view
     */
    static public void closeKeyboard(Activity activity, EditText view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        try {
            // Logs whether the keyboard was actually hidden for this view's window.
            Boolean result = inputMethodManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
            Log.i("KeyboardUtil", "" + result);
        } catch (Exception e) {
            Log.e("KeyboardUtil", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Focuses the view and asks for the keyboard implicitly (the system may decline).
     */
    static public void openKeyboardImplecite(View view) {
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
