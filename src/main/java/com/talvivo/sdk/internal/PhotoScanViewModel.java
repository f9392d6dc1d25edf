package com.talvivo.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.gms.tasks.Task;
import com.talvivo.sdk.internal.data_source.WPSharedPref;
import com.talvivo.sdk.internal.exceptions.CameraException;
import com.talvivo.sdk.internal.livedata.WPReportLiveData;
import com.talvivo.sdk.internal.models.IReport;

/**
 * The ViewModel to keep by the PhotoScanActivity.
 *
 * It handles the business logic and exposes its state as public LiveData attributes.
 */
public class PhotoScanViewModel extends AndroidViewModel {

    private static final String TAG = "PhotoViewModel";

    /**
     * State indicating we can take a picture
     */
    private static final int ACTION_PHOTO_PENDING = 0;

    /**
     * Guards init so a recreated Activity does not reset the list, index or state.
     */
    private boolean mIsInit;

    /**
     * CameraService is the Camera Pipeline.
     */
    private CameraService mCameraService;

    /**
     * All the photo we need
     */
    private AbstractPhotoList photoList;

    /**
     * Stores the flash preference of the user.
     */
    private WPSharedPref sharedPref;

    /**
     * Current photo index in the photoList.
     */
    public MutableLiveData<Integer> curIndex;

    /**
     * Current photo currently taken by the user
     */
    public LiveData<AbstractPhoto> curPhoto;

    /**
     * The current action state, taking pictures, saving picture, etc.
     */
    private MutableLiveData<Integer> actionState;

    /**
     * Event emitted when we need to finish the Activity.
     */
    public SingleLiveEvent<Boolean> finishEventEmitter;

    /**
     * String version of the current photo type.
     */
    public LiveData<String> mCurPhotoTitle;

    /**
     * Used to exposes orientation information of the current photo.
     */
    public LiveData<Integer> curPhotoOrientation;

    /**
     * The current report used for this photoScan activity
     */
    public LiveData<IReport> report;

    /**
     * The current index and the total count of the photoList
     */
    public LiveData<Pair<Integer, Integer>> mIndexAndTotalCount;

    /**
     * Button visibility control
     */
    public LiveData<Boolean> flashButtonVisibility;

    /**
     * Button visibility control
     */
    public LiveData<Boolean> finishButtonVisibility;

    /**
     * Initial mini picture visibilty control
     */
    public LiveData<Boolean> initialMiniPhotoVisibility;

    /**
     * The flash mode exposed by the CameraService.
     */
    public LiveData<Pair<Integer, Boolean>> flashMode;

    public PhotoScanViewModel(Application application) {
        super(application);
        // The report is read from the provider once, when the ViewModel is built.
        report = new WPReportLiveData(ReportProvider.INSTANCE.getReport());
        mCameraService = new CameraService();
        curIndex = new MutableLiveData<>();
        actionState = new MutableLiveData<>();
        finishEventEmitter = new SingleLiveEvent<>();

        // curPhoto is assigned inside this call so the orientation data observes the same mapped
        // LiveData; it reads photoList, which stays null until init, so nothing may set curIndex
        // before then.
        curPhotoOrientation = PhotoOrientationLiveData.get(
                curPhoto = Transformations.map(curIndex, new Function<Integer, AbstractPhoto>() {
                    @Override
                    public AbstractPhoto apply(Integer index) {
                        return photoList.get(index);
                    }
                })
        );
        mCurPhotoTitle = PhotoTitleData.create(curPhoto);
        // The finish button shows only when the current photo is optional and the state allows a
        // shot.
        finishButtonVisibility = new AndDoorLiveData(
                Transformations.map(curPhoto, new Function<AbstractPhoto, Boolean>() {
                    @Override
                    public Boolean apply(AbstractPhoto input) {
                        return ! input.isRequired();
                    }
                }),
                whenStateEqualTo(ACTION_PHOTO_PENDING)
        );
        flashButtonVisibility = whenStateEqualTo(ACTION_PHOTO_PENDING);
    }

     public void initSharedPref(PhotoScanActivity context) {
        sharedPref = new WPSharedPref(context);
         // flashMode is exposed here as well as in init so observers exist whichever runs first;
         // the boolean starts false.
         mCameraService.flashMode.setValue(
                 new Pair<>(sharedPref.getFlash(), false)
         );
         flashMode = mCameraService.flashMode;
    }

    private LiveData<Boolean> whenStateEqualTo(int state) {
        return Transformations.map(
                actionState,
                new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer input) {
                        // Unboxes the state, so a null actionState value would throw; init always
                        // sets it first.
                        return input == state;
                    }
                }
        );
    }

    /**
     * Only the first call takes effect; later calls with another list or index are ignored.
     */
    public void init(AbstractPhotoList photoList, int firstPhoto) throws SecurityException {
        if (! mIsInit) {

            mIsInit = true;
            this.photoList = photoList;

            curIndex.setValue(firstPhoto);
            actionState.setValue(ACTION_PHOTO_PENDING);
            mIndexAndTotalCount = IndexTotalData.create(curIndex, photoList);
            flashMode = mCameraService.flashMode;
            initialMiniPhotoVisibility = new InitialMiniPhotoVisibility(report.getValue(), curPhoto);
        }
    }

    public boolean isInit() {
        return mIsInit;
    }

    public void startPreview(Activity activity, CameraPreviewSurface preview) throws CameraException {
        // Before init the preview is silently not started.
        if (mIsInit) {
            mCameraService.init(activity);
            mCameraService.startPreview(preview);
        }
    }

    public void stopPreview() {
        mCameraService.stop();
    }

    public Task<MainButtonPayload> mainButtonClick() {
        // The image is written to the photo current when the capture finishes, not when it was
        // started; the flag passed tells whether annotations exist.
        return mCameraService.takePictureTask().continueWith(task -> {
            if (task.getResult() == null) throw new RuntimeException("No result from " +
                    "takePictureTask");

            return new MainButtonPayload(
                    curPhoto.getValue().writeImage(
                            task.getResult().data,
                            curPhoto.getValue().getAnnotations().size() != 0
                    ),
                    task.getResult().data
            );
        });
    }

    /**
     * @param curPhoto Index of the current photo we need to take
     * @return The following index, wrapping around to 0 after the last photo.
     */
    public int nextIndex(int curPhoto) {

        // Example: with 5 photos, index 4 wraps to 0.
        int nextPhoto = curPhoto + 1;

        if (nextPhoto >= photoList.count()) {
            nextPhoto = 0;
        }

        return nextPhoto;
    }

    public void nextPhoto() {
        // Scans forward from the current index; if it comes back round without finding a photo
        // allowed in the scan, the Activity is asked to finish.
        int loopStart = getCurIndex();

        int nextPhoto = loopStart;

        while (true){
            nextPhoto = nextIndex(nextPhoto);

            if (loopStart == nextPhoto) {
                finishEventEmitter.setValue(true);
                break;
            } else if (photoList.get(nextPhoto).canBeTakenInPhotoScan()){
                curIndex.setValue(nextPhoto);
                break;
            }
        }
    }

    public boolean hasNextPhoto() {
        // Only the immediate next index is checked, not the next photo that can be taken.
        return photoList.get(nextIndex(getCurIndex())).hasCurrentPicture();
    }

    public void setOrientation(int degree) {
        mCameraService.setOrientation(degree);
    }

    public void switchFlash() {
        sharedPref.saveFlash(mCameraService.switchFlash());
    }

    public void resetFlash() {
        sharedPref.reset();
    }

    public void setZoom(int progress) {
        // Does nothing.
    }

    public void setBrightness(int progress) {
        mCameraService.setBrightness(progress);
    }

    public int getBrightness() {
        return mCameraService.getBrightness();
    }

    public void tapToFocusAt(Rect rect) {
        mCameraService.tapToFocusAt(rect);
    }

    public int getCurIndex() {
        // Unboxes, so calling this before init throws.
        return curIndex.getValue();
    }

    public boolean isCurPhotoLastRequired() {
        return photoList.isLastBeforeFree(getCurIndex());
    }

    public boolean isLastPhotoWithInitial() {
        int curIndex = getCurIndex();
        // Example: index 2 is last when its total count is 3.
        return photoList.get(curIndex).hasInitialPicture()
                && photoList.totalCountOfIndex(curIndex) == curIndex + 1;
    }

}
