package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IReport;

/**
 * One photo of the photo process (the one being reviewed).
 */
public class ProcessSinglePhotoList extends AbstractProcessPhotoList {
    private final ProcessPhoto mPhoto;

    public ProcessSinglePhotoList(IReport report, int index) {
        super(report);
        mPhoto = super.get(index);
    }

    @Override
    public int count() {
        return mPhoto == null ? 0 : 1;
    }

    @Override
    public ProcessPhoto get(int index) {
        return mPhoto;
    }

    @Override
    public int indexOfIndex(int index) {
        return 1;
    }

    @Override
    public int totalCountOfIndex(int index) {
        return 1;
    }

    @Override
    public int firstIndexOfListAfter(int index) {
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
