/*
 * Turns a LiveData position into a LiveData pair of index and total, both taken from the photo
 * list at the position shifted by an offset. The pair is recomputed whenever the position changes,
 * and the two-argument form uses an offset of 0.
 */
package com.talvivo.sdk.internal;

import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public class IndexTotalData {
    public static LiveData<Pair<Integer, Integer>> create(LiveData<Integer> position, AbstractPhotoList photoList) {
        return create(position, photoList, 0);
    }

    /**
     * The offset is added before both lookups, so position 2 with offset 1 queries the list at 3
     * for both values.
     */
    public static LiveData<Pair<Integer, Integer>> create(LiveData<Integer> position, AbstractPhotoList photoList, int offset) {
        return Transformations.map(position, new Function<Integer, Pair<Integer, Integer>>() {
            @Override
            public Pair<Integer, Integer> apply(Integer input) {
                return Pair.create(
                        photoList.indexOfIndex(input + offset),
                        photoList.totalCountOfIndex(input + offset)
                );
            }
        });
    }
}
