package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns horizontal flings into swipes, taking into account that the screens
 * stay in portrait while the user may hold the device in landscape (orientation 2 = landscape,
 * set from the sensor): then the user's horizontal is the screen's vertical.
 */
public class OrientatedSwipeGestureDetector implements View.OnTouchListener {

    private static final int MIN_DISTANCE = 100;
    private static final int MIN_VELOCITY = 100;

    private final GestureDetector mGestureDetector;
    private final OrientatedSwipeGestureListener mListener;
    private int mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientatedSwipeGestureDetector(Context context, OrientatedSwipeGestureListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null) {
                    return false;
                }
                boolean landscape = mOrientation == 2;
                // movement along the user's horizontal, positive to the user's right
                float along = landscape ? e2.getY() - e1.getY() : e2.getX() - e1.getX();
                float across = landscape ? e2.getX() - e1.getX() : e2.getY() - e1.getY();
                float velocity = landscape ? velocityY : velocityX;
                if (Math.abs(along) < MIN_DISTANCE || Math.abs(along) < Math.abs(across) || Math.abs(velocity) < MIN_VELOCITY) {
                    return false;
                }
                // the finger moving to the left brings the next page
                if (along < 0) {
                    mListener.onSwipeRight();
                } else {
                    mListener.onSwipeLeft();
                }
                return true;
            }
        });
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
