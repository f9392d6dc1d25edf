/*
 * Puts the theme's ripple in front of the children, and can press the view briefly from code so
 * that the same ripple plays without a touch.
 */
package com.talvivo.sdk.internal.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container whose touch ripple can also be played from code, to draw the eye to it.
 */
public class RippleView extends FrameLayout {

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setForeground(a.getDrawable(0));
        a.recycle();
    }

    /** Plays the ripple from the point (x, y) of the view. */
    public void animateRipple(float x, float y) {
        // The hotspot is set before the press, so the ripple starts at (x, y).
        drawableHotspotChanged(x, y);
        setPressed(true);
        postDelayed(() -> setPressed(false), 300);
    }
}
