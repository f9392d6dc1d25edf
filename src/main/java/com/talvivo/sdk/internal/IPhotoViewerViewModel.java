/*
 * Only the current photo is observable; the two visibility checks are plain booleans that notify
 * no one, so they must be read again after each move.
 */
package com.talvivo.sdk.internal;

import androidx.lifecycle.LiveData;

/**
 * What a photo viewer screen asks of its view model: the photo shown and the moves to the
 * previous / next one.
 */
public interface IPhotoViewerViewModel {
    LiveData<AbstractPhoto> curPhoto();

    void previousPhoto();

    void nextPhoto();

    boolean previousButtonVisible();

    boolean nextButtonVisible();
}
