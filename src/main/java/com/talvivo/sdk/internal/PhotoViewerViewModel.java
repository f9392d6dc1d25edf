/*
 * Holds the viewer's state as LiveData derived from a single index, curIndex. curPhoto maps that
 * index to a photo through photoList, and the compare state, annotation list and annotation button
 * visibility derive from curPhoto. The index/total pair and the next/previous visibility derive
 * from the index. The maps declared as fields read photoList, which init assigns, so init must run
 * before anything is observed. nextPhoto, previousPhoto and refresh set or re-emit the index, and
 * every derived value follows.
 */
package com.talvivo.sdk.internal;

import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

public class PhotoViewerViewModel extends ViewModel implements IPhotoViewerViewModel {

    /**
     * Compare states produced by curPhotoCompared and read by the activity's compare observer.
     */
    public static final int STATE_FULL_DROPOFF = 0;
    public static final int STATE_COMPARED_SAME = 1;
    public static final int STATE_COMPARED_DIFFERENT = 2;

    @SuppressWarnings("unused")
    private static final String TAG = "PhotoViewerViewModel";

    public LiveData<Pair<Integer, Integer>> mIndexAndTotalCount;

    /**
     * Assigns photoList before setting the index, then creates the derived LiveData that need both
     * the list and the report.
     */
    public void init(int last, AbstractPhotoList photoList, int index) {
        this.photoList = photoList;
        curIndex.setValue(index);

        mIndexAndTotalCount = IndexTotalData.create(curIndex, photoList);

        initialMiniPhotoVisibility = new InitialMiniPhotoVisibility(mReport, curPhoto);

        nextButtonVisibility = Transformations.map(curIndex, new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer input) {
                // The next button is visible only when nextIndexOf moves the index: if
                // nextIndexOf(3) returns 3, the button is hidden; previous works the same way.
                return photoList.nextIndexOf(input) != input;
            }
        });

        previousButtonVisibility = Transformations.map(curIndex, new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer input) {
                return photoList.previousIndexOf(input) != input;
            }
        });
    }

    public void refresh() {
        // Re-emit the current index so every derived value is recomputed
        curIndex.setValue(curIndex.getValue());
    }

    public AbstractPhotoList photoList;

    public MutableLiveData<Integer> curIndex = new MutableLiveData<>();

    /**
     * Read once, when the view model is created, so every derived value uses this report object.
     */
    private IReport mReport = ReportProvider.INSTANCE.getReport();

    public LiveData<AbstractPhoto> curPhoto = Transformations.map(curIndex, new Function<Integer, AbstractPhoto>() {
        @Override
        public AbstractPhoto apply(Integer input) {
            return photoList.get(input);
        }
    });

    public LiveData<Integer> curPhotoCompared = Transformations.map(curPhoto, new Function<AbstractPhoto, Integer>() {
        @Override
        public Integer apply(AbstractPhoto input) {
            if (input != null) {
                // A full dropoff, a non-dropoff report or a locked photo gives STATE_FULL_DROPOFF;
                // otherwise a compared photo gives SAME and any other gives DIFFERENT.
                if (mReport.getFullDropoff() || !mReport.getDropoff() || input.isLock()) {
                    return STATE_FULL_DROPOFF;
                } else {
                    if (input.isCompared()) {
                        return STATE_COMPARED_SAME;
                    } else {
                        return STATE_COMPARED_DIFFERENT;
                    }
                }
            } else {
                return null;
            }
        }
    });

    /**
     * AndDoorLiveData combines two flags: the first needs a valid, non-history report, an unlocked
     * photo and a compare state other than SAME; the second needs annotation to be active on the
     * photo.
     */
    public LiveData<Boolean> annotationButtonVisibility = new AndDoorLiveData(
            Transformations.map(curPhotoCompared, new Function<Integer, Boolean>() {
                @Override
                public Boolean apply(Integer input) {
                    return mReport != null && mReport.isValid() && !mReport.isHistory() && curPhoto.getValue() !=
                            null && !curPhoto.getValue().isLock() && (input == STATE_COMPARED_DIFFERENT || input == STATE_FULL_DROPOFF);
                }
            }),
            Transformations.map(curPhoto, new Function<AbstractPhoto, Boolean>() {
                @Override
                public Boolean apply(AbstractPhoto input) {
                    return input != null && input.isAnnotationActive();
                }
            })
    );

    public LiveData<List<IProcessInfos>> totalAnnotations = Transformations.map(curPhoto, new Function<AbstractPhoto,
            List<IProcessInfos>>() {
        @Override
        public List<IProcessInfos> apply(AbstractPhoto input) {
            return input != null ? input.getAnnotations() : null;
        }
    });
    public LiveData<Boolean> initialMiniPhotoVisibility;

    public LiveData<Boolean> nextButtonVisibility;
    public LiveData<Boolean> previousButtonVisibility;

    /**
     * Unboxes the current index, so it needs init to have set curIndex first.
     */
    public int getCurIndex() {
        return curIndex.getValue();
    }

    public IReport getReport() {
        return mReport;
    }

    @Override
    public void nextPhoto() {
        // Setting the index is all that is needed: curPhoto and every value derived from it
        // recompute for active observers.
        curIndex.setValue(photoList.nextIndexOf(getCurIndex()));
    }

    @Override
    public void previousPhoto() {
        curIndex.setValue(photoList.previousIndexOf(getCurIndex()));
    }

    @Override
    public boolean previousButtonVisible() {
        // Returns the last value emitted by the visibility map.
        return previousButtonVisibility.getValue();
    }

    @Override
    public boolean nextButtonVisible() {
        return nextButtonVisibility.getValue();
    }

    @Override
    public LiveData<AbstractPhoto> curPhoto() {
        return curPhoto;
    }

    public void openAnnotation(IProcessInfos note) {

    }
}
