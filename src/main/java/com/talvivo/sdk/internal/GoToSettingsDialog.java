/*
 * Shows a dialog fragment with a title and message from string resources, a button that opens
 * settings, and a cancel button. The texts and optional listeners come from the constructors and
 * live only in fields. For that reason onCreate closes any instance the system restores from saved
 * state. When no positive listener was given, the positive button opens this app's details page in
 * system settings. The negative button uses whatever listener was passed, which may be null.
 */
package com.talvivo.sdk.internal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import com.talvivo.sdk.R;

public class GoToSettingsDialog extends DialogFragment {
    private int mTitle;
    private int mMessage;
    private DialogInterface.OnClickListener mOnPositiveButton = null;
    private DialogInterface.OnClickListener mOnNegativeButton = null;

    /**
     * The system recreates a shown dialog through this constructor (a rotation); its texts and
     * listeners are gone, so it closes (see onCreate).
     */
    public GoToSettingsDialog() {
    }

    /**
     * With this constructor the positive button falls back to the settings intent, and the
     * negative button has no listener and only closes the dialog.
     */
    public GoToSettingsDialog(int titleResId, int messageResId) {
        mTitle = titleResId;
        mMessage = messageResId;
    }

    public GoToSettingsDialog(int titleResId, int messageResId, DialogInterface.OnClickListener onPositiveButton, DialogInterface.OnClickListener onNegativeButton) {
        mTitle = titleResId;
        mMessage = messageResId;
        mOnPositiveButton = onPositiveButton;
        mOnNegativeButton = onNegativeButton;
    }

    /**
     * Both branches use the same button label; only the click action differs.
     */
    private void setOnPositiveButtonListener(AlertDialog.Builder builder) {
        if (mOnPositiveButton != null) {
            builder.setPositiveButton(R.string.wprv_alert_camera_permissions_go_settings, mOnPositiveButton);
        } else {
            builder.setPositiveButton(R.string.wprv_alert_camera_permissions_go_settings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent myAppSettings = new Intent();
                    myAppSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI built from this app's own package name selects its page in
                    // the application details settings screen.
                    myAppSettings.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivity(myAppSettings);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, it has lost its texts and listeners: it closes, and its screen
        // shows a new one when it asks again.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mTitle and mMessage are resource ids set by the constructors; the no-argument
        // constructor leaves both at 0.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.WprvAlertDialog);
        builder.setTitle(mTitle);
        builder.setMessage(mMessage);
        setOnPositiveButtonListener(builder);
        builder.setNegativeButton(R.string.wprv_global_cancel, mOnNegativeButton);
        return builder.create();
    }
}
