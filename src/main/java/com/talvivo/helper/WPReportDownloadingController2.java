/*
 * Extends the report download controller so that failures tied to the user's account are handled
 * in the host activity. A missing phone number opens phone entry, and an unauthorized user is
 * signed out and sent to the launch screen. The same sign-out happens when the report screen,
 * started through startReport, returns an unauthenticated error.
 */
package com.talvivo.helper;

import android.content.Intent;

import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.internal.AnimHelper;
import com.talvivo.sdk.WPReportDownloader;
import com.talvivo.sdk.WPReportDownloadingController;
import com.talvivo.sdk.WPReportLoadedObserver;

import tallenex.Tallenex;

public class WPReportDownloadingController2 extends WPReportDownloadingController {

    private BaseActivity mActivity;
    /**
     * Request code for the report screen; onActivityResult matches results against it.
     */
    private int REQ_CODE = 2222;

    public WPReportDownloadingController2(BaseActivity activity, WPReportDownloader downloader, WPReportLoadedObserver loadedObverser) {
        super(activity, downloader, loadedObverser);
        mActivity = activity;
    }

    public WPReportDownloadingController2(BaseActivity activity, WPReportLoadedObserver loadedObverser) {
        super(activity, loadedObverser);
        mActivity = activity;
    }

    @Override
    protected void onException(Throwable e) {
        // A missing phone number sends the user to the phone entry screen; the host resumes the
        // load on its result (request 4040).
        if (e instanceof WPReportDownloader.PhoneRequiredException) {
            mActivity.startActivityForResult(IntentHelper.getEnterPhoneV2(mActivity), 4040);
        } else if (Tallenex.isUserUnauthorized((Exception) e)) {
            SessionManager.disconnect(mActivity);
            mActivity.startActivity(IntentHelper.getLaunch(mActivity));
            com.talvivo.sdk.internal.AnimHelper.transitionOutBottom(mActivity);
            mActivity.finish();
        } else {
            super.onException(e);
        }
    }


    public void startReport() {
        mActivity.startActivityForResult(IntentHelper.startCurReport(mActivity), REQ_CODE);
    }

    /**
     * Returns true for every result with REQ_CODE, handled or not, so the caller should stop
     * there; any other code returns false. Only an error result carrying CODE_USER_UNAUTHENTIFIED
     * signs the user out.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQ_CODE) {
            if (intent != null && intent.getStringExtra(WPReportActivity.RESULT).equals(WPReportActivity.RESULT_ERROR)) {
                if (intent.getIntExtra(WPReportActivity.CODE, 0) == WPReportActivity.CODE_USER_UNAUTHENTIFIED) {
                    SessionManager.disconnect(mActivity);
                    mActivity.startActivity(IntentHelper.getLaunch(mActivity));
                    AnimHelper.transitionOutBottom(mActivity);
                    mActivity.finish();
                    return true;
                }
            }
            return true;
        }
        return false;
    }
}
