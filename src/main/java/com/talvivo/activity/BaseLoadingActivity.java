/*
 * Each observed LiveData joins a set while it is true and leaves it otherwise, so the overlay
 * stays until every source is false. showLoader adds or removes a single overlay on the content
 * view and does nothing when it already matches.
 */
package com.talvivo.activity;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import com.talvivo.sdk.internal.BaseActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * An activity that blocks its screen with a loader while any of the loading states it observes
 * is true.
 */
public class BaseLoadingActivity extends BaseActivity {

    /**
     * Sources now reporting true; a null value counts as false, since only Boolean.TRUE adds.
     */
    private final Set<LiveData<Boolean>> mLoading = new HashSet<>();
    private FrameLayout mLoader;

    public void observeIsLoading(final LiveData<Boolean> isLoading) {
        isLoading.observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                mLoading.add(isLoading);
            } else {
                mLoading.remove(isLoading);
            }
            showLoader(!mLoading.isEmpty());
        });
    }

    private void showLoader(boolean show) {
        ViewGroup content = findViewById(android.R.id.content);
        // The null check keeps a second show from stacking another overlay.
        if (show && mLoader == null) {
            mLoader = new FrameLayout(this);
            // takes the touches, so nothing under it can be used while it shows
            mLoader.setClickable(true);
            // Translucent black drawn over the screen.
            mLoader.setBackgroundColor(0x66000000);
            ProgressBar progressBar = new ProgressBar(this);
            mLoader.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            content.addView(mLoader, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (!show && mLoader != null) {
            // Dropping the reference lets the next show build a fresh overlay.
            content.removeView(mLoader);
            mLoader = null;
        }
    }
}
