/*
 * Uploads stored report packages with HTTP PUT through one shared OkHttp client and reports step,
 * progress and completion to registered listeners. startUpload gathers the keys of
 * Report.getListUpload, and uploadList then looks each key up again and calls uploadSingleItem,
 * collecting failures instead of stopping. uploadSingleItem moves an Upload through
 * STATUS_STARTED, STATUS_UPLOADING and STATUS_FINISHED, deletes it after a successful response,
 * and on failure resets it to STATUS_INIT before rethrowing. Listeners sit as weak references in a
 * static list, so dropped listeners stop receiving events without being removed.
 */
package com.talvivo.sdk;

import android.util.Log;

import com.google.gson.Gson;

import io.github.lizhangqu.coreprogress.ProgressHelper;
import io.github.lizhangqu.coreprogress.ProgressUIListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import report.ListUpload;
import report.Report;
import report.Upload;

import user.User;

public class WPReportUploader {
	private static final String TAG = "OfflineUploader";

	/**
	 * Values written into an Upload's step; STATUS_ERROR is also used as the error code that
	 * uploadList records.
	 */
	public static final int STATUS_INIT = 0;
	public static final int STATUS_STARTED = 1;
	public static final int STATUS_UPLOADING = 2;
	public static final int STATUS_FINISHED = 3;
	public static final int STATUS_ERROR = -1;

	private Gson gson;
	private OkHttpClient httpClient;

	private static WPReportUploader mThis;

	private static List<WeakReference<UploadProgressListener>> mListeners = new CopyOnWriteArrayList<>();

	public interface UploadProgressListener {
		void onProgress(Upload upload, float pourcent);

		void onUploadFinished(Upload upload);

		void onStatusChanged(Upload upload);
	}

	private WPReportUploader() {
		gson = new Gson();
		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		// A zero timeout disables OkHttp's write and read timeouts, so large packages are never
		// cut off by time and a call can block until the server answers.
		builder.writeTimeout(0, TimeUnit.MILLISECONDS);
		builder.readTimeout(0, TimeUnit.MILLISECONDS);

		httpClient = builder.build();
	}


	/**
	 * Creates the single instance lazily on the first call.
	 */
	public static WPReportUploader getInstance() {
		if (mThis == null) {
			mThis = new WPReportUploader();
		}
		return mThis;
	}

	public List<Throwable> startUpload() {
		// Make a list of upload keys
		List<String> keys = new ArrayList<>();
		ListUpload listUploadStruct = Report.getListUpload();
		// Keys are gathered first, and uploadList resolves each one again by key, skipping any key
		// that no longer resolves.
		for (long i = 0; i < listUploadStruct.count(); i++) {
			keys.add(listUploadStruct.get(i).getKey());
		}

		// Start uploading this list
		return uploadList(keys);
	}

	private List<Throwable> uploadList(List<String> uploadKeys) {
		// List of Errors from the upload proces
		List<Throwable> errors = new ArrayList<>();

		ListUpload listUploadStruct = Report.getListUpload();

		Upload upload;
		for (int i = 0; i < uploadKeys.size(); i++) {
			upload = listUploadStruct.getKey(uploadKeys.get(i));
			if (upload != null) {
				try {
					this.uploadSingleItem(upload, false);
				} catch (Throwable e) {
					// A failure stores STATUS_ERROR and the message on the upload, and the loop
					// moves on to the next key; the returned list holds one Throwable per failed
					// upload and is empty when all succeed.
					upload.setError(STATUS_ERROR, e.getLocalizedMessage());
					Log.e(TAG, "Upload item fail: " + e.getLocalizedMessage());
					errors.add(e);
					this.publishStatusChanged(upload, STATUS_ERROR);
				}
			}
		}

		if (errors.size() != 0) {
			Log.e(TAG, "Execution stop with " + errors.size() + " exceptions");
		}

		return errors;
	}

	private void publishStatusChanged(Upload upload, int status) {
		for (WeakReference<UploadProgressListener> ref : mListeners) {
			UploadProgressListener listener = ref.get();
			if (listener != null)
				listener.onStatusChanged(upload);
		}
	}

	private void publishUploadFinished(Upload upload) {
		for (WeakReference<UploadProgressListener> ref : mListeners) {
			UploadProgressListener listener = ref.get();
			if (listener != null)
				listener.onUploadFinished(upload);
		}
	}

	/**
	 * Upload a single item.
	 *
	 * @param onlyIfNotStarted Skip the item when its step is not 0
	 */
	public void uploadSingleItem(final Upload upload, boolean onlyIfNotStarted) throws Throwable {
		// With onlyIfNotStarted true, only uploads still at step 0 (STATUS_INIT) run; with false,
		// an upload at any step is sent again.
		if (!onlyIfNotStarted || upload.getStep() == 0) {
			try {
				upload.setStep(STATUS_STARTED);
				WPReportUploader.this.publishStatusChanged(upload, STATUS_STARTED);

				// Clears the error left by an earlier attempt and notifies listeners before
				// retrying.
				if (upload.getError().getCode() != 0) {
					upload.setError(0, "");
					WPReportUploader.this.publishStatusChanged(upload, STATUS_ERROR);
				}

				if (!User.getCurrent().isLogged()) {
					User.reloadFormCache();
				}

				String uploadUrl = upload.getPackageApiUrl();

				// An empty URL resets the step and throws; the catch below then resets it and
				// notifies listeners a second time before rethrowing.
				if (uploadUrl.isEmpty()) {
					upload.setStep(STATUS_INIT);
					WPReportUploader.this.publishStatusChanged(upload, STATUS_INIT);
					throw new Exception("Response has no 'url'.");
				}

				File pkgFile = new File(upload.getPackageFullPath());

				// Wraps the package file so its progress callbacks drive the step and percent; the
				// callback percent is a fraction, so 0.25 is stored and published as 25.
				RequestBody requestBody = ProgressHelper.withProgress(RequestBody.create(null, pkgFile), new ProgressUIListener() {
					@Override
					public void onUIProgressStart(long totalBytes) {
						upload.setStep(STATUS_UPLOADING);
						WPReportUploader.this.publishStatusChanged(upload, STATUS_UPLOADING);

						super.onUIProgressStart(totalBytes);
					}

					@Override
					public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
						upload.setPercent(percent * 100);
						WPReportUploader.this.publishProgress(upload, percent * 100);
					}

					@Override
					public void onUIProgressFinish() {
						super.onUIProgressFinish();
						upload.setStep(STATUS_FINISHED);
						WPReportUploader.this.publishStatusChanged(upload, STATUS_FINISHED);
					}
				});

				Request request = new Request.Builder()
						.url(uploadUrl)
						.put(requestBody)
						.build();

				// try-with-resources closes the response; any code outside the 2xx range throws
				// with the response message, which sends control to the reset in the catch below.
				try (Response response = httpClient.newCall(request).execute()) {

					if (!response.isSuccessful()) {
						Log.e(TAG, "response FAIL message: " + response.message() + " (" + response.code() + ")");
						throw new RuntimeException(response.message());
					} else {

						// Final status
						upload.setPercent(100f);
						// The upload is deleted before listeners receive onUploadFinished.
						upload.delete();
						WPReportUploader.this.publishUploadFinished(upload);
					}
				}
			} catch (Exception e) {
				Log.e(TAG, "Exception thrown: " + e.getMessage());
				upload.setStep(STATUS_INIT);
				WPReportUploader.this.publishStatusChanged(upload, STATUS_INIT);
				throw e;
			} catch (OutOfMemoryError e) {
				upload.setStep(STATUS_INIT);
				WPReportUploader.this.publishStatusChanged(upload, STATUS_INIT);
				throw e;
			}
		}
	}

	private void publishProgress(Upload upload, float progress) {
		if (upload == null) return;
		for (int i = 0; i < mListeners.size(); i++) {
			if (mListeners.get(i).get() != null)
				mListeners.get(i).get().onProgress(upload, progress);
		}
	}

	/**
	 * Only a weak reference is kept, so the caller must hold the listener strongly for it to keep
	 * receiving events.
	 */
	public void addUploadProgressListener(UploadProgressListener listener) {
		mListeners.add(new WeakReference<>(listener));
	}

	public void removeUploadProgressListener(UploadProgressListener listener) {
		// The list holds weak references, so match on the referenced listener
		for (int i = mListeners.size() - 1; i >= 0; i--) {
			// Matches the referenced object by identity; walking the list backwards keeps the
			// remaining indices valid while entries are removed.
			if (mListeners.get(i).get() == listener)
				mListeners.remove(i);
		}
	}
}
