/*
 * Wraps one legacy android.hardware.Camera for capture screens: init opens it and picks picture
 * and preview sizes, and startPreview hands it to a CameraPreviewSurface and then applies the
 * stored flash mode. Flash, zoom and capture state are published through LiveData fields for
 * observers. Most setters read the current Camera.Parameters, change one setting and write them
 * back. takePictureTask races an autofocus pass against a five-second timer and completes a Task
 * with the JPEG bytes. init must run first, since the preview, flash, focus and size methods use
 * the camera with no null check; stop releases it, and stop also halts any Vision CameraSource
 * built by setUpOCR.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Display;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.text.TextRecognizer;
import com.talvivo.sdk.internal.exceptions.CameraException;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("deprecation")
public class CameraService {
    /**
     * Flash modes in the order switchFlash cycles through them: AUTO (0), ON (1), OFF (2), then
     * back to AUTO, or to ON when the camera lacks auto flash.
     */
    public static final int FLASH_AUTO = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_OFF = 2;


    protected static final String ORIENTATION_PORTRAIT = "portrait";
    protected static final String ORIENTATION_LANDSCAPE = "landscape";
    private static final String TAG = "CameraService";

    /**
     * First is one of the FLASH_ constants; second is false when init found no auto flash and true
     * once setUpFlash or switchFlash has written the mode to the camera; the value stays null
     * until one of these sets it.
     */
    public MutableLiveData<Pair<Integer, Boolean>> flashMode;
    /**
     * Set to true at the start of takePictureTask and reset by the picture callback or a failure;
     * a second request while it is true returns at once.
     */
    public MutableLiveData<Boolean> isTakingPicture;
    /**
     * Holds a zoom step, an index into getZoomRatios, not a ratio; set from the camera in init and
     * by setZoom.
     */
    public MutableLiveData<Integer> zoomLevel;
    public CameraSource mCameraSource;
    private Camera mCamera;
    /**
     * Reused by getCameraRotation so each call fills the same object.
     */
    private Camera.CameraInfo mInfoHolder;
    /**
     * Single thread that runs the capture timeout in takePictureTask.
     */
    private final ScheduledExecutorService mScheduledExecutorService = Executors.newScheduledThreadPool(1);

    /**
     * Weak so the service does not keep the activity alive; startPreview, switchFlash and
     * getRealDisplay read it and expect the activity to still be there.
     */
    private WeakReference<Activity> mContextWR;

    private static final String CAMERA_PARAM_TAG = "CAMERA_PARAM_TAG";


    /**
     * Orientation requested through setOrientation before the camera was open; -1 means none
     * pending, and init applies and clears it.
     */
    private int mPendingOrientation = -1;

    public CameraService() {
        flashMode = new MutableLiveData<>();
        isTakingPicture = new MutableLiveData<>();
        zoomLevel = new MutableLiveData<>();
        mInfoHolder = new Camera.CameraInfo();
    }

    public void init(Activity context) throws CameraException {
        mContextWR = new WeakReference<>(context);
        // The same 4:3 ratio is used to choose both the picture size and the preview size.
        final float CAMERA_ASPECT_RATIO = 4f / 3f;
        init(context, CAMERA_ASPECT_RATIO);
    }

    public void init(Activity context, float pPreviewResolutionRatio) throws CameraException {
        mContextWR = new WeakReference<>(context);
        isTakingPicture.setValue(false);
        // An earlier camera from a previous init is released first, otherwise opening the device
        // again fails.
        if (mCamera != null) {
            mCamera.release();
        }

        try {
            // With no id this opens the first back-facing camera; if there is none it returns
            // null, and the getParameters call below then fails and is reported as CameraException
            // as well.
            mCamera = Camera.open();
        } catch (final Exception e) {
            throw new CameraException();
        }
        try {
            Camera.Parameters params = mCamera.getParameters();
            if (params == null) {
                throw new CameraException();
            }

            // Without auto flash the stored mode is forced to OFF; otherwise a mode left from
            // earlier use is kept for setUpFlash.
            if (!hasAutoFlash(params)) {
                flashMode.setValue(Pair.create(FLASH_OFF, false));
            }
            // Quality is on the 1–100 JPEG scale, so captured pictures are mid quality.
            params.setJpegQuality(50);

            zoomLevel.setValue(params.getZoom());
            // Picture size, preview size and rotation are all set on params and written in this
            // one setParameters call; a missing size ratio throws here and ends as
            // CameraException.
            mCamera.setParameters(getCameraOrientationParameters(params,
                    context.getResources().getConfiguration().orientation,
                    pPreviewResolutionRatio));
            // Done after the sizes are written because setOrientation reads fresh parameters from
            // the now-open camera and writes them back.
            if (mPendingOrientation != -1) {
                setOrientation(mPendingOrientation);
                mPendingOrientation = -1;
            }
        } catch (Exception pE) {
            throw new CameraException();
        }


    }

    public void setCameraDisplayOrientationASLandscape() {
        // Draws the preview unrotated, replacing the 90 degrees that init sets.
        mCamera.setDisplayOrientation(0);
    }

    public void startPreview(CameraPreviewSurface pSurface) {
        Log.i("Partner", "startPreview");
        // The surface receives the open camera and the activity; setUpFlash runs afterwards so the
        // stored flash mode reaches this camera.
        pSurface.init(mCamera, mContextWR.get());
        setUpFlash();
    }

    public void setPreviewCallback(Camera.PreviewCallback pPreviewCallback) {
        mCamera.setPreviewCallback(pPreviewCallback);
    }

    public void restartPreview() {
        mCamera.startPreview();
    }

    public void setZoom(float pZoom) {
        if (mCamera == null) {
            return;
        }
        try {
            if (!mCamera.getParameters().isZoomSupported()) {
                return;
            }
        } catch (final Exception e) {
            return;
        }

        Camera.Parameters params = mCamera.getParameters();
        List<Integer> ratios = params.getZoomRatios();
        int zoomStep = -1;

        // pZoom is a magnification factor and getZoomRatios lists ratios in hundredths, so the
        // first step at or above 100 × pZoom is taken. Example: ratios [100, 150, 200, 300] and
        // pZoom 1.8 give 180, so step 2 (ratio 200). A factor above the largest ratio finds no
        // step and leaves zoom unchanged.
        for (int i = 0; i < ratios.size(); i++) {
            if (ratios.get(i) >= 100f * pZoom) {
                zoomStep = i;
                break;
            }
        }

        if (zoomStep >= 0) {
            params.setZoom(zoomStep);
            mCamera.setParameters(params);
            zoomLevel.setValue(zoomStep);
        }
    }

    public int getCameraRotation() {
        // The CAMERA_FACING_BACK constant is passed where getCameraInfo expects a camera id. The
        // mounting orientation in degrees becomes quarter turns: 90 gives 1, 270 gives 3.
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, mInfoHolder);
        return mInfoHolder.orientation / 90;
    }

    /**
     * Writes the mode stored in flashMode to the camera and marks the pair as applied; does
     * nothing when the camera reports no flash or no mode is stored yet.
     */
    public void setUpFlash() {
        final Camera.Parameters parameters = mCamera.getParameters();
        if (isFlashSupported() && flashMode.getValue() != null) {
            final int mode = flashMode.getValue().first;
            switch (mode) {
                case FLASH_AUTO:
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                    break;
                case FLASH_OFF:
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    break;
                case FLASH_ON:
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                    break;
            }
            mCamera.setParameters(parameters);
            flashMode.setValue(Pair.create(mode, true));
        }
    }

    /**
     * Moves to the next mode in the cycle, writes it and publishes it; returns FLASH_AUTO without
     * changes when the camera is not open or the device has no flash. Example: from ON (1) the
     * next is OFF (2); from OFF, 3 is past the end and wraps to AUTO, or to ON without auto flash
     * support.
     */
    public int switchFlash() {
        int mode = FLASH_AUTO;
        if (mCamera != null) {
            if (!mContextWR.get().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                return mode;
            }
            final Camera.Parameters parameters = mCamera.getParameters();
            // With flashMode still null the cycle starts from OFF, so the next mode is AUTO.
            mode = (flashMode.getValue() == null ? FLASH_OFF : flashMode.getValue().first) + 1;
            if (mode > FLASH_OFF) {
                mode = hasAutoFlash(parameters) ? FLASH_AUTO : FLASH_ON;
            }
            switch (mode) {
                case FLASH_AUTO:
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                    break;
                case FLASH_OFF:
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    break;
                case FLASH_ON:
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                    break;
            }
            mCamera.setParameters(parameters);
            flashMode.setValue(Pair.create(mode, true));
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
        }
        return mode;
    }

    private static boolean hasAutoFlash(Camera.Parameters parameters) {
        List<String> modes = parameters.getSupportedFlashModes();
        return modes != null && modes.contains(Camera.Parameters.FLASH_MODE_AUTO);
    }

    public boolean isZoomSupported() {
        return mCamera.getParameters().isZoomSupported();
    }

    public boolean isFlashSupported() {
        // getFlashMode returns null when the camera has no flash.
        return mCamera.getParameters().getFlashMode() != null;
    }

    public void setBrightness(int brightness) {
        if (mCamera != null) {
            Camera.Parameters p = mCamera.getParameters();
            int min = p.getMinExposureCompensation();
            int max = p.getMaxExposureCompensation();

            // Maps brightness 0–100 linearly onto the exposure compensation range. Example: min
            // −12, max 12 and brightness 75 give round(24 × 0.75) = 18, so compensation −12 + 18 =
            // 6.
            int conpensationStep = Math.round((max - min) * (brightness / 100f));
            p.setExposureCompensation(min + conpensationStep);
            mCamera.setParameters(p);
        }
    }

    public int getBrightness() {
        int progress = 0;
        if (mCamera != null) {
            Camera.Parameters p = mCamera.getParameters();
            int min = p.getMinExposureCompensation();
            int max = p.getMaxExposureCompensation();

            int index = max - min;
            // Inverse of setBrightness: compensation 6 in the range −12..12 gives round(18 / 24 ×
            // 100) = 75.
            progress = Math.round(((float) (p.getExposureCompensation() - min)) / index * 100f);

        }
        return progress;
    }

    /**
     * Stops any focus pass in progress, switches to auto focus when offered and sets one focus
     * area at the top weight of 1000; focusRect is taken as camera area coordinates, which run
     * from −1000 to 1000. No autofocus cycle is started here.
     */
    public void tapToFocusAt(Rect focusRect) {
        mCamera.cancelAutoFocus();
        Camera.Parameters params = mCamera.getParameters();
        if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        if (params.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
            focusAreas.add(new Camera.Area(focusRect, 1000));
            params.setFocusAreas(focusAreas);
        }
        mCamera.setParameters(params);
    }

    public void torch(boolean active) {
        if (mCamera == null) {
            return;
        }
        // Torch keeps the flash lit continuously; any failure from reading or writing the
        // parameters is ignored.
        try {
            Camera.Parameters params = mCamera.getParameters();
            if (active) {
                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            mCamera.setParameters(params);
        } catch (final Exception e) {
            return;
        }
    }

    /**
     * Takes the widest size whose width/height lies within 0.05 of the requested ratio. Example at
     * 4/3 ≈ 1.333: 4000×3000 beats 1600×1200, and 1920×1080 (1.778) is skipped. With no match it
     * falls back to getDefaultFormat.
     */
    private Camera.Size getBestFormat(final List<Camera.Size> formats, float pCameraAspectRatio) {
        Camera.Size r = null;
        for (Camera.Size size : formats) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - pCameraAspectRatio) > 0.05) {
                continue;
            }
            if ((r == null || r.width < size.width)) {
                r = size;
            }
        }
        if (r == null) {
            r = getDefaultFormat(formats, pCameraAspectRatio);
        }
        return r;
    }

    /**
     * Same ratio test but only widths up to 1920, so from 4:3 previews it picks 1440×1080 over
     * 2048×1536; throws RuntimeException when nothing qualifies.
     */
    private Camera.Size getDefaultFormat(final List<Camera.Size> formats, float pCameraAspectRatio) {
        Camera.Size r = null;
        for (Camera.Size size : formats) {
            double ratio = (double) size.width / size.height;
            if (size.width <= 1920 && !(Math.abs(ratio - pCameraAspectRatio) > 0.05)) {
                if ((r == null || r.width < size.width)) {
                    r = size;
                }
            }
        }
        if (r == null) {
            throw new RuntimeException("Desired ratio not found");
        }
        return r;
    }

    public int getPreviewFormat() {
        return mCamera.getParameters().getPreviewFormat();
    }

    public int getPictureWidth() {
        return mCamera.getParameters().getPictureSize().width;
    }

    public int getPictureHeight() {
        return mCamera.getParameters().getPictureSize().height;
    }

    public int getPictureFormat() {
        return mCamera.getParameters().getPictureFormat();
    }

    /**
     * Sets the JPEG rotation for portrait (90) or landscape (0) through raw parameter keys; any
     * other value writes the parameters unchanged. Before the camera is open the request is only
     * stored, and errors are just logged.
     */
    public void setOrientation(int pOrientation) {
        try {
            if (mCamera != null) {
                Log.e(TAG, "SET ORIENTATION " + pOrientation);
                Camera.Parameters params = mCamera.getParameters();
                if (pOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    params.set("rotation", "90");
                    params.set("orientation", ORIENTATION_PORTRAIT);
                } else if (pOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    params.set("rotation", "0");
                    params.set("orientation", ORIENTATION_LANDSCAPE);
                }
                mCamera.setParameters(params);
            } else {
                mPendingOrientation = pOrientation;
            }
        } catch (Exception ex) {
            Log.e(TAG, String.valueOf(ex.getLocalizedMessage()));
        }
    }

    /**
     * Called from init after mCamera is set, so the rotation branch runs there; "rotation" is the
     * key that Camera.Parameters.setRotation writes.
     */
    protected Camera.Parameters getCameraOrientationParameters(Camera.Parameters params, int orientation, float pPreviewResolutionRatio) {
        Camera.Size bestSize = getBestFormat(params.getSupportedPictureSizes(), pPreviewResolutionRatio);
        Camera.Size previewSize = getDefaultFormat(params.getSupportedPreviewSizes(), pPreviewResolutionRatio);
        if (bestSize != null) {
            params.setPictureSize(bestSize.width, bestSize.height);
        }
        if (previewSize != null) {
            params.setPreviewSize(previewSize.width, previewSize.height);
        }
// La preview est affichee en portrait, la rotation de la photo suit l'orientation de l'appareil
        if (mCamera != null) {
            mCamera.setDisplayOrientation(90);
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                params.set("rotation", "90");
                params.set("orientation", ORIENTATION_PORTRAIT);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.set("rotation", "0");
                params.set("orientation", ORIENTATION_LANDSCAPE);
            }
        }
        return params;
    }

    /**
     * Full screen size including system bars: getRealMetrics from API 17, otherwise the hidden
     * getRawWidth/getRawHeight through reflection; if reflection fails the metrics keep zero width
     * and height.
     */
    private DisplayMetrics getRealDisplay() {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = mContextWR.get().getWindowManager().getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        } else {
            try {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                try {
                    dm.widthPixels = (Integer) mGetRawW.invoke(display);
                    dm.heightPixels = (Integer) mGetRawH.invoke(display);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        return dm;
    }

    public Task<ByteArrayWrapper> takePictureTask() {
        final TaskCompletionSource<ByteArrayWrapper> completionSource = new TaskCompletionSource<>();
        if (isTakingPicture.getValue()) {
            // A picture is already being taken
            return completionSource.getTask();
        }

        isTakingPicture.setValue(true);

        if (mCamera != null) {

            final Camera.PictureCallback pictureCallback
                    = (data, camera) -> {
                isTakingPicture.setValue(false);
                completionSource.setResult(new ByteArrayWrapper(data));
            };
            // Two paths can take the picture: the autofocus callback and this timer after 5
            // seconds. The callback shoots only when cancel returns true, meaning the timer had
            // not started, so only one of them shoots. Example: focus reported at 1.2 s cancels
            // the timer and shoots; if focus never reports, the timer shoots at 5 s and then
            // cancels autofocus.
            final ScheduledFuture focusTimeoutFuture =
                    mScheduledExecutorService.schedule(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                mCamera.takePicture(null, null, pictureCallback);
                            } catch (final Exception e) {
                                // postValue because this runs on the executor thread, and
                                // LiveData.setValue is only allowed on the main thread.
                                isTakingPicture.postValue(false);
                                completionSource.setException(e);
                            }
                            try {
                                mCamera.cancelAutoFocus();

                            } catch (final Exception e) {
                                Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
                                e.printStackTrace();
                            }
                        }
                    }, 5, TimeUnit.SECONDS);

            try {
                mCamera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera pCamera) {
                        try {
                            if (focusTimeoutFuture.cancel(true)) {
                                mCamera.takePicture(null, null, pictureCallback);
                            }
                        } catch (final Exception e) {
                            Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
                            Log.e(TAG, String.valueOf(e.getMessage()));
                            isTakingPicture.setValue(false);
                            completionSource.setException(e);
                        }
                    }
                });
            } catch (final Exception e) {
                Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
                e.printStackTrace();
            }

        }
        return completionSource.getTask();
    }

    public int getPreviewWidth() {
        return mCamera.getParameters().getPreviewSize().width;
    }

    public int getPreviewHeight() {
        return mCamera.getParameters().getPreviewSize().height;
    }

    public void stop() {
        if (mCamera != null) {
            // Cleared before release so no more preview frames reach the old callback.
            mCamera.setPreviewCallback(null);
            mCamera.release();
        }
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    public void setUpOCR(Context context, TextRecognizer textRecognizer) {
        // Requests a 1280×1024 back-camera preview at 2 fps with autofocus for text recognition;
        // the source is only built here, not started.
        mCameraSource =
                new CameraSource.Builder(context, textRecognizer)
                        .setFacing(CameraSource.CAMERA_FACING_BACK)
                        .setRequestedPreviewSize(1280, 1024)
                        .setRequestedFps(2f)
                        .setAutoFocusEnabled(true)
                        .build();
    }
}
