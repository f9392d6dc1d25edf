/*
 * Maps the current photo LiveData to the string from getTitleTr, giving an empty string instead
 * when the photo is null so text views never get null.
 */
package com.talvivo.sdk.internal;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public class PhotoTitleData {

    public static LiveData<String> create(LiveData<AbstractPhoto> curPhoto) {
        return Transformations
                .map(curPhoto, new Function<AbstractPhoto, String>() {
                    @Override
                    public String apply(AbstractPhoto input) {
                        return input != null ? input.getTitleTr() : "";
                    }
                });
    }

}
