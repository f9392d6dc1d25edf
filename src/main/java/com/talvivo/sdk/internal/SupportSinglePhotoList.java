/*
 * Presents a single support as a one-item list: count is 1, and get returns the same wrapper for
 * any index and never null. The parent constructor still builds its own list from the whole part,
 * and the inherited indexOfIndex reads that list.
 */
package com.talvivo.sdk.internal;

import androidx.annotation.Nullable;

import com.talvivo.sdk.internal.models.ISupport;

public class SupportSinglePhotoList extends SupportPhotoList {
    private SupportPhoto mSupport;

    public SupportSinglePhotoList(ISupport mSupport) {
        super(mSupport.getPart());

        this.mSupport = new SupportPhoto(mSupport);
    }

    public int count() {
        return 1;
    }

    @Nullable
    @Override
    public SupportPhoto get(int viewPagerIndex) {
        return this.mSupport;
    }

    public int firstIndexOfListAfter(int viewPagerIndex) {
        return 0;
    }
    @Override
    public boolean are2PhotosOfSameStates(int index1, int index2) {
        return false;
    }

    @Override
    public boolean hasUntakenFreePhoto() {
        return false;
    }
}
