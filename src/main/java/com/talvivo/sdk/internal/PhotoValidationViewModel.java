/*
 * Holds the current position in a photo list and derives from it, through LiveData
 * transformations, the current photo, its annotations and the visibility of each button. init must
 * run before the derived values mean anything; it stores the list, sets curIndex and builds the
 * mode-specific visibilities. nextPhoto and previousPhoto move curIndex with wrap-around, and
 * refresh re-emits it.
 */
package com.talvivo.sdk.internal;

import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.internal.models.IProcessInfos;

import java.util.List;

public class PhotoValidationViewModel extends ViewModel implements IPhotoViewerViewModel  {

    private boolean mIsInit = false;
    public LiveData<Boolean> deleteButtonVisibility;
    public LiveData<Boolean> validateButtonVisibility;
    public LiveData<Boolean> nextButtonVisibility;
    public LiveData<Boolean> previousButtonVisibility;

    public LiveData<Pair<Integer, Integer>> mIndexAndTotalCount;
    public AbstractPhotoList mPhotoList;

    public MutableLiveData<Integer> curIndex = new MutableLiveData<>();

    /**
     * Runs only once per view model, so later calls, such as after a rotation, keep the existing
     * list and index. Single mode fixes each button; list mode shows delete only for photos that
     * are not required, and next or previous only when the list reports a neighbouring index
     * different from the current one.
     */
    public void init(int type, AbstractPhotoList photoList, int startingIndex) throws SecurityException {
        if(mIsInit) return;
        mIsInit = true;

        mPhotoList = photoList;

        curIndex.setValue(startingIndex);

        if(type == PhotoValidationActivity.TYPE_SINGLE) {
            validateButtonVisibility = new ImmutableLiveData<>(true);
            nextButtonVisibility = new ImmutableLiveData<>(false);
            previousButtonVisibility = new ImmutableLiveData<>(false);
            deleteButtonVisibility = new ImmutableLiveData<>(false);
        }
        else {
            validateButtonVisibility = new ImmutableLiveData<>(false);

            deleteButtonVisibility = Transformations.map(curPhoto, p -> p != null ? !p.isRequired() : null);
            nextButtonVisibility = Transformations.map(curIndex, i -> mPhotoList.nextIndexOf(i) != i);
            previousButtonVisibility = Transformations.map(curIndex, i -> mPhotoList.previousIndexOf(i) != i);
        }
        mIndexAndTotalCount = IndexTotalData.create(curIndex, photoList);
    }

    /**
     * curIndex is declared above, so it already exists when this initializer runs; the mapping
     * only runs once curIndex has a value, which init sets after storing mPhotoList.
     */
    public LiveData<AbstractPhoto> curPhoto = Transformations.map(curIndex, new Function<Integer, AbstractPhoto>() {
        @Override
        public AbstractPhoto apply(Integer input) {
            return mPhotoList.get(input);
        }
    });

    public LiveData<List<IProcessInfos>> validatedAnnotations = Transformations.map(
            curPhoto,
            photo -> photo != null ? photo.getAnnotations() : null
    );

    public LiveData<String> mCurPhotoTitle = PhotoTitleData.create(curPhoto);

    public LiveData<Boolean> annotationButtonVisibility = Transformations.map(
            curPhoto,
            photo -> {
                if(photo != null) return photo.isAnnotationActive();
                else return false;
            });

    public LiveData<Boolean> retakeButtonVisibility;
    public LiveData<Boolean> commentButtonVisibility;
    public LiveData<Boolean> backButtonVisibility;

    public PhotoValidationViewModel() {
        retakeButtonVisibility = new ImmutableLiveData<>(true);
        // Never given a value here, so its observer is not called.
        commentButtonVisibility = new MutableLiveData<>();
        backButtonVisibility = new ImmutableLiveData<>(true);
    }

    /**
     * setValue with the same value still notifies observers, so curPhoto and everything mapped
     * from it read the list again.
     */
    public void refresh() {
        final Integer currentValue = curIndex.getValue();
        curIndex.setValue(currentValue);
    }

    public void deletePhoto() {
        curPhoto.getValue().removeTemporary();
    }

    public void removeCurTmpPhoto() {
        curPhoto.getValue().removeTemporary();
    }

    public int getCurIndex() {
        return curIndex.getValue();
    }
    @Override
    public LiveData<AbstractPhoto> curPhoto() {
        return curPhoto;
    }

    /**
     * Reads the list directly, so it works even when curPhoto has no active observer.
     */
    public AbstractPhoto getCurPhotoValue() {
        return mPhotoList.get(getCurIndex());
    }

    @Override
    public void nextPhoto() {
        int index = getCurIndex();
        // Steps forward with wrap-around, skipping photos without a current picture; with 4 photos
        // and index 3, the next try is 0.
        do {
            index ++;
            if(index >= mPhotoList.count()) index = 0;
        }
        while(!mPhotoList.get(index).hasCurrentPicture());
        curIndex.setValue(index);
    }

    @Override
    public void previousPhoto() {
        int index = getCurIndex();

        // Mirror of nextPhoto: from index 0 the next try is count - 1.
        do {
            index --;
            if (index < 0) index = mPhotoList.count() - 1;
        }
        while(!mPhotoList.get(index).hasCurrentPicture());

        curIndex.setValue(index);
    }

    @Override
    public boolean previousButtonVisible() {
        return previousButtonVisibility.getValue();
    }

    @Override
    public boolean nextButtonVisible() {
        return nextButtonVisibility.getValue();
    }
}
