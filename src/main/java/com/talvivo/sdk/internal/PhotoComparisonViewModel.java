/*
 * Keeps the photo list and current index across configuration changes and derives the current
 * photo and its annotations from that index. init must run before curIndex is read or curPhoto is
 * observed, because both rely on mPhotoList and a set index.
 */
package com.talvivo.sdk.internal;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.internal.models.IProcessInfos;

import java.util.List;

public class PhotoComparisonViewModel extends ViewModel {

    /**
     * Guards init so a recreated activity cannot replace the list or reset the index.
     */
    private boolean mIsInit = false;

    private AbstractPhotoList mPhotoList;

    public MutableLiveData<Integer> curIndex = new MutableLiveData<>();
    public LiveData<AbstractPhoto> curPhoto = Transformations.map(curIndex, new Function<Integer, AbstractPhoto>() {
        @Override
        public AbstractPhoto apply(Integer input) {
            return mPhotoList.get(input);
        }
    });

    public SingleLiveEvent<Boolean> finishEventEmitter = new SingleLiveEvent<>();

    public LiveData<List<IProcessInfos>> totalAnnotations = Transformations.map(curPhoto, new Function<AbstractPhoto, List<IProcessInfos>>() {
        @Override
        public List<IProcessInfos> apply(AbstractPhoto input) {

            return input.getDropinAnnotations();

        }
    });


    public void init(AbstractPhotoList photoList, int startIndex) throws SecurityException {

        if (!mIsInit) {
            mIsInit = true;
            mPhotoList = photoList;

            curIndex.setValue(startIndex);
        }
    }

    public int getCurIndex() {
        // Unboxes the LiveData value, so calling this before init throws NullPointerException.
        return curIndex.getValue();
    }


    /**
     * Scans forward, wrapping to 0, for the next photo that has no current picture, is not
     * compared and can be compared. Example: with a count of 3 and start 1, if indices 2 and 0 are
     * ineligible the scan returns to 1 and emits finish instead.
     */
    public void nextPhoto() {
        int startIndex = getCurIndex();
        int index = startIndex;

        do {
            index++;

            if (index >= mPhotoList.totalCountOfIndex(startIndex)) index = 0;

            if (startIndex == index) {
                finishEventEmitter.setValue(true);
                return;
            }

        } while (mPhotoList.get(index).hasCurrentPicture() || mPhotoList.get(index).isCompared() || !mPhotoList.get(index).canBeCompared());

        curIndex.setValue(index);
    }

    public boolean hasUntakenFreePhoto() {
        return mPhotoList.hasUntakenFreePhoto();
    }

    public AbstractPhotoList getPhotoList() {
        return mPhotoList;
    }
}
