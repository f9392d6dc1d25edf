/*
 * Shows or hides the portrait and landscape views, without animation, according to a Boolean from
 * a lifecycle Observer. onChanged records the visibility, treating null as false, and passes a
 * sentinel orientation through setOrientation. That call hides both views when the controller is
 * not visible; otherwise it leaves them unchanged until the next real orientation arrives.
 * setOrientation rewrites visibilities only when the controller is visible and the new code
 * differs from the stored one.
 */
package com.talvivo.sdk.internal;

import android.view.View;

import androidx.lifecycle.Observer;

public class HVOrientationVisibilityController extends HVOrientationController implements Observer<Boolean> {

    private static final String TAG = "HVOrientationViCtrl";
    /**
     * Defaults to false, so every setOrientation call hides both views until onChanged receives
     * true.
     */
    private boolean mVisible;

    public HVOrientationVisibilityController(View portrait, View landscape) {
        super(portrait, landscape);
    }

    @Override
    public void onChanged(Boolean visible) {
        mVisible = visible != null && visible;
        // Sentinel value so that the next real orientation counts as a change
        mOrientation = 666;
        // mOrientation was just set to this same value, so changed is false here: a visible
        // controller keeps its views as they are, and a hidden one sets both to GONE.
        setOrientation(mOrientation, false);
    }

    @Override
    public void setOrientation(int orientation, boolean noAnim) {
        // The comparison happens before the store; a stored 666 and an incoming 1 make changed
        // true and show the portrait view.
        boolean changed = mOrientation != orientation;
        mOrientation = orientation;
        if (!mVisible) {
            mPortraitView.setVisibility(View.GONE);
            mLandscapeView.setVisibility(View.GONE);
        } else if (changed) {
            // 1 = portrait, 2 = landscape
            if (mOrientation == 1) {
                mPortraitView.setVisibility(View.VISIBLE);
                mLandscapeView.setVisibility(View.GONE);
            } else if (mOrientation == 2) {
                mLandscapeView.setVisibility(View.VISIBLE);
                mPortraitView.setVisibility(View.GONE);
            } else {
                mLandscapeView.setVisibility(View.GONE);
                mPortraitView.setVisibility(View.GONE);
            }
        }
    }
}
