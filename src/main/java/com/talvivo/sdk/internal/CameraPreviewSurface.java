/*
 * A SurfaceView that shows a legacy android.hardware.Camera preview and supports tap-to-focus.
 * init must run first: it attaches the camera, registers the surface callbacks and creates the
 * gesture detector. startPreview sets a focus mode and builds the matrix that maps view pixels to
 * camera focus coordinates. A confirmed tap sets focus and metering areas around the touch point
 * and reports the view rectangle, the focus result and, after a success, a delayed fade signal to
 * the CameraPreviewListener.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Arrays;

public class CameraPreviewSurface extends SurfaceView implements SurfaceHolder.Callback {

  static private final String TAG = "CameraPreviewSurface";

  private SurfaceHolder   mHolder;
  private Camera          mCamera;
  private Activity        mActivity;

  private GestureDetector mGestureDetector;
  private CameraPreviewListener mListener;

  /**
   * Static, so every instance shares it. It is recomputed on each init as 16dp in pixels, for
   * example 48px at a density of 3.
   */
  private static float   FOCUS_AREA_SIZE;
  /**
   * Maps view pixels to the camera's area coordinates. It is created in init and holds the
   * identity mapping until startPreview fills it.
   */
  private Matrix matrix;

  public CameraPreviewSurface(Context context) {
    super(context);
  }

  public CameraPreviewSurface(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CameraPreviewSurface(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void init(Camera camera, Activity activity) {
    mCamera   = camera;
    mActivity = activity;

    mHolder = getHolder();
    mHolder.addCallback(this);

    matrix = new Matrix();
    // If the surface is already valid, surfaceCreated will not fire again for it, so the preview
    // is started here instead.
    if(mHolder.getSurface().isValid()){
      startPreview();
    }

    FOCUS_AREA_SIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
        getResources().getDisplayMetrics());

    mGestureDetector = new GestureDetector(getContext(), mGestureListener);

  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // The Surface has been created, now tell the camera where to draw the preview.
    startPreview();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    // The preview is not restarted on size changes, so the matrix keeps the width and height
    // captured in startPreview.
    mHolder.getSurface();
  }


  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    try {
      // Errors from stopping the preview are only logged, so tearing down the surface never
      // throws.
      mCamera.stopPreview();
    } catch (Exception e) {
      Log.e(TAG, "Error stopping camera preview: " + e.getMessage());
    }
  }

  public void setListener(CameraPreviewListener listener){
    mListener = listener;
  }

  private void startPreview() {
    if (mCamera != null) {
      try {
        mCamera.setPreviewDisplay(mHolder);
        mCamera.startPreview();

        Camera.Parameters params = mCamera.getParameters();
        // Prefers continuous-picture focus, falls back to auto, and otherwise leaves the camera's
        // current mode.
        if (params.getSupportedFocusModes().contains(
            Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
          // set the focus mode
          params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (params.getSupportedFocusModes()
            .contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
          params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        // Clears any focus run still pending before the new parameters are applied.
        mCamera.cancelAutoFocus();
        mCamera.setParameters(params);

        // Maps view coordinates to the camera's -1000..1000 area space
        final Matrix rotationMatrix = new Matrix();
        // Builds the camera-to-view mapping: rotate 90°, scale the 2000-unit span to the view
        // size, then move the origin to the view center. For a 1080x1920 view, camera (0,0) lands
        // at (540,960) and camera (1000,0) at (540,1920), which is bottom center.
        rotationMatrix.postRotate(90);
        rotationMatrix.postScale((float)getWidth()/2000f,(float)getHeight()/2000f);
        rotationMatrix.postTranslate((float)getWidth()/2f,(float)getHeight()/2f);

        // Inverting gives the view-to-camera mapping, so a tap at (540,960) maps to (0,0).
        rotationMatrix.invert(matrix);
      } catch (Exception e) {
        e.printStackTrace();
        // Any failure while starting the preview closes the hosting activity.
        mActivity.finish();
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Before init the detector is null and touches are not consumed.
    return mGestureDetector != null && mGestureDetector.onTouchEvent(event);
  }

  private GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector
      .SimpleOnGestureListener() {

    @Override
    public boolean onDown(MotionEvent e) {
      // Returning true claims the gesture from its first event, so the detector receives the rest
      // of it and can confirm the single tap.
      return true;
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent event) {
      try {
        if (mCamera != null && mCamera.getParameters() != null &&
            mCamera.getParameters().getSupportedFocusModes().contains(Camera
                .Parameters.FOCUS_MODE_AUTO)) {

          // A 200-pixel square in view coordinates, centered on the tap, used only for the
          // listener's on-screen indicator.
          final RectF viewFocusRect = new RectF((int) (event.getX() - 50f), (int) (event.getY() - 50f), (int) (event.getX() + 50f), (int) (event.getY() + 50f));

          if(mListener != null){
            mListener.touchOnRect(viewFocusRect);
          }

          mCamera.cancelAutoFocus();
          // The focus area uses the base size and the metering area 1.5 times it. For example,
          // with a 48px base, the squares are 48px and 72px before mapping.
          Rect focusRect      = calculateTapArea(event.getX(), event.getY(), 1f);
          Rect meteringRect   = calculateTapArea(event.getX(), event.getY(), 1.5f);

          Camera.Parameters parameters = mCamera.getParameters();
          parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
          // Areas are set only when the camera accepts at least one, and each gets the maximum
          // weight of 1000.
          if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(Arrays.asList(
                new Camera.Area(focusRect,

                    1000)));
          }

          if (parameters.getMaxNumMeteringAreas() > 0) {
            parameters.setMeteringAreas(Arrays.asList(
                new Camera.Area(meteringRect,
                                1000)));
          }

          mCamera.setParameters(parameters);

          // autoFocus may throw; a failed focus is reported in that case
          try {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
              @Override
              public void onAutoFocus(boolean childSuccess, Camera camera) {
                if (mListener != null) {
                  boolean success = childSuccess;
                  mListener.focusResult(viewFocusRect,success);
                  if (success) {
                    // Only a successful focus schedules timeToFade, 2000ms later. A failure
                    // reports false and schedules nothing.
                    postDelayed(new Runnable() {
                      @Override
                      public void run() {
                        mListener.timeToFade();
                      }
                    },2000);

                  }
                }
              }
            });
          } catch (Exception e) {
            // If starting autofocus throws, the listener is told the focus failed so its indicator
            // can react.
            if(mListener != null){
              mListener.focusResult(viewFocusRect,false);
            }
          }



        }
      } catch (Exception ex) {
      }

      return true;
    }
  };

  public void flipCamera(){
    // Only these two models get a display orientation of 180°; all other devices are left
    // unchanged.
    if(Build.MODEL.equals("Nexus 5X")){
      mCamera.setDisplayOrientation(180);
    } else if(Build.MODEL.equals("MID110")){
      mCamera.setDisplayOrientation(180);
    }
  }

  /**
   * Builds a square of side ww centered on the tap, keeps it inside the view, then maps it to
   * camera coordinates. For example, with ww 48, a tap at (10,10) gives half 24 and left
   * clamp(-14, 0, w-48) = 0, so the view square is (0,0)-(48,48).
   */
  private Rect calculateTapArea(float x, float y, float coefficient) {
    int   ww       = Float.valueOf(FOCUS_AREA_SIZE * coefficient).intValue();
    int   half     = ww / 2;
    int   left     = clamp((int) x - half, 0, getWidth() - ww);
    int   top      = clamp((int) y - half, 0, getHeight() - ww);
    RectF rectF    = new RectF(left, top, left + ww, top + ww);
    matrix.mapRect(rectF);
    return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF
                                                                                  .right), Math
                        .round(rectF.bottom));
  }

  /**
   * max is checked first, so when max is below min, as in a view narrower than the square, the
   * result is max.
   */
  private int clamp(int x, int min, int max) {
    if (x > max) {
      return max;
    }
    if (x < min) {
      return min;
    }
    return x;
  }



  /**
   * Callbacks for the focus indicator: the tapped rectangle, whether focus succeeded, and when to
   * fade the indicator out.
   */
  public interface CameraPreviewListener{
    void touchOnRect(RectF rectF);
    void focusResult(RectF rectF,boolean success);
    void timeToFade();
  }
}
