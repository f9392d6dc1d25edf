package com.talvivo.sdk.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.talvivo.sdk.R;

/**
 * Static helpers that show error dialogs; a failure while showing is only logged, never rethrown.
 */
public class ErrorDisplayer
{
    /**
     * Display an error dialog created from a throwable object
     * @param context context where the dialog will be displayed
     */
    public static void displayError(Context context, Throwable e)
    {
	    // Showing can fail, for example with a context whose window is gone, so the error is
	    // swallowed and logged.
	    try {
		    getDialogBuilderError(context, e).show();
	    }catch (Exception e1) {
		    Log.e("ErrorDisplayer", e1.getMessage());
	    }
    }

    /**
     * Display an error dialog created from a title and a message
     */
    public static void displayError(Context context, String title, String message)
    {
	    try {
            AlertDialog.Builder builder = getDialogBuilderError(context, title, message);
            // Sets the same neutral button the builder already lacks; the throwable variant adds
            // it inside the builder instead.
            builder.setNeutralButton(context.getString(R.string.wprv_global_button_ok), null);
            builder.show();
        } catch (Exception e) {
            Log.e("ErrorDisplayer", String.valueOf(e.getMessage()));
        }
    }


	public static AlertDialog.Builder getDialogBuilderError(Context context, Throwable e)
	{
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(context, R.style.WprvAlertDialog);

		// Create the string to display
		mBuilder.setTitle(R.string.wprv_global_error);

		// A known message key is replaced by its translated string; anything else is shown as the
		// raw message.
		int errorMessage = getErrorMessage(e.getLocalizedMessage());
		if (errorMessage == 0) {
			mBuilder.setMessage(e.getLocalizedMessage());
		}else{
			mBuilder.setMessage(errorMessage);
		}
		mBuilder.setNeutralButton(context.getString(R.string.wprv_global_button_ok), null);


		return mBuilder;
	}
	public static AlertDialog.Builder getDialogBuilderError(Context context, String title, String message)
	{
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(context, R.style.WprvAlertDialog);

		mBuilder.setTitle(title);
		int errorMessage = getErrorMessage(message);
		if (errorMessage == 0)
			mBuilder.setMessage(message);
		else{
			mBuilder.setMessage(errorMessage);
		}

		return mBuilder;
	}

    /**
     * Display the generic error dialog, for an error that carries nothing to show.
     */
    public static void displayUnknownError(Context context)
    {
        displayError(context, context.getString(R.string.wprv_global_error), context.getString(R.string.wprv_global_error_unknown));
    }

    /**
     * Return a non 0 value if it's a known error.
     * @param message - Error message to look up.
     * @return If exist, the string resource of the translated message, otherwise return 0.
     */
    static int getErrorMessage(String message)
    {

        if (message == null) {
            return 0;
        }
        switch (message) {
            case "err.login.fail":
                return R.string.err_login_fail;
            case "err.list.report":
                return R.string.err_list_report;
            case "err.download":
                return R.string.err_download;
            case "err.get.template":
                return R.string.err_get_template;
            case "err.get.report":
                return R.string.err_get_report;
            case "err.delete.report":
                return R.string.err_delete_report;
            case "err.change.password":
                return R.string.err_change_password;
            default:
                return 0;
        }
    }
}
