/*
 * Handles a failed picture load by logging the exception under the BitmapLoader tag. When a
 * context was given, it also shows the generic unknown-error message in a long centred toast.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.util.Log;

import com.talvivo.sdk.R;

/**
 * Default answer to a picture that could not be loaded: it is logged and the user is told.
 */
public class StdBitmapLoaderFailListener implements BitmapLoader.LoadFailedListener {
    private static final String TAG = "BitmapLoader";
    private final Context mContext;

    public StdBitmapLoaderFailListener(Context context) {
        mContext = context;
    }

    @Override
    public void onLoadFailed(Exception e) {
        Log.e(TAG, "picture not loaded", e);
        // A null context only skips the toast; the error is still logged.
        if (mContext != null) {
            ToastUtil.showLongCenter(mContext, mContext.getString(R.string.wprv_global_error_unknown));
        }
    }
}
