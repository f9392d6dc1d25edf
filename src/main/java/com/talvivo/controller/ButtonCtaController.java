/*
 * Holds a fixed label, colour and click listener for one ButtonCtaView and writes them to it at
 * construction and on every refresh(), hiding the second button each time.
 */
package com.talvivo.controller;

import android.view.View;

import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.view.ButtonCtaView;

/** A list's call-to-action button: its label, colour and action, set again on refresh(). */
public class ButtonCtaController {
    private final ButtonCtaView mButton;
    private final int mColor;
    private final String mLabel;
    private final View.OnClickListener mListener;

    public ButtonCtaController(BaseActivity activity, ButtonCtaView button, int color, String label, View.OnClickListener listener) {
        mButton = button;
        mColor = color;
        mLabel = label;
        mListener = listener;
        refresh();
    }

    /**
     * Re-applies all four settings, so call it after anything else has changed the button.
     */
    public void refresh() {
        mButton.setValueButton(mLabel);
        mButton.setButton2Invisible();
        mButton.setColor1(mColor);
        mButton.setOnClickListener(mListener);
    }
}
