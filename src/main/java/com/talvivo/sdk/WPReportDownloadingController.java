/*
 * Drives a WPReportDownloader for one activity, observing its LiveData with the activity as
 * lifecycle owner and turning them into a progress dialog, a delivered report for the
 * WPReportLoadedObserver, and error popups. The dialog is built only when
 * WPConfig.hideLoadingDialog is false; a LOADING state shows it and starts a title animation
 * posted through a Handler, and PENDING dismisses it. Cancelling the dialog calls cancel, which
 * marks the current load as cancelled in the downloader and notifies the observer.
 */
package com.talvivo.sdk;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.talvivo.sdk.internal.ErrorDisplayer;

public class WPReportDownloadingController {

    /**
     * Delay in milliseconds between title animation frames.
     */
    private static final int ANIM_FREQ = 500;

    /**
     * Read once at construction, so later changes to WPConfig do not affect this controller.
     */
    private boolean mHideLoadingDialog;
    private ProgressDialog mProgressDialog;
    private LifecycleOwner mLifecycleOwner;
    private WPReportLoadedObserver mReportLoadedObs;
    private WPReportDownloader mReportLoader;
    private Context mContext;

    private Handler mHandler;

    /**
     * Print of the last load seen as LOADING, used by cancel; it is not cleared when the load
     * ends.
     */
    private WPReportDownloader.ReportPrint mCurReport;

    public WPReportDownloadingController(AppCompatActivity activity, WPReportLoadedObserver observer) {
        this(activity, new WPReportDownloader(), observer);
    }

    public WPReportDownloadingController(AppCompatActivity activity, WPReportDownloader reportLoader, WPReportLoadedObserver observer) {
        this(activity, activity, reportLoader, observer);
    }

    private WPReportDownloadingController(Context context, LifecycleOwner lifecycleOwner, WPReportDownloader reportLoader, WPReportLoadedObserver observer) {
        mContext = context;
        mLifecycleOwner = lifecycleOwner;
        mReportLoader = reportLoader;
        mReportLoadedObs = observer;

        // new Handler() binds to the constructing thread's Looper, so construction must happen on
        // a thread that has one, normally the main thread.
        mHandler = new Handler();
        mHideLoadingDialog = WPConfig.hideLoadingDialog;

        if (!mHideLoadingDialog) {
            mProgressDialog = new ProgressDialog(mContext, R.style.WprvProgressDialog);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setProgressNumberFormat(null);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setTitle(mContext.getString(R.string.wprv_report_download_loading));
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getString(R.string.wprv_global_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Calling cancel() fires the cancel listener below, so both this button and a
                    // back press end in the controller's cancel.
                    mProgressDialog.cancel();
                }
            });

            // Dialog buttons exist only once the dialog is shown, so the color is set here.
            mProgressDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mProgressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.wprv_dark_grey));
                }
            });

            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel();
                }
            });
        }

        // On destroy the animation is stopped and a showing dialog dismissed, so neither outlives
        // the activity.
        mLifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                if (mHandler != null)
                    mHandler.removeCallbacks(mTitleAnimation);

                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });


        // The observer fields are instance initializers, which run before this constructor body,
        // so they are set when registered; tying them to the lifecycle owner lets LiveData drop
        // them on destroy.
        mReportLoader.getDownloadProgressLiveData().observe(mLifecycleOwner, mDownloadProgressObserver);
        mReportLoader.getLoadingStateLiveData().observe(mLifecycleOwner, mDownloadStateObserver);
        mReportLoader.getReportDownloadedLiveData().observe(mLifecycleOwner, mReportLoadedObs);
        mReportLoader.getErrorEmitterLiveData().observe(mLifecycleOwner, mErrorObserver);
    }


    private Observer<WPReportDownloader.ReportState> mDownloadStateObserver = new Observer<WPReportDownloader.ReportState>() {
        @Override
        public void onChanged(@Nullable WPReportDownloader.ReportState state) {
            if (state == null)
                return;
            // The dialog and animation start only if it is not already showing, so repeated
            // LOADING states do not queue extra animation runnables.
            if (state.state == WPReportDownloader.STATE_LOADING) {
                mCurReport = state.print;
                if (mProgressDialog != null) {
                    mProgressDialog.setTitle(mContext.getString(R.string.wprv_report_download_loading) + " ");
                    if (!mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                        mHandler.postDelayed(mTitleAnimation, ANIM_FREQ);
                    }
                }
            } else if (state.state == WPReportDownloader.STATE_PENDING) {
                // PENDING states carry no print, so only the dialog and animation are stopped.
                mHandler.removeCallbacks(mTitleAnimation);
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        }
    };

    /**
     * Number of dots in the animated title, cycling 1, 2, 3, 0.
     */
    private int mDotCount = 0;
    private Runnable mTitleAnimation = new Runnable() {

        @SuppressLint("NewApi")
        @Override
        public void run() {
            // Stops once the owning activity is destroyed; isDestroyed needs API 17, hence the
            // version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                    (mProgressDialog.getOwnerActivity() != null && mProgressDialog.getOwnerActivity().isDestroyed())) {
                return;
            }
            // mProgressDialog is set here, as the runnable is posted only when a dialog exists; it
            // reschedules itself only while the dialog shows and the owner is resumed, and
            // afterwards only a LOADING state that shows the dialog again restarts it.
            if (mProgressDialog.isShowing() && mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                mDotCount++;
                // Example: from 3 the count goes to 4 and wraps to 0, giving the bare title with
                // no dots.
                if (mDotCount > 3) {
                    mDotCount = 0;
                }
                String txt = mContext.getString(R.string.wprv_report_download_loading) + " ";
                for (int i = 0; i < mDotCount; i++) {
                    txt += ".";
                }
                mProgressDialog.setTitle(txt);

                mHandler.postDelayed(mTitleAnimation, ANIM_FREQ);
            }

        }
    };

    private Observer<Integer> mDownloadProgressObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer progress) {
            if (progress == null)
                return;
            // The dialog's max is 100, matching the downloader's 0 to 100 scale.
            if (mProgressDialog != null) {
                mProgressDialog.setIndeterminate(false);
                mProgressDialog.setProgress(progress);
            }
        }
    };

    private Observer<Throwable> mErrorObserver = new Observer<Throwable>() {
        @Override
        public void onChanged(@Nullable Throwable throwable) {
            // Null values posted by the downloader on cancellation or a failed item download show
            // nothing.
            if (throwable == null)
                return;

            onException(throwable);
        }
    };


    public void load(String proovCode) {
        // Passes reuse false, so a current report is reset even when it has the same code.
        load(proovCode, false);
    }

    public void load(String proovCode, boolean reuse) {
        mReportLoader.load(proovCode, reuse);
    }

    /**
     * Loads a report from its template
     */
    public void loadTemplate(int reportTemplateId, String fields) {
        // Item id -1 loads only the report and its images; downloadImage true takes effect only
        // when fields is null.
        mReportLoader.loadTemplate(reportTemplateId, -1, true, fields);
    }

    public LiveData<Throwable> getErrorEmitterLiveData() {
        return mReportLoader.getErrorEmitterLiveData();
    }


    /**
     * Cancels the loading of the report currently loading
     */
    public void cancel() {
        // Before any LOADING state mCurReport is null, and only the observer is told of the
        // cancel.
        if (mCurReport != null) {
            mReportLoader.cancel(mCurReport);
        }

        if (this.mReportLoadedObs != null) {
            mReportLoadedObs.onCancel();
        }

    }

    protected void onException(Throwable throwable) {
        // A missing phone certification is left to callers, who can observe it through
        // getErrorEmitterLiveData.
        if (throwable instanceof WPReportDownloader.PhoneRequiredException) {
            //not treat here
        } else if (throwable instanceof ActivityNotFoundException) {
            ErrorDisplayer.displayError(mContext, mContext.getString(R.string.wprv_global_error), mContext.getString(R.string.wprv_global_error_no_app_found_to_open));
        } else {
            ErrorDisplayer.displayError(mContext, mContext.getString(R.string.wprv_global_error), throwable.getLocalizedMessage());
        }
    }

}
