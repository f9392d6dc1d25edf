/*
 * Shows every given view when the observed value is true, and sets them all to GONE when it is
 * false or null.
 */
package com.talvivo.sdk.internal;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public class VisibilityObserver implements Observer<Boolean> {
    private View[] views;

    public VisibilityObserver(View... views) {
        this.views = views;
    }


    @Override
    public void onChanged(@Nullable Boolean b) {
        if (b != null) {
            for (View view : views)
                view.setVisibility(b ? View.VISIBLE : View.GONE);
        } else {
            for (View view : views)
                view.setVisibility(View.GONE);
        }
    }

}
