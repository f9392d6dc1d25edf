/*
 * Maps a photo LiveData to an orientation constant. A null photo, an empty orientation or an
 * unrecognised string gives ORIENTATION_FREE. Only the exact, case-sensitive strings "landscape"
 * and "portrait" give the other two constants. The mapping updates only while the result is
 * observed.
 */
package com.talvivo.sdk.internal;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public class PhotoOrientationLiveData {

    private PhotoOrientationLiveData() {
    }

    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    public static final int ORIENTATION_FREE = 666;

    public static LiveData<Integer> get(LiveData<AbstractPhoto> input) {
        return Transformations.map(input, new Function<AbstractPhoto, Integer>() {
            @Override
            public Integer apply(AbstractPhoto input) {

                if (input == null || TextUtils.isEmpty(input.getOrientation())) {

                    return ORIENTATION_FREE;

                } else if (input.getOrientation().equals("landscape")) {

                    return ORIENTATION_LANDSCAPE;

                } else if (input.getOrientation().equals("portrait")) {

                    return ORIENTATION_PORTRAIT;

                }

                return ORIENTATION_FREE;
            }
        });
    }
}
