/*
 * Receives each outcome of a CameraIntentHelper capture: a found photo, a cancel, failures and
 * logged exceptions. A found photo's rotation always arrives as 0.
 */
package com.talvivo.camerautil;

import android.net.Uri;

import java.util.Date;

/**
 * What {@link CameraIntentHelper} tells of the photo taken with the camera app.
 */
public interface CameraIntentHelperCallback {
    void onPhotoUriFound(Date dateCameraIntentStarted, Uri photoUri, int rotateXDegrees);

    void deletePhotoWithUri(Uri photoUri);

    void onSdCardNotMounted();

    void onCanceled();

    void onCouldNotTakePhoto();

    void onPhotoUriNotFound();

    void logException(Exception e);
}
