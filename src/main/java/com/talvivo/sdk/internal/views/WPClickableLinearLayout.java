/*
 * Row layout that takes touches as one clickable, focusable unit, and halves its opacity while
 * pressed or disabled, children included.
 */
package com.talvivo.sdk.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of the report screens that acts as one button: clickable, and dimmed while pressed or
 * disabled.
 */
public class WPClickableLinearLayout extends LinearLayout {

    public WPClickableLinearLayout(Context context) {
        this(context, null);
    }

    public WPClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Recomputed on every drawable state change, so releasing or re-enabling the row always
        // restores full opacity.
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
