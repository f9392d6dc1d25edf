/*
 * Implements every Animation.AnimationListener callback as an empty method, so a caller can
 * subclass it and override only the event it needs, such as the end.
 */
package com.talvivo.sdk.internal;

import android.view.animation.Animation;

/**
 * An AnimationListener that does nothing, for callers that need only one of its events.
 */
public class SimpleAnimListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
