/*
 * Shows an index/total pair in a TextView, so (3, 10) is displayed as "3/10", and a null pair
 * leaves the text unchanged.
 */
package com.talvivo.sdk.internal;

import android.util.Pair;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public class IndexTotalObserver implements Observer<Pair<Integer, Integer>> {
    private TextView mView;

    public IndexTotalObserver(TextView view) {
        this.mView = view;
    }

    @Override
    public void onChanged(Pair<Integer, Integer> integerIntegerPair) {
        if (integerIntegerPair == null) {
            return;
        }
        mView.setText(integerIntegerPair.first + "/" + integerIntegerPair.second);
    }
}
