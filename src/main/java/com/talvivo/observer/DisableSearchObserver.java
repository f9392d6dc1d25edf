/*
 * Enables or disables the search field and scan button from a LiveData Boolean, and dims the
 * search container while they are disabled. Tapping the search field turns its cursor back on.
 */
package com.talvivo.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talvivo.databinding.ViewSearchBarBinding;

public class DisableSearchObserver implements Observer<Boolean> {
    private ViewSearchBarBinding mLayout;

    public DisableSearchObserver(ViewSearchBarBinding binding) {
        this.mLayout = binding;
        mLayout.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.etSearch.setCursorVisible(true);
            }
        });
    }

    @Override
    public void onChanged(Boolean disable) {
        // Only an explicit false enables the controls. True or null disables both of them and sets
        // the container alpha to 0.3.
        mLayout.etSearch.setEnabled(disable != null && !disable);
        mLayout.butScan.setEnabled(disable != null && !disable);
        mLayout.transitionContainer.setAlpha(disable != null && !disable ? 1f : 0.3f);
    }
}
