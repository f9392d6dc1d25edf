/*
 * Image view that reacts to touch even without a click listener, and halves its opacity whenever
 * it is pressed or disabled.
 */
package com.talvivo.sdk.internal.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button of the report screens: clickable, and dimmed while pressed or disabled.
 */
public class WPClickableImageView extends AppCompatImageView {

    public WPClickableImageView(Context context) {
        this(context, null);
    }

    public WPClickableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs on every press or enable change, so the whole view, drawable included, goes to 0.5
        // alpha and back to 1.
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
