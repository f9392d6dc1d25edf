/*
 * Keeps two alternative views, one for portrait and one for landscape, and shows the one that
 * matches the current orientation, using fades. setOrientation stores the orientation code and
 * cancels any running animation on both views. It then fades in the target view if it was hidden
 * and fades out the other view if it was visible. The outgoing view is set to GONE only when its
 * fade ends. getCurView returns the view for the stored code, and subclasses read and write the
 * same protected fields.
 */
package com.talvivo.sdk.internal;

import android.view.View;
import android.view.animation.Animation;

public class HVOrientationController {

    /**
     * Holds 1 for portrait and 2 for landscape. It starts at 0, for which getCurView returns the
     * landscape view.
     */
    protected int mOrientation;
    protected View mPortraitView;
    protected View mLandscapeView;

    public HVOrientationController(View portrait, View landscape) {
        mPortraitView = portrait;
        mLandscapeView = landscape;
    }

    public View getCurView() {
        // 1 = portrait
        if (mOrientation == 1) {
            return mPortraitView;
        }
        return mLandscapeView;
    }

    public void setOrientation(int orientation, boolean noAnims) {
        mOrientation = orientation;

        // Animations left over from an earlier switch are stopped before new ones start on either
        // view.
        if (mPortraitView.getAnimation() != null) {
            mPortraitView.getAnimation().cancel();
        }
        if (mLandscapeView.getAnimation() != null) {
            mLandscapeView.getAnimation().cancel();
        }

        // 1 = portrait, 2 = landscape
        if (mOrientation == 1) {
            if (mPortraitView.getVisibility() != View.VISIBLE) {
                // The view is made VISIBLE before the fade-in starts so that the animation is
                // drawn.
                mPortraitView.setVisibility(View.VISIBLE);
                AlphaInAnimation portraitAnim = new AlphaInAnimation(false);
                mPortraitView.startAnimation(portraitAnim);
            }
            if (mLandscapeView.getVisibility() == View.VISIBLE) {
                // The outgoing view stays VISIBLE while it fades and only becomes GONE in
                // onAnimationEnd.
                AlphaOutAnimation landscapeAnim = new AlphaOutAnimation(false);
                landscapeAnim.setAnimationListener(new SimpleAnimListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mLandscapeView.setVisibility(View.GONE);
                    }
                });
                mLandscapeView.startAnimation(landscapeAnim);
            }
        } else if (mOrientation == 2) {
            if (mLandscapeView.getVisibility() != View.VISIBLE) {
                mLandscapeView.setVisibility(View.VISIBLE);
                AlphaInAnimation landscapeAnim = new AlphaInAnimation(false);
                mLandscapeView.startAnimation(landscapeAnim);
            }
            if (mPortraitView.getVisibility() == View.VISIBLE) {
                AlphaOutAnimation portraitAnim = new AlphaOutAnimation(false);
                portraitAnim.setAnimationListener(new SimpleAnimListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mPortraitView.setVisibility(View.GONE);
                    }
                });
                mPortraitView.startAnimation(portraitAnim);
            }
        }
    }
}
