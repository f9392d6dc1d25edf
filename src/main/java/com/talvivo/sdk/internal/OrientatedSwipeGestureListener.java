package com.talvivo.sdk.internal;

/**
 * Horizontal swipes as the user sees them: right goes on to the next page, left back to the
 * previous one.
 */
public interface OrientatedSwipeGestureListener {
    void onSwipeLeft();

    void onSwipeRight();
}
