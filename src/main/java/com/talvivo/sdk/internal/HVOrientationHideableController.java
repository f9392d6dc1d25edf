/*
 * Extends the orientation controller so that the current view appears briefly and then fades away
 * on its own. showAndHide hides both views, shows the one for the current orientation, and
 * schedules a 500 ms fade-out two seconds later through a Handler. Calling it again restarts that
 * delay. hide cancels the pending fade and hides both views at once. While shown, setOrientation
 * swaps the views instantly without animation; while hidden, it keeps both views hidden.
 */
package com.talvivo.sdk.internal;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class HVOrientationHideableController extends HVOrientationController {

    private Handler myHandler;
    private boolean mVisible = false;

    public HVOrientationHideableController(View portrait, View landscape) {
        super(portrait, landscape);
        // new Handler() binds to the looper of the thread running the constructor, so the hide
        // runnable runs on that thread.
        myHandler = new Handler();
    }

    private Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            // mVisible is cleared as soon as the fade starts, so an orientation change during the
            // fade goes through hide() and removes both views at once.
            mVisible = false;

            AlphaAnimation hideAnim = new AlphaAnimation(1.0f, 0.0f);
            hideAnim.setDuration(500);
            hideAnim.setAnimationListener(new SimpleAnimListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // getCurView is evaluated again at the end of the fade, so it hides the view
                    // for whatever orientation is stored at that moment.
                    getCurView().setVisibility(View.GONE);
                }
            });
            getCurView().startAnimation(hideAnim);
        }
    };

    @Override
    public void setOrientation(int orientation, boolean noAnim) {
        mOrientation = orientation;

        if (mVisible) {
            // 1 = portrait, 2 = landscape
            if (mOrientation == 1) {
                mPortraitView.setVisibility(View.VISIBLE);
                mLandscapeView.setVisibility(View.GONE);
            } else if (mOrientation == 2) {
                mPortraitView.setVisibility(View.GONE);
                mLandscapeView.setVisibility(View.VISIBLE);
            } else {
                mPortraitView.setVisibility(View.GONE);
                mLandscapeView.setVisibility(View.GONE);
            }
        } else {
            hide();
        }
    }

    public void showAndHide() {
        // Removing the pending runnable first means only the 2000 ms timer from the most recent
        // call fires.
        myHandler.removeCallbacks(mHideRunnable);

        mPortraitView.setVisibility(View.GONE);
        mLandscapeView.setVisibility(View.GONE);

        mVisible = true;
        getCurView().setVisibility(View.VISIBLE);
        myHandler.postDelayed(mHideRunnable, 2000);
    }

    public void hide() {
        myHandler.removeCallbacks(mHideRunnable);

        mVisible = false;
        mPortraitView.setVisibility(View.GONE);
        mLandscapeView.setVisibility(View.GONE);
    }
}
