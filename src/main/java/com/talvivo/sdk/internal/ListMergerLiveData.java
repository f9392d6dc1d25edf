/*
 * Merges a LiveData list and a LiveData single element into one list, which is republished
 * whenever either source changes. The latest value from each source is cached in a field. publish
 * then builds a fresh list from both caches, so either source can be null or not yet emitted.
 */
package com.talvivo.sdk.internal;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class ListMergerLiveData<T> extends MediatorLiveData<List<T>> {

    private List<T> mList;
    private T mSingle;

    public ListMergerLiveData(LiveData<List<T>> sourceList, LiveData<T> sourceSingle) {

        addSource(sourceList, new Observer<List<T>>() {
            @Override
            public void onChanged(@Nullable List<T> ts) {
                mList = ts;
                publish();
            }
        });

        addSource(sourceSingle, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                mSingle = t;
                publish();
            }
        });
    }

    private void publish() {

        List<T> output = new ArrayList<>();

        if (mList != null)
            output.addAll(mList);

        if (mSingle != null) {
            // The single element is appended only if it is not already in the list by equals; for
            // example, list [a, b] with single b yields [a, b].
            if (!output.contains(mSingle))
                output.add(mSingle);
        }

        setValue(output);
    }
}
