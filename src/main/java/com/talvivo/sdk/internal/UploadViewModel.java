/*
 * Starts one upload by key on an AsyncTask and exposes its outcome and progress as LiveData for
 * UploadActivity. The task's result goes to failedEvent or successEvent. The shared uploader
 * reports progress and completion through the listener methods, which act only on the key last
 * passed to sendUpload. The listener is registered in the constructor and removed in onCleared.
 */
package com.talvivo.sdk.internal;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talvivo.sdk.WPReportUploader;

import report.ListUpload;
import report.Report;
import report.Upload;

public class UploadViewModel extends AndroidViewModel implements WPReportUploader.UploadProgressListener {
    private static final String TAG = UploadViewModel.class.getSimpleName();

    public SingleLiveEvent<Throwable> failedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> successEvent = new SingleLiveEvent<>();
    public MutableLiveData<Float> progress = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> uploadFinishEvent = new SingleLiveEvent<>();
    /**
     * Key of the upload being watched. It is null until sendUpload is called, so progress
     * callbacks before then match nothing.
     */
    private String mUploadKey;

    private WPReportUploader mUploader;

    public UploadViewModel(Application application) {
        super(application);
        mUploader = WPReportUploader.getInstance();
        mUploader.addUploadProgressListener(this);
    }

    public void sendUpload(String uploadKey) {
        mUploadKey = uploadKey;
        // Each call starts a new task, so a retry runs the search and the upload again.
        new UploadAsyncTask(mUploadKey, mUploader, failedEvent, successEvent).execute();
    }

    @Override
    public void onStatusChanged(Upload upload) {}

    @Override
    public void onProgress(Upload upload, float progress) {
        if (upload.getKey().equals(mUploadKey)) {
            // postValue can be called from any thread and hands the value to the main thread.
            this.progress.postValue(progress);
        }
    }

    @Override
    public void onUploadFinished(Upload upload) {
        if (upload.getKey().equals(mUploadKey)) {
            this.uploadFinishEvent.postValue(true);
        }
    }

    @Override
    protected void onCleared() {
        mUploader.removeUploadProgressListener(this);
    }

    /**
     * Being static, the task holds only the key, the uploader and the two events, not the
     * ViewModel.
     */
    private static class UploadAsyncTask extends AsyncTask<Void, Void, Throwable> {
        private final String uploadKey;
        private SingleLiveEvent<Throwable> failedEvent;
        private SingleLiveEvent<Boolean> successEvent;
        private WPReportUploader uploader;

        UploadAsyncTask(String uploadKey, WPReportUploader uploader, SingleLiveEvent<Throwable> failedEvent, SingleLiveEvent<Boolean> successEvent) {
            this.uploadKey = uploadKey;
            this.uploader = uploader;
            this.failedEvent = failedEvent;
            this.successEvent = successEvent;
        }

        @Override
        protected Throwable doInBackground(Void... params) {
            ListUpload listUpload = Report.getListUpload();
            Upload upload = null;
            // The loop does not stop at the first match, so if several uploads share the key the
            // last one is used.
            for (int i = 0; i < listUpload.count(); i++) {
                if (listUpload.get(i).getKey().equals(uploadKey)) {
                    upload = listUpload.get(i);
                }
            }
            if (upload != null) {
                try {
                    uploader.uploadSingleItem(upload, true);
                } catch (Throwable t) {
                    // Any Throwable from the upload, errors included, becomes the task result and
                    // is posted to failedEvent.
                    return t;
                }
                return null;
            } else {
                // When no upload matches the key, the task returns null and onPostExecute reports
                // success.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Throwable t) {
            if (t != null) {
                failedEvent.postValue(t);
            } else {
                successEvent.postValue(true);
            }
        }
    }

}
