/*
 * Launches the camera app for a fragment with a FileProvider uri as its output target, remembers
 * that uri and the launch time, and turns the later activity result into exactly one callback. The
 * owning fragment must forward its result and state calls to this object, since the held uri is
 * what onActivityResult reports or deletes.
 */
package com.talvivo.camerautil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Date;

/**
 * Takes a photo with the device's camera app into a file of the app's external cache, for a fragment.
 * The pending photo survives the fragment being re-created through onSave/onRestoreInstanceState.
 */
public class CameraIntentHelper {

    public static final int REQUEST_IMAGE_CAPTURE = 2001;
    private static final String PHOTO_URI = "CAMERA_PHOTO_URI";
    private static final String DATE_STARTED = "CAMERA_DATE_STARTED";

    private final Fragment mFragment;
    private final CameraIntentHelperCallback mCallback;
    private Uri mPhotoUri;
    private Date mDateCameraIntentStarted;

    public CameraIntentHelper(Fragment fragment, CameraIntentHelperCallback callback) {
        mFragment = fragment;
        mCallback = callback;
    }

    public void startCameraIntent() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mCallback.onSdCardNotMounted();
            return;
        }
        try {
            File dir = new File(mFragment.requireContext().getExternalCacheDir(), "photos");
            dir.mkdirs();
            File photo = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
            // The authority is the package name plus a fixed suffix. getUriForFile throws
            // IllegalArgumentException when no provider with that authority covers the file, and
            // that exception reaches logException below.
            mPhotoUri = FileProvider.getUriForFile(mFragment.requireContext(),
                    mFragment.requireContext().getPackageName() + ".my.package.name.provider", photo);
            // Both values are stored before launching, so onSaveInstanceState can keep them while
            // the camera app is in front.
            mDateCameraIntentStarted = new Date();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mFragment.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            mCallback.onCouldNotTakePhoto();
        } catch (Exception e) {
            // Other failures, such as requireContext on a detached fragment, are only logged and
            // no photo callback runs.
            mCallback.logException(e);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mPhotoUri != null) outState.putParcelable(PHOTO_URI, mPhotoUri);
        if (mDateCameraIntentStarted != null) outState.putLong(DATE_STARTED, mDateCameraIntentStarted.getTime());
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Expects a non-null bundle; absent keys leave the current values as they are.
        if (savedInstanceState.containsKey(PHOTO_URI)) mPhotoUri = savedInstanceState.getParcelable(PHOTO_URI);
        if (savedInstanceState.containsKey(DATE_STARTED)) mDateCameraIntentStarted = new Date(savedInstanceState.getLong(DATE_STARTED));
    }

    /** Only the result of this helper's own request is handled. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_IMAGE_CAPTURE) return;
        if (resultCode == Activity.RESULT_CANCELED) {
            // The camera app may already have created the file, so a cancel first hands the uri
            // back for deletion.
            if (mPhotoUri != null) mCallback.deletePhotoWithUri(mPhotoUri);
            mCallback.onCanceled();
        } else if (resultCode != Activity.RESULT_OK) {
            mCallback.onCouldNotTakePhoto();
        } else if (mPhotoUri == null) {
            // Reached when a successful result arrives but no uri is held, for example because
            // state was lost before the result.
            mCallback.onPhotoUriNotFound();
        } else {
            // The rotation is always passed as 0.
            mCallback.onPhotoUriFound(mDateCameraIntentStarted, mPhotoUri, 0);
        }
    }
}
