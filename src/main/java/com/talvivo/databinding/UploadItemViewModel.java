/*
 * Presents one upload row on the upload screen: title, progress, step text, finish date and time,
 * plus reactions to touch and click. The constructor copies the upload's key, rounded percent and
 * error state, then registers with the shared WPReportUploader. The uploader's callbacks update
 * the cached percentage when the key matches and notify the bound properties. The Upload's step
 * decides whether the step text or the percentage shows. A touch held for ELAPSED_TO_SEND hands
 * the item to the activity's sendPackageCrypted, while a shorter tap on a pending item asks for
 * confirmation and then uploads it in the background.
 */
package com.talvivo.databinding;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talvivo.R;
import com.talvivo.activity.profile.UploadBackgroundActivity;
import com.talvivo.sdk.WPReportUploader;
import com.talvivo.sdk.internal.logic.DateUtils;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.sdk.BR;

import java.util.Date;

import report.Upload;

/**
 * The {@link BaseObservable} class which represent an uploading item in upload activity
 */
public class UploadItemViewModel extends BaseObservable implements WPReportUploader.UploadProgressListener {
  /**
   * Values of Upload.getStep, compared after casting to int; any other value shows an empty step
   * text.
   */
  public static final int STEP_INIT = 0;
  public static final int STEP_STARTED = 1;
  public static final int STEP_UPLOADING = 2;
  public static final int STEP_FINISHED = 3;

  /**
   * Milliseconds a touch must last, 10 * 1000 = 10000, before release sends the item instead of
   * offering an upload.
   */
  private final static int ELAPSED_TO_SEND = 10 * 1000;
  private UploadBackgroundActivity mContext;
  private Upload mUploadItem;
  /**
   * Progress callbacks arrive for every upload, so this key picks out the ones about this item.
   */
  private final String mKey;
  private int mPercentage;
  private boolean mErrorStatus = false;
  /**
   * elapsedRealtime at the last ACTION_DOWN, read again at ACTION_UP.
   */
  private long mTouchDownTime;

  /**
   * The constructor.
   * @param context The calling activity.
   * @param uploadItem The concerned item.
   */
  public UploadItemViewModel(UploadBackgroundActivity context, Upload uploadItem) {
    mContext = context;
    mUploadItem = uploadItem;
    mKey = uploadItem.getKey();
    // The percent is rounded to the nearest whole number; 42.6 becomes 43, and getPercent then
    // returns "43 %".
    mPercentage = (int) Math.round(uploadItem.getPercent());
    // Any non-zero error code counts as an error.
    mErrorStatus = uploadItem.getError().getCode() != 0;
    // From here on the uploader calls back for every upload, not only this one.
    WPReportUploader.getInstance().addUploadProgressListener(this);
  }

  /**
   * Get the item title.
   * @return The title.
   */
  public String getTitle() {
    return mUploadItem.getTitle();
  }

  /**
   * Get the item percentage of upload.
   * @return The percentage.
   */
  @Bindable
  public String getPercent() {
    return mPercentage + " %";
  }

  /**
   * Get the item progression.
   * @return The progression.
   */
  @Bindable
  public int getProgress() {
    return mPercentage;
  }

  @Bindable
  public int getBackground() {
    // opaque white
    return -1;
  }

  /**
   * Get the current step as String.
   * @return The current step-
   */
  @Bindable
  public String getStepText() {
    switch ((int) mUploadItem.getStep()) {
      case STEP_INIT:
        return mContext.getString(R.string.report_upload_state_pending);
      case STEP_STARTED:
        return mContext.getString(R.string.report_upload_state_starting);
      case STEP_UPLOADING:
        // While uploading, the percentage shows instead, so the step text is empty.
        return "";
      case STEP_FINISHED:
        return mContext.getString(R.string.report_upload_state_finish);
      default:
        return "";
    }

  }

  /**
   * Get the step text visibility.
   * @return The visibility.
   */
  @Bindable
  public boolean getStepVisible() {
    // True for every step except STEP_UPLOADING; getPercentVisible is its inverse, so exactly one
    // of the two labels shows.
    return (int) mUploadItem.getStep() != STEP_UPLOADING;
  }

  /**
   * Get the percentage text visibility.
   * @return The visibility.
   */
  @Bindable
  public boolean getPercentVisible() {
    return !getStepVisible();
  }

  /**
   * Get the date of upload of this item.
   * @return The date.
   */
  public String getDate(){
    // The finish time is multiplied by 1000 because Date takes milliseconds, so the stored value
    // is treated as seconds since the epoch.
    return DateUtils.toSimpleDate(new Date(mUploadItem.getTimeFinished() * 1000));
  }

  /**
   * Get the hours at which this item was uploaded.
   * @return The hours.
   */
  public String getTime(){
    return DateUtils.toSimpleTime(new Date(mUploadItem.getTimeFinished() * 1000));
  }

  @Override
  public void onProgress(Upload item, float percent) {
    // Callbacks for other uploads are ignored by comparing keys.
    if(item.getKey().equals(mKey)) {
      // Only the progress bar and the percent text depend on the percentage, so only they are
      // notified.
      mPercentage = Math.round(percent);
      notifyPropertyChanged(BR.progress);
      notifyPropertyChanged(BR.percent);
    }
  }

  @Override
  public void onUploadFinished(Upload item) {
  }

  @Override
  public void onStatusChanged(Upload item) {
    // Recomputes the error flag and notifies every property that depends on the step, since a
    // status change can move the row to another step.
    mErrorStatus = mUploadItem.getError().getCode() != 0;
    notifyPropertyChanged(BR.percent);
    notifyPropertyChanged(BR.percentVisible);
    notifyPropertyChanged(BR.stepText);
    notifyPropertyChanged(BR.stepVisible);
  }

  @SuppressLint("ClickableViewAccessibility")
  public View.OnTouchListener onTouchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        // elapsedRealtime is not affected by wall-clock changes, so a clock update cannot skew the
        // hold length.
        mTouchDownTime = SystemClock.elapsedRealtime();
      } else if (event.getActionMasked() == MotionEvent.ACTION_UP){
        long elapsed = SystemClock.elapsedRealtime() - mTouchDownTime;
        // For example, a press at 5000 ms released at 16000 ms gives 11000, at least 10000, so the
        // item is sent and the event consumed.
        if (elapsed >= ELAPSED_TO_SEND) {
          mContext.sendPackageCrypted(mUploadItem);
          return true;
        } else {
          // Shorter presses act only on items still at STEP_INIT; for any other step nothing
          // happens here.
          if (mUploadItem.getStep() == STEP_INIT) {
            AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
            alert.setMessage(R.string.report_upload_alert_title);
            alert.setPositiveButton(R.string.global_button_yes, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(final DialogInterface dialog, final int which) {
                // uploadSingleItem runs off the main thread; a Throwable is returned rather than
                // thrown, so onPostExecute on the main thread can show the network error.
                new AsyncTask<Void, Void, Throwable>() {
                  @Override
                  protected Throwable doInBackground(final Void... params) {
                    try {
                      WPReportUploader.getInstance().uploadSingleItem(mUploadItem, true);
                    } catch (Throwable ex) {
                      return ex;
                    }
                    return null;
                  }
                  @Override
                  protected void onPostExecute(final Throwable throwable) {
                    if (throwable != null) {
                      ErrorDisplayer.displayError(mContext, mContext.getString(R.string.global_error), mContext.getString(R.string.wprv_global_error_network));
                    }
                  }
                }.execute();
              }
            });
            alert.setNegativeButton(R.string.global_button_cancel, null);
            alert.show();
          }
        }
      }
      // Returning false lets the view handle the event itself, so onClickListener still runs after
      // a short tap; the long-hold branch returns true and suppresses it.
      return false;
    }
  };

  public View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Only items with a non-zero error code show a dialog, built from the code and message of
      // the current error.
      if (mUploadItem.getError().getCode() != 0) {
        ErrorDisplayer.displayError(mContext, mContext.getString(R.string.global_error),
            "Error code = " + mUploadItem.getError().getCode() + " - " + mUploadItem.getError().getMessage());
      }
    }
  };
}
