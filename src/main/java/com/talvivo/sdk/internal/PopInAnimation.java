package com.talvivo.sdk.internal;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * Makes a view (a check mark) pop in from nothing around its centre; with overshoot it grows a
 * little past its size before settling.
 */
public class PopInAnimation extends ScaleAnimation {

    public PopInAnimation(boolean overshoot) {
        super(0f, 1f, 0f, 1f, RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 0.5f);
        setDuration(300);
        setInterpolator(overshoot ? new OvershootInterpolator() : new AccelerateDecelerateInterpolator());
    }
}
