/*
 * Drives a camera screen that captures a sequence of report photos in one of three modes: scan,
 * signaling or retake. onCreate reads the mode, start index, photo type and part index from the
 * intent and checks camera permission. When the report LiveData first delivers a valid report, the
 * activity builds the photo list, starts the camera preview through the view model and binds the
 * view model's LiveData to the layout. Each capture runs the view model's main-button task and
 * then starts a validation activity for result; its RESULT extra decides whether to advance, open
 * the next retake or finish. Orientation callbacks from the base class rotate the buttons with one
 * shared animator, and a matrix fits the overlay image to the photo's required orientation.
 */
package com.talvivo.sdk.internal;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.Task;
import com.talvivo.sdk.R;
import com.talvivo.sdk.WPConfig;
import com.talvivo.sdk.databinding.WprvActivityPhotoScanBinding;
import com.talvivo.sdk.internal.exceptions.CameraException;
import com.talvivo.sdk.internal.models.IReport;

import java.util.Arrays;

/**
 * Extends the full-screen rotatable base class: it supplies the required-orientation LiveData
 * through curPhotoOrientation and reacts to the base class's setOrientation and sensorOrientation
 * callbacks.
 */
public class PhotoScanActivity extends FullScreenRotatableActivity {
    /**
     * Extra key put as true on the RESULT_CANCELED result when camera permission is refused and
     * the system will not show a rationale again, so the caller can tell this case from a plain
     * back press.
     */
    public static final String CAMERA_PERMISSION_NOT_GIVEN ="CAMERA_PERMISSION_NOT_GIVEN";
    /**
     * Request code for the validation screen; onActivityResult acts only on results that carry
     * this code.
     */
    private static final int REQ_VALIDATION = 3929;
    /**
     * For scanning photos
     */
    private static final int MODE_PHOTO_SCAN = 0;

    /**
     * For displaying differences before the validation of photos
     */
    private static final int MODE_PHOTO_SIGNALING = 1;

    /**
     * For retaking photos
     */
    private static final int MODE_RETAKING_PHOTO = 2;

    /**
     * Intent extra keys. A missing MODE falls back to MODE_PHOTO_SCAN and a missing PHOTO_TYPE to
     * -1, and the report observer rejects -1 with an exception.
     */
    private static final String MODE = "MODE";
    private static final String PHOTO_TYPE = "PHOTO_TYPE";
    private static final String PART_INDEX = "PART_INDEX";

    /**
     * Optional extra.
     * See {@link #getIntent(Context, int, int, int)}
     */
    private static final String START_INDEX = "START_INDEX";


    /**
     * Camera permission request code, used both in onCreate and when starting the preview throws
     * SecurityException.
     */
    public static final int REQ_CAMERA_PERMISSION = 4584;
    public static final int REQ_PHOTO_SCAN = 4830;
    private static final String TAG = "PhotoActivity";

    private PhotoScanViewModel mViewModel;
    private WprvActivityPhotoScanBinding mLayout;

    /**
     * Set when the fade timer fires while the user is still dragging the brightness bar;
     * onStopTrackingTouch then hides the bar and clears the flag.
     */
    private boolean mHideBrightnessOnStopTracking = false;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; timeToFade checks it so the bar
     * does not fade out under the user's finger.
     */
    private boolean mIsTrackingTouch = false;

    /**
     * Holds one of the three MODE_ constants read in onCreate; any other value makes the report
     * observer throw IllegalArgumentException.
     */
    private int mMode;

    /**
     * The one rotation animator shared by every setOrientation call; a running one is cancelled
     * before its replacement starts, so two quick turns do not animate against each other.
     */
    private ValueAnimator mCurAnimator = null;


    /**
     * Created in the report observer, so it stays null until the first valid report arrives;
     * setOrientation null-checks it for that reason.
     */
    private PhotoTitlesOrientationController titlesOrientationController;
    /**
     * Each controller pairs a portrait view with a landscape view; one shows flash-mode toasts and
     * the other the retake hint.
     */
    private HVOrientationHideableController actionToastsController;
    private HVOrientationHideableController retakePhotoToastsController;

    /**
     * First photo index handed to the view model's init; it defaults to 0.
     */
    private int mStartingIndex;
    /**
     * 1 selects every process photo of the report and 0 the support photos of the part at
     * mPartIndex; the report observer rejects any other value.
     */
    private int mPhotoType;
    private int mPartIndex;

    /**
     * In signaling mode the captured photo is never flagged as the last one, and an OK validation
     * result leads to setResult(RESULT_OK) and finish instead of moving on.
     */
    public static Intent getSignalingDifferenceIntent(Context context, int startIndex, int photoType, int partIndex){
        Intent data = new Intent(context, PhotoScanActivity.class);
        data.putExtra(START_INDEX, startIndex);
        data.putExtra(MODE, MODE_PHOTO_SIGNALING);
        data.putExtra(PHOTO_TYPE, photoType);
        data.putExtra(PART_INDEX, partIndex);
        return data;
    }

    /**
     * Puts no MODE extra, so onCreate falls back to MODE_PHOTO_SCAN, where each accepted photo
     * advances the view model to the next one.
     */
    public static Intent getIntent(Context context, int startIndex, int photoType, int partIndex) {
        Intent intent = new Intent(context, PhotoScanActivity.class);
        intent.putExtra(START_INDEX, startIndex);
        intent.putExtra(PHOTO_TYPE, photoType);
        intent.putExtra(PART_INDEX, partIndex);
        return intent;
    }

    /**
     * In retake mode an accepted photo opens the validation list at the next index, if there is
     * one, and then closes this screen.
     */
    public static Intent getIntentRetake(Context context, int index, int photoType, int partIndex) {
        Intent intent = new Intent(context, PhotoScanActivity.class);
        intent.putExtra(START_INDEX, index);
        intent.putExtra(PHOTO_TYPE, photoType);
        intent.putExtra(PART_INDEX, partIndex);
        intent.putExtra(MODE, MODE_RETAKING_PHOTO);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before the report check, so mLayout is set even when the activity
        // closes straight away.
        mLayout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_scan);
        // Without a report there is nothing to photograph, so the screen closes at once with no
        // transition animation; mViewModel then stays null, which is why onStop and onDestroy
        // null-check it.
        if (!ReportProvider.INSTANCE.hasReport()){
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        Log.i("Partner: ", "PhotoScan: onCreate");
        mViewModel = ViewModelProviders.of(this).get(PhotoScanViewModel.class);
        mViewModel.initSharedPref(this);
        // Extras are read once; a missing START_INDEX or PART_INDEX means 0.
        mMode = getIntent().getIntExtra(MODE, MODE_PHOTO_SCAN);
        mStartingIndex = getIntent().getIntExtra(START_INDEX, 0);
        mPhotoType = getIntent().getIntExtra(PHOTO_TYPE, -1);
        mPartIndex = getIntent().getIntExtra(PART_INDEX, 0);

        // Toggles the flash only; the new mode comes back through flashMode to
        // mFlashStateObserver, which updates the icon and the toast text.
        mLayout.butFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.switchFlash();
            }
        });

        // The capture button hides right after the task is started, so a second tap cannot begin a
        // second capture; the completion listener shows it again on both success and failure.
        mLayout.butTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Task<?> processTask = mViewModel.mainButtonClick();
                processTask.addOnCompleteListener(PhotoScanActivity.this, task -> {
                    // A completed task with a null result counts as a failure and goes to the
                    // error branch, where getException may be null.
                    if (task.isSuccessful() && task.getResult() != null){
                        IReport report = ReportProvider.INSTANCE.getReport();
                        // Tells the validation screen whether this capture is the final one. It
                        // stays false in signaling mode and for a report that is neither drop-in
                        // nor drop-off; drop-in asks for the last required photo, drop-off for the
                        // last photo that has an initial one.
                        boolean lastPhoto = false;
                        if (mMode !=  MODE_PHOTO_SIGNALING) {
                            if (report.isDropin()) {
                                lastPhoto = mViewModel.isCurPhotoLastRequired();
                            } else if (report.isDropoff()) {
                                lastPhoto = mViewModel.isLastPhotoWithInitial();
                            }
                        }
                        // The part index is read from the intent again here; it is the same value
                        // that onCreate stored in mPartIndex.
                        Intent intent = PhotoValidationAndDamageActivityKt.getIntent(
                                PhotoScanActivity.this,
                                mViewModel.getCurIndex(),
                                lastPhoto,
                                mPhotoType, getIntent().getIntExtra(PART_INDEX, 0));
                        // Started for result so that onActivityResult receives the validation
                        // outcome under REQ_VALIDATION.
                        PhotoScanActivity.this.startActivityForResult(intent, REQ_VALIDATION);
                        overridePendingTransition(0,0);
                        // The button reappears 200 ms after the validation screen is launched, not
                        // at once, so it does not flash back onto the screen during the switch.
                        mLayout.butTakePhoto.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLayout.butTakePhoto.setVisibility(View.VISIBLE);
                            }
                        }, 200);
                    } else {
                        ErrorDisplayer.displayError(PhotoScanActivity.this, task.getException());
                        mLayout.butTakePhoto.setVisibility(View.VISIBLE);
                    }
                });
                mLayout.butTakePhoto.setVisibility(View.GONE);
            }
        });

        // Opens the initial-photo viewer for the current index, type and part without a transition
        // animation.
        mLayout.miniature.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(InitialPhotoViewerActivity.getIntent(PhotoScanActivity.this, mViewModel.getCurIndex(), mPhotoType, mPartIndex));
                overridePendingTransition(0, 0);
            }
        });

        mLayout.butBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mLayout.butFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every progress change goes straight to setBrightness, including the change made by
        // setProgress in the report observer and by the plus and minus buttons.
        mLayout.photoContainer.brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mViewModel.setBrightness(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsTrackingTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsTrackingTouch = false;
                if (mHideBrightnessOnStopTracking) {
                    mLayout.photoContainer.brightnessBarContainer.setVisibility(View.INVISIBLE);
                    mHideBrightnessOnStopTracking = false;
                }
            }
        });
        // The brightness controls start hidden; a tap to focus shows them and the fade timer hides
        // them again.
        mLayout.photoContainer.brightnessBarContainer.setVisibility(View.INVISIBLE);

        mLayout.photoContainer.butBrightnessMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps down by 10; SeekBar clamps setProgress to its range, so a press at the
                // minimum has no effect.
                mLayout.photoContainer.brightnessBar.setProgress(mLayout.photoContainer.brightnessBar.getProgress() - 10);
            }
        });

        mLayout.photoContainer.butBrightnessPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps up by 10, clamped at the bar's maximum in the same way.
                mLayout.photoContainer.brightnessBar.setProgress(mLayout.photoContainer.brightnessBar.getProgress() + 10);
            }
        });

        // The whole screen stays hidden until the report observer finishes its setup, so no
        // control appears before its listeners and observers are attached.
        mLayout.getRoot().setVisibility(View.GONE);

        // The toast controllers are created before the permission check, so they exist on every
        // path through onCreate.
        actionToastsController = new HVOrientationHideableController(mLayout.photoContainer.tvActionToast, mLayout.photoContainer.tvActionToastLandscape);
        retakePhotoToastsController = new HVOrientationHideableController(mLayout.photoContainer.tvRetakePhoto, mLayout.photoContainer.tvRetakePhotoLandscape);

        // From API 23 the camera permission is granted at runtime; when it is missing, setup waits
        // for onRequestPermissionsResult, which calls start() on grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
            requestPermissions(new String[] {android.Manifest.permission.CAMERA}, REQ_CAMERA_PERMISSION);
            return;
        }
        start();
    }

    /**
     * Starts the preview each time the screen becomes visible, including after returning from
     * validation, because onStop stops it; camera errors here are only printed.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            mViewModel.startPreview(this, mLayout.photoContainer.cameraPreview);
        } catch (CameraException e) {
            e.printStackTrace();
        }
    }

    /**
     * The base class reads this to learn the orientation that the current photo requires.
     */
    @Override
    protected LiveData<Integer> curPhotoOrientation() {
        return mViewModel.curPhotoOrientation;
    }

    /**
     * Compares the required orientation with the device orientation in mOrientation. A mismatch
     * shows the overlay, unless WPConfig.hideCameraOrientationHint is set, with the notice at 0
     * degrees when landscape is required and at 90 when portrait is required. A match, another
     * value or null hides it.
     */
    @Override
    protected void sensorOrientation(int orientation) {
        Integer camera = mViewModel.curPhotoOrientation.getValue();
        if (camera != null) {
            if (camera == Configuration.ORIENTATION_LANDSCAPE && mOrientation != Configuration.ORIENTATION_LANDSCAPE){
                if (WPConfig.hideCameraOrientationHint){
                    mLayout.orientationOverlay.setVisibility(View.GONE);
                } else {
                    mLayout.orientationOverlay.setVisibility(View.VISIBLE);
                    mLayout.orientationBlockNotification.setRotation(0);
                }
            } else if (camera == Configuration.ORIENTATION_PORTRAIT && mOrientation != Configuration.ORIENTATION_PORTRAIT){
                if (WPConfig.hideCameraOrientationHint){
                    mLayout.orientationOverlay.setVisibility(View.GONE);
                } else {
                    mLayout.orientationOverlay.setVisibility(View.VISIBLE);
                    mLayout.orientationBlockNotification.setRotation(90);
                }
            } else {
                mLayout.orientationOverlay.setVisibility(View.GONE);
            }
        } else {
            mLayout.orientationOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the required orientation of the current photo changes and makes the same show or
     * hide decision as sensorOrientation, but sets 90 degrees for required landscape and 0 for
     * required portrait. When the hint is disabled, the overlay is made visible and then GONE, so
     * it ends up hidden.
     */
    private Observer<Integer> mRequiredOrientationObserver = new Observer<Integer>(){
        @Override
        public void onChanged(Integer camera) {
            if (camera != null) {
                if (camera == Configuration.ORIENTATION_LANDSCAPE && mOrientation != Configuration.ORIENTATION_LANDSCAPE){
                    mLayout.orientationOverlay.setVisibility(View.VISIBLE);
                    if (WPConfig.hideCameraOrientationHint){
                        mLayout.orientationOverlay.setVisibility(View.GONE);
                    } else {
                        mLayout.orientationBlockNotification.setRotation(90);
                    }
                } else if (camera == Configuration.ORIENTATION_PORTRAIT && mOrientation != Configuration.ORIENTATION_PORTRAIT){
                    mLayout.orientationOverlay.setVisibility(View.VISIBLE);
                    if (WPConfig.hideCameraOrientationHint){
                        mLayout.orientationOverlay.setVisibility(View.GONE);
                    } else {
                        mLayout.orientationBlockNotification.setRotation(0);
                    }
                } else {
                    mLayout.orientationOverlay.setVisibility(View.GONE);
                }
            } else {
                mLayout.orientationOverlay.setVisibility(View.GONE);
            }


        }
    };

    /**
     * The view model is updated only while the activity is not destroyed; the title and toast
     * controllers are updated whenever they exist.
     */
    @Override
    public void setOrientation(int orientation, boolean isInitialisation) {
        if (!isDestroyed) {
            mViewModel.setOrientation(orientation);
        }
        if (titlesOrientationController != null) {
            titlesOrientationController.setOrientation(orientation);
        }

        if (actionToastsController != null) {
            actionToastsController.setOrientation(orientation, isInitialisation);
        }
        if (retakePhotoToastsController != null){
            retakePhotoToastsController.setOrientation(orientation, isInitialisation);
        }

        // Only portrait and landscape animate; any other value returns here, so the previous
        // animator is neither cancelled nor replaced.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                if (mCurAnimator != null && mCurAnimator.isRunning()) {
                    mCurAnimator.cancel();
                }
                // The animation starts from the take-photo button's current angle, not a fixed
                // one, so a turn that cancels a half-done animation continues from where it
                // stopped. Example: cancelled at 45 degrees, portrait animates 45 to 0.
                mCurAnimator = ValueAnimator.ofFloat(mLayout.butTakePhoto.getRotation(), 0);
                FrameLayout.LayoutParams paramsBack = (FrameLayout.LayoutParams) mLayout.butBack.getLayoutParams();
                // The top bar must have a LayoutTransition set in its layout, because
                // getLayoutTransition is dereferenced without a null check.
                mLayout.topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
                // In portrait the back button sits on the left and flash on the right; landscape
                // swaps the two sides.
                paramsBack.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                mLayout.butBack.setLayoutParams(paramsBack);

                FrameLayout.LayoutParams paramsFlash = (FrameLayout.LayoutParams) mLayout.butFlash.getLayoutParams();
                mLayout.topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
                paramsFlash.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                mLayout.butFlash.setLayoutParams(paramsFlash);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                if (mCurAnimator != null && mCurAnimator.isRunning()) {
                    mCurAnimator.cancel();
                }
                mCurAnimator = ValueAnimator.ofFloat(mLayout.butTakePhoto.getRotation(), 90);

                paramsBack = (FrameLayout.LayoutParams) mLayout.butBack.getLayoutParams();
                mLayout.topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
                paramsBack.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                mLayout.butBack.setLayoutParams(paramsBack);

                paramsFlash = (FrameLayout.LayoutParams) mLayout.butFlash.getLayoutParams();
                mLayout.topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
                paramsFlash.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                mLayout.butFlash.setLayoutParams(paramsFlash);
                break;
            default:
                return;
        }

        // Rotates all five buttons by the same angle over 200 ms with easing; turning to landscape
        // from 0 animates 0 to 90 degrees.
        mCurAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mCurAnimator.setDuration(200);
        mCurAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float angle = (float)animator.getAnimatedValue();
                mLayout.butBack.setRotation(angle);
                mLayout.butTakePhoto.setRotation(angle);
                mLayout.miniature.getRoot().setRotation(angle);
                mLayout.butFlash.setRotation(angle);
                mLayout.butFinish.setRotation(angle);
            }
        });
        mCurAnimator.start();
    }

    /**
     * Set at the end of a successful setup. The report LiveData can emit again, and this flag
     * keeps controllers and observers from being created a second time.
     */
    private boolean mIsInit = false;

    /**
     * Only begins observing the report; all further setup waits for its first valid value.
     * onCreate calls it when permission is already held, and onRequestPermissionsResult calls it
     * once permission is granted.
     */
    private void start() {
        mViewModel.report.observe(this, mReportObserver);
    }

    private Observer<IReport> mReportObserver = new Observer<IReport>() {
        @Override
        public void onChanged(IReport report) {
            // A null or invalid report closes the screen at any emission, not only the first.
            if (report == null || !report.isValid()) {
                finish();
                return;
            }
            if (!mIsInit) {
                // The title controller gets 1 for drop-off reports and 0 for all others.
                titlesOrientationController = new PhotoTitlesOrientationController(
                    PhotoScanActivity.this,
                    mViewModel.curIndex,
                    report.isDropoff() ? 1 : 0,
                    mLayout.photoContainer.photoTitle,
                    mLayout.photoContainer.photoTitleVertical);
                AbstractPhotoList photos;
                // The mode is checked before any photo list is built, so a bad mode throws before
                // the camera starts.
                if (mMode != MODE_PHOTO_SCAN && mMode != MODE_RETAKING_PHOTO && mMode != MODE_PHOTO_SIGNALING) {
                    throw new IllegalArgumentException("Invalid mode: " + mMode);
                }
                if (mPhotoType == 1) {
                    photos = new ProcessAllPhotoList(report);
                } else if (mPhotoType == 0) {
                    photos = new SupportPhotoList(report.getPart(mPartIndex));
                } else {
                    throw new IllegalArgumentException("Invalid photo type: " + mPhotoType);
                }

                // On SecurityException the camera permission is requested again and mIsInit stays
                // false, so the whole setup runs again on a later emission. Note that init has
                // already been called by then.
                try {
                    mViewModel.init(photos, mStartingIndex);
                    mViewModel.startPreview(PhotoScanActivity.this, mLayout.photoContainer.cameraPreview);
                } catch (SecurityException e){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[] {android.Manifest.permission.CAMERA}, REQ_CAMERA_PERMISSION);
                    }
                    return;
                } catch (CameraException e) {
                    ToastUtil.showLongCenter(PhotoScanActivity.this, PhotoScanActivity.this.getString(R.string.wprv_unknown_camera_error));
                    PhotoScanActivity.this.finish();
                    return;
                }

                mLayout.photoContainer.cameraPreview.setListener(new CameraPreviewSurface.CameraPreviewListener() {
                    @Override
                    public void focusResult(RectF focusArea, boolean result) {
                        mLayout.photoContainer.focusView.setFocusResult(focusArea, result);
                        if (result){
                            mLayout.photoContainer.brightnessBarContainer.setVisibility(View.VISIBLE);
                        } else {
                            AlphaOutAnimation anim = new AlphaOutAnimation(true);
                            anim.setAnimationListener(new SimpleAnimListener(){
                                @Override
                                public void onAnimationEnd(Animation animation){
                                    mLayout.photoContainer.brightnessBarContainer.setVisibility(View.INVISIBLE);
                                }
                            });
                            mLayout.photoContainer.brightnessBarContainer.startAnimation(anim);
                        }
                    }

                    @Override
                    public void touchOnRect(RectF focusArea) {
                        mLayout.photoContainer.focusView.setFocusRect(focusArea);
                        mLayout.photoContainer.brightnessBarContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void timeToFade() {
                        mLayout.photoContainer.focusView.fade();
                        if (!mIsTrackingTouch) {
                            AlphaOutAnimation anim = new AlphaOutAnimation(true);
                            anim.setAnimationListener(new SimpleAnimListener() {
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    mLayout.photoContainer.brightnessBarContainer.setVisibility(View.INVISIBLE);
                                }
                            });
                            mLayout.photoContainer.brightnessBarContainer.startAnimation(anim);
                        } else {
                            mHideBrightnessOnStopTracking = true;
                        }
                    }
                });

                // Everything is wired by now, so the screen is shown.
                mLayout.getRoot().setVisibility(View.VISIBLE);

                mViewModel.mIndexAndTotalCount.observe(PhotoScanActivity.this, new IndexTotalObserver(mLayout.photoContainer.photoTitle.tvIndexTotal));
                mViewModel.mCurPhotoTitle.observe(PhotoScanActivity.this, new TextObserver(mLayout.photoContainer.photoTitle.tvTitle));
                mViewModel.curPhotoOrientation.observe(PhotoScanActivity.this, mRequiredOrientationObserver);

                // The overlay bitmap is derived from the current photo; each new bitmap reaches
                // mOverlayObserver, which places it with setOverlayImageMatrix.
                Transformation.overlay(PhotoScanActivity.this, mViewModel.curPhoto).observe(PhotoScanActivity.this, mOverlayObserver);
                // The final tag shows only for drop-off reports.
                if (report.isDropoff()){
                    mLayout.photoContainer.photoTitle.tvTagFinal.setVisibility(View.VISIBLE);
                } else {
                    mLayout.photoContainer.photoTitle.tvTagFinal.setVisibility(View.GONE);
                }

                mViewModel.finishButtonVisibility.observe(PhotoScanActivity.this, new VisibilityObserver(mLayout.butFinish));
                mViewModel.flashButtonVisibility.observe(PhotoScanActivity.this, new VisibilityObserver(mLayout.butFlash));
                mViewModel.flashMode.observe(PhotoScanActivity.this, mFlashStateObserver);

                mViewModel.initialMiniPhotoVisibility.observe(PhotoScanActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean show) {
                        // A null value counts as false, so the miniature and its tag are hidden.
                        if (show != null && show){
                            mLayout.miniature.imgMiniInitial.setVisibility(View.VISIBLE);
                            mLayout.miniature.tagInitial.setVisibility(View.VISIBLE);
                        } else {
                            mLayout.miniature.imgMiniInitial.setVisibility(View.GONE);
                            mLayout.miniature.tagInitial.setVisibility(View.GONE);
                        }

                    }
                });

                mViewModel.curPhoto.observe(PhotoScanActivity.this, new Observer<AbstractPhoto>() {
                    @Override
                    public void onChanged(AbstractPhoto abstractPhoto) {
                        // State 0 holds the initial picture shown in the miniature
                        if (abstractPhoto != null && abstractPhoto.hasPictureInState(0)) {
                            // Loads the initial picture as a 77 dp square, center-cropped with the
                            // no-cache options, and shows it with 5 dp rounded corners. A photo
                            // with no state-0 picture leaves the miniature as it was.
                            int size = (int)DimenUtil.dpToPix(getResources(), 77);
                            RequestOptions ro = BitmapLoader.getDefaultNoCacheCenterCrop();
                            Glide.with(PhotoScanActivity.this)
                                .asBitmap()
                                .load(mViewModel.curPhoto.getValue().getUrlInState(0))
                                .apply(ro)
                                .into(new SimpleTarget<Bitmap>(size, size) {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                                        drawable.setCornerRadius(DimenUtil.dpToPix(getResources(), 5));
                                        mLayout.miniature.imgMiniInitial.setImageDrawable(drawable);
                                    }
                                });
                        }
                    }
                });

                // The view model can close the screen by emitting true; null or false is ignored.
                mViewModel.finishEventEmitter.observe(PhotoScanActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean finish) {
                        if (finish != null && finish){
                            finish();
                        }
                    }
                });

                // Copies the view model's brightness onto the bar; through onProgressChanged this
                // writes the same value back to setBrightness.
                mLayout.photoContainer.brightnessBar.setProgress(mViewModel.getBrightness());
                mLayout.photoContainer.brightnessBar.setVisibility(View.VISIBLE);

                // The titles controller gets the photo list only after all observers are attached.
                titlesOrientationController.setPhotoList(photos);
                // In signaling mode the retake hint shows once, at setup.
                if (mMode == MODE_PHOTO_SIGNALING) retakePhotoToastsController.showAndHide();
                mIsInit = true;
            }


        }
    };

    /**
     * Fits the overlay drawable to the view's height and centers it horizontally; it does nothing
     * while the orientation is unknown or no drawable is set. Example in portrait: a 1080x1920
     * view with a 900x1600 drawable gives scale 1920/1600 = 1.2, dx = 900*1.2 = 1080 and shift
     * (1080-1080)/2 = 0.
     */
    private void setOverlayImageMatrix() {
        Integer orientation = mViewModel.curPhotoOrientation.getValue();
        if (orientation == null || mLayout.photoContainer.imgOverlay.getDrawable() == null){
            return;
        }

        Matrix matrix = new Matrix();
        mLayout.photoContainer.imgOverlay.setScaleType(ImageView.ScaleType.MATRIX);

        RectF drawableBounds = new RectF(mLayout.photoContainer.imgOverlay.getDrawable().getBounds());
        float scale;

        // A 90 degree turn about the origin maps (x, y) to (-y, x), so the scaled image spans x
        // from -dx to 0. Shifting by width-(width-dx)/2 = (width+dx)/2 centers it. Example: a
        // 1080x1920 view with a 1600x1200 drawable gives scale 1.2, dx = 1440 and shift 1260, so
        // the image spans -180 to 1260.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            scale = (float) mLayout.photoContainer.imgOverlay.getHeight() / (float) drawableBounds.width();
            matrix.setScale(scale, scale);
            matrix.postRotate(90);
            float dx = drawableBounds.height() * scale;
            matrix.postTranslate(mLayout.photoContainer.imgOverlay.getWidth() - (mLayout.photoContainer.imgOverlay.getWidth() - dx) * 0.5f, 0);
        } else {
            scale = (float) mLayout.photoContainer.imgOverlay.getHeight() / (float) drawableBounds.height();
            matrix.setScale(scale, scale);
            float dx = drawableBounds.width() * scale;
            matrix.postTranslate((mLayout.photoContainer.imgOverlay.getWidth() - dx) * 0.5f, 0);
        }
        mLayout.photoContainer.imgOverlay.setImageMatrix(matrix);
    }

    private Observer<Bitmap> mOverlayObserver = new Observer<Bitmap>() {
        @Override
        public void onChanged(@Nullable Bitmap bitmap) {
            // A null bitmap clears the overlay; a new bitmap is set before the matrix is computed,
            // because the matrix reads the new drawable's bounds.
            if (bitmap != null) {
                mLayout.photoContainer.imgOverlay.setImageBitmap(bitmap);
                setOverlayImageMatrix();
            } else {
                mLayout.photoContainer.imgOverlay.setImageBitmap(null);
            }
        }
    };


    /**
     * The first value of the pair selects the icon and toast text: 0 auto, 1 on, 2 off, while any
     * other value leaves both as they were. The second value decides whether the toast is shown.
     */
    private Observer<Pair<Integer, Boolean>> mFlashStateObserver = new Observer<Pair<Integer, Boolean>>() {
        @Override
        public void onChanged(@Nullable Pair<Integer, Boolean> integerBooleanPair) {
            switch(integerBooleanPair.first){
                case 0:
                    mLayout.butFlash.setImageResource(R.drawable.wprv_ic_flash_auto);
                    mLayout.photoContainer.tvActionToast.setText(R.string.wprv_camera_flash_auto);
                    mLayout.photoContainer.tvActionToastLandscape.setText(R.string.wprv_camera_flash_auto);
                    break;
                case 1:
                    mLayout.butFlash.setImageResource(R.drawable.wprv_ic_flash_on);
                    mLayout.photoContainer.tvActionToast.setText(R.string.wprv_camera_flash_on);
                    mLayout.photoContainer.tvActionToastLandscape.setText(R.string.wprv_camera_flash_on);
                    break;
                case 2:
                    mLayout.butFlash.setImageResource(R.drawable.wprv_ic_flash_off);
                    mLayout.photoContainer.tvActionToast.setText(R.string.wprv_camera_flash_off);
                    mLayout.photoContainer.tvActionToastLandscape.setText(R.string.wprv_camera_flash_off);
                    break;
            }
            if (integerBooleanPair.second) actionToastsController.showAndHide();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result from validation closes this screen. With OK, a RESULT of 1 advances,
        // opens the next retake or returns OK in signaling mode, and -1 (also used when the extra
        // is absent) finishes. Any other value leaves the screen open.
        if (requestCode == REQ_VALIDATION) {
            if (resultCode == Activity.RESULT_OK){
                int intExtra = data.getIntExtra("RESULT", -1);
                if (intExtra == 1){
                    if (mMode == MODE_PHOTO_SCAN) {
                        mViewModel.nextPhoto();
                    } else if (mMode == MODE_RETAKING_PHOTO){
                        if (mViewModel.hasNextPhoto()){
                            // Replaces this screen with the validation list at the index after the
                            // current one, with no transition animation.
                            startActivity(PhotoValidationActivity.getModifiableListIntent(
                                    this,
                                    mViewModel.nextIndex(mViewModel.getCurIndex()),
                                    mPhotoType, getIntent().getIntExtra(PART_INDEX, 0)));
                            overridePendingTransition(0, 0);
                            finish();
                        } else {
                            finish();
                        }
                    } else if  (mMode == MODE_PHOTO_SIGNALING) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                } else if (intExtra == -1) {
                    if (mMode == MODE_PHOTO_SCAN || mMode == MODE_RETAKING_PHOTO) {
                        finish();
                    } else if (mMode ==MODE_PHOTO_SIGNALING) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            } else {
                finish();
            }
        }
        // The base class still receives every result, including ones with other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQ_CAMERA_PERMISSION){
            // Looks up CAMERA by position, because the grant results follow the order of the
            // requested permissions; if CAMERA is absent it is treated as a denial.
            int index = Arrays.asList(permissions).indexOf(android.Manifest.permission.CAMERA);
            if (index != -1 && grantResults[index] == PackageManager.PERMISSION_GRANTED){
                start();
            } else {
                // When no rationale will be shown, for example after "don't ask again", the cancel
                // result carries CAMERA_PERMISSION_NOT_GIVEN. Every denial closes the screen.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)){
                    Intent intent = new Intent();
                    intent.putExtra(CAMERA_PERMISSION_NOT_GIVEN, true);
                    setResult(RESULT_CANCELED, intent);
                }
                finish();
            }
        }
    }

    @Override
    public void onStop() {
        // The null check covers the early exit in onCreate, where mViewModel is never assigned;
        // onStart pairs with this to restart the preview.
        if (mViewModel != null) {
            mViewModel.stopPreview();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.i("Partner: ", "PhotoScan: onDestroy");
        if (mViewModel != null) {
            // Flash state is reset only when the activity is destroyed, not on every stop.
            mViewModel.resetFlash();
        }
        super.onDestroy();
    }
}
