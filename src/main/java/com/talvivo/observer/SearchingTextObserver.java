/*
 * Mirrors a LiveData search string into the search bar. It shows the cancel label only when the
 * text is non-empty and writes the text into the field only when it differs from what the field
 * already holds.
 */
package com.talvivo.observer;

import android.os.Build;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.View;

import androidx.lifecycle.Observer;

import com.talvivo.databinding.ViewSearchBarBinding;

public class SearchingTextObserver implements Observer<String> {
    private ViewSearchBarBinding mLayout;

    public SearchingTextObserver(ViewSearchBarBinding binding) {
        this.mLayout = binding;
    }

    @Override
    public void onChanged(String s) {
        // On API 19 and above, the change in the cancel label's visibility is animated within the
        // container. Older devices switch it instantly.
        if (Build.VERSION.SDK_INT >= 19)
            TransitionManager.beginDelayedTransition(mLayout.transitionContainer);
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the cancel
        // label.
        if (TextUtils.isEmpty(s)) {
            mLayout.tvCancel.setVisibility(View.GONE);
        } else {
            mLayout.tvCancel.setVisibility(View.VISIBLE);
        }
        //Avoid infinite loop
        if (!mLayout.etSearch.getText().toString().equals(s))
            mLayout.etSearch.setText(s);
    }
}
