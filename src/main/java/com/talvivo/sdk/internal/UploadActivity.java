/*
 * Runs the upload named by an intent key through UploadViewModel and shows its state on screen: a
 * progress bar with a percentage, a pop-in check on success, and an error state with a retry
 * button. Observers registered in onCreate turn the ViewModel's events into these UI changes. The
 * screen closes through setResultAndFinish, which marks the report as submitted, returns RESULT_OK
 * and can queue background work. It also closes through the send-later dialog, which queues that
 * work and returns RESULT_BACKGROUND.
 */
package com.talvivo.sdk.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.WorkManager;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.WPReportUploadWorkKt;
import com.talvivo.sdk.databinding.WprvActivityUploadBinding;

import keyvalue.Keyvalue;

public class UploadActivity extends BaseActivity {
    /**
     * Result code returned when the user confirms sending later in the dialog.
     */
    public static final int RESULT_BACKGROUND = 1;

    private static final String CAN_DO_BACKGROUND = "CAN_DO_BACKGROUND";
    private static final String MUST_FORCE_BACKGROUND_UPLOAD = "MUST_FORCE_BACKGROUND_UPLOAD";
    private static final String UPLOAD_ID = "UPLOAD_ID";

    public static final String LEAVE_AFTER_UPLOAD = "LeaveAfterUpload";

    private WprvActivityUploadBinding mLayout;
    private UploadViewModel mViewModel;

    /**
     * Both are read from the intent in onCreate. The first decides whether the send-later button
     * and advice text are shown, and whether work is queued on finish.
     */
    private boolean mCanDoBackground, mMustForceBackgroundUpload;

    private Observer<Throwable> mFailedEventObserver = new Observer<Throwable>() {
        @Override
        public void onChanged(@Nullable Throwable t) {
            // Any failure switches the screen to the error state; the Throwable itself is not
            // displayed.
            setErrorUi();
        }
    };

    private Observer<Boolean> mSuccessEventObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean isFinished) {
            // A null value carries no event. Any non-null value, true or false, shows the check
            // and closes the screen 400 ms later, so the check is on screen first.
            if (isFinished != null) {
                mLayout.imgCheck.setVisibility(View.VISIBLE);
                PopInAnimation ascaleAnimation = new PopInAnimation(true);
                mLayout.imgCheck.startAnimation(ascaleAnimation);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResultAndFinish();
                    }
                }, 400);
            }
        }
    };

    private Observer<Float> mProgressObserver = new Observer<Float>() {
        @Override
        public void onChanged(@Nullable Float progress) {
            if (progress != null) {
                // The float is truncated, so 42.7 shows as 42 and "42%".
                mLayout.pbPhotoUpload.setProgress(progress.intValue());
                mLayout.progressLoadingValue.setText(progress.intValue() + "%");
            }
        }
    };

    private Observer<Boolean> mUploadFinishedObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean isFinished) {
            // Handles the uploader reporting that this upload finished, with the same check and
            // delayed close as the success event.
            if (isFinished != null) {
                mLayout.imgCheck.setVisibility(View.VISIBLE);
                PopInAnimation ascaleAnimation = new PopInAnimation(true);
                mLayout.imgCheck.startAnimation(ascaleAnimation);

                new Handler().postDelayed(() -> setResultAndFinish(), 400);
            }
        }
    };

    /**
     * Builds the intent this activity reads. Without the upload key nothing is sent, and onCreate
     * closes the screen straight away.
     */
    public static Intent getIntent(Context context, String uploadId, boolean canDoBackground, boolean mustForceBackgroundUpload) {
        Intent intent = new Intent(context, UploadActivity.class);
        intent.putExtra(UPLOAD_ID, uploadId);
        intent.putExtra(CAN_DO_BACKGROUND, canDoBackground);
        intent.putExtra(MUST_FORCE_BACKGROUND_UPLOAD, mustForceBackgroundUpload);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLayout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_upload);
        mViewModel = ViewModelProviders.of(this).get(UploadViewModel.class);
        // When the extras are missing, background work is allowed and is not forced.
        mCanDoBackground = getIntent().getBooleanExtra(CAN_DO_BACKGROUND, true);
        mMustForceBackgroundUpload = getIntent().getBooleanExtra(MUST_FORCE_BACKGROUND_UPLOAD, false);
        // finish() does not end onCreate, so the observers below are still registered and the
        // upload is still sent when a key is present.
        if (mMustForceBackgroundUpload) {
            mLayout.activityUploadLayout.setVisibility(View.INVISIBLE);
            setResultAndFinish();
        }
        else {
            if (mCanDoBackground) {
                mLayout.awaitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setResultAndFinish();
                    }
                });
                mLayout.awaitButton.setVisibility(View.VISIBLE);
                mLayout.tvAdvice.setVisibility(View.VISIBLE);
            } else {
                mLayout.awaitButton.setVisibility(View.INVISIBLE);
                mLayout.tvAdvice.setVisibility(View.INVISIBLE);
            }
        }
        mViewModel.failedEvent.observe(this, mFailedEventObserver);
        mViewModel.successEvent.observe(this, mSuccessEventObserver);
        mViewModel.progress.observe(this, mProgressObserver);
        mViewModel.uploadFinishEvent.observe(this, mUploadFinishedObserver);
        // With no upload key there is nothing to send, so the screen closes through the same path
        // as a successful upload.
        if (getIntent().hasExtra(UPLOAD_ID)) {
            // A retained ViewModel after a configuration change already holds the running upload.
            if (getLastNonConfigurationInstance() == null) {
                mViewModel.sendUpload(getIntent().getStringExtra(UPLOAD_ID));
            }
        } else {
            setResultAndFinish();
        }
        // Retry restores the uploading texts and colors, then sends the same key again.
        mLayout.retryButton.setOnClickListener(v -> {
            if (getIntent().hasExtra(UPLOAD_ID)) {
                setUploadingUi();
                mViewModel.sendUpload(getIntent().getStringExtra(UPLOAD_ID));
            } else {
                setResultAndFinish();
            }
        });
        // Replaces the listener set above, so the button always asks for confirmation before
        // sending later.
        mLayout.awaitButton.setOnClickListener(v -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.WprvAlertDialog);
            dialog.setTitle(getString(R.string.wprv_send_wait_button));
            dialog.setMessage(getString(R.string.wprv_send_wait_modal_content));
            // Continue queues background work and closes with RESULT_BACKGROUND; cancel only
            // dismisses the dialog.
            dialog.setPositiveButton(getString(R.string.global_continue), (dialog1, which) -> setToSendLaterAndShowEndScreen(dialog1));
            dialog.setNegativeButton(getString(R.string.wprv_global_cancel), (dialog1, which) -> dialog1.cancel());
            dialog.create().show();
        });
    }

    /**
     * Restores the normal titles and colors after an error and hides retry; the background options
     * follow mCanDoBackground, as in onCreate.
     */
    private void setUploadingUi() {
        mLayout.tvTitle.setText(getString(R.string.wprv_send_title));
        mLayout.tvSubtitle.setText(getString(R.string.wprv_send_subtitle));
        mLayout.tvAdvice.setText(getString(R.string.wprv_send_advice));
        mLayout.tvTitle.setTextColor(getResources().getColor(R.color.wprv_black_80));
        mLayout.tvSubtitle.setTextColor(getResources().getColor(R.color.wprv_black_80));
        mLayout.tvAdvice.setTextColor(getResources().getColor(R.color.wprv_dark_grey));
        mLayout.retryButton.setVisibility(View.INVISIBLE);
        if (mCanDoBackground) {
            mLayout.tvAdvice.setVisibility(View.VISIBLE);
            mLayout.awaitButton.setVisibility(View.VISIBLE);
        }
        else {
            mLayout.tvAdvice.setVisibility(View.INVISIBLE);
            mLayout.awaitButton.setVisibility(View.INVISIBLE);
        }
    }

    private void setToSendLaterAndShowEndScreen(DialogInterface dialog) {
        dialog.cancel();
        // Hands the upload to WorkManager and returns RESULT_BACKGROUND; this path does not write
        // the submitted flag.
        WorkManager.getInstance().enqueue(WPReportUploadWorkKt.request());
        setResult(RESULT_BACKGROUND);
        finish();
    }

    /**
     * Same layout changes as setUploadingUi, but with error texts, error colors and a visible
     * retry button.
     */
    private void setErrorUi() {
        mLayout.tvTitle.setText(getString(R.string.wprv_send_title_error));
        mLayout.tvSubtitle.setText(getString(R.string.wprv_send_subtitle_error));
        mLayout.tvAdvice.setText(getString(R.string.wprv_send_advice_error));
        mLayout.tvTitle.setTextColor(getResources().getColor(R.color.wprv_error));
        mLayout.tvSubtitle.setTextColor(getResources().getColor(R.color.wprv_error));
        mLayout.tvAdvice.setTextColor(getResources().getColor(R.color.wprv_dark_grey));
        mLayout.retryButton.setVisibility(View.VISIBLE);
        if (mCanDoBackground) {
            mLayout.tvAdvice.setVisibility(View.VISIBLE);
            mLayout.awaitButton.setVisibility(View.VISIBLE);
        }
        else {
            mLayout.tvAdvice.setVisibility(View.INVISIBLE);
            mLayout.awaitButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Back presses are consumed without calling super, so the back key never closes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    private void setResultAndFinish() {
        // Writes WPReportActivity.RESULT_SUBMITTED under this key, whether the upload ended here
        // or is left to background work.
        Keyvalue.set("W_ANDROID_P_REPORT_RESULT", WPReportActivity.RESULT_SUBMITTED);
        setResult(RESULT_OK);
        finish();
        // finish() only schedules the close, so this still runs and queues the upload work when
        // background uploads are allowed.
        if (mCanDoBackground) {
            WorkManager.getInstance().enqueue(WPReportUploadWorkKt.request());
        }
    }
}
