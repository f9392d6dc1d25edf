/*
 * Sets each value emitted by the observed LiveData as the text of the given TextView.
 */
package com.talvivo.sdk.internal;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public class TextObserver implements Observer<String> {

    private TextView mTextView;

    public TextObserver(TextView textView) {
        this.mTextView = textView;
    }

    @Override
    public void onChanged(String string) {
        this.mTextView.setText(string);
    }
}
