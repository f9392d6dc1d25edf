/*
 * Robolectric shadows for what the photo screens get from a device. PreviewSurface gives a
 * SurfaceView a holder with a real Surface, and once the view is attached it posts the
 * surface-created and surface-changed callbacks with the view's laid-out size. DeviceCamera
 * supplies focus modes when none are reported, and answers autoFocus and takePicture later on the
 * main looper, the picture being jpeg(). TurningActivity keeps a requested orientation in a static
 * map keyed by the activity's Intent, so an activity started with that same Intent reads it back.
 */
package com.talvivo.sdk.internal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

/**
 * Test host: what a device gives the photo screens and Robolectric doesn't (surface views whose
 * holder has a valid Surface, a camera with focus modes whose focus and shutter answer on the main
 * thread with a small JPEG, an activity's requested orientation kept when the system recreates it).
 */
public final class DeviceHost {
    /**
     * Only holds nested shadows and jpeg(); never instantiated.
     */
    private DeviceHost() {}

    /** A surface view whose surface is made once it is attached and laid out, as on a device. */
    @Implements(SurfaceView.class)
    public static class PreviewSurface extends ShadowSurfaceView {
        @RealObject private SurfaceView view;
        /**
         * One holder and one Surface per shadowed view, returned on every getHolder call.
         */
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            private final Surface surface = new Surface(new SurfaceTexture(0));
            @Override public Surface getSurface() { return surface; }
        };

        @Override @Implementation protected SurfaceHolder getHolder() { return holder; }

        /**
         * Posted rather than run at once, so the callbacks come after layout and the size is the
         * view's real width and height, not 0. The callback list is copied so a callback can add
         * or remove callbacks while the loop runs.
         */
        @Override @Implementation protected void onAttachedToWindow() {
            view.post(() -> {
                for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceCreated(holder);
                holder.emitSurfaceChanged(PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            });
        }
    }

    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        @RealObject private Camera camera;

        @Override @Implementation protected Camera.Parameters getParameters() {
            Camera.Parameters p = super.getParameters();
            // Filled in only when the list is empty, so focus modes already set on the parameters
            // are kept.
            if (p.getSupportedFocusModes().isEmpty()) {
                shadowOf(p).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            return p;
        }

        @Override @Implementation protected void autoFocus(Camera.AutoFocusCallback callback) {
            // Posted, so autoFocus returns before the focus result arrives; a test has to idle the
            // main looper to see it.
            new Handler(Looper.getMainLooper()).post(() -> callback.onAutoFocus(true, camera));
        }

        @Override @Implementation protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the JPEG callback is answered; the shutter and raw callbacks are never called.
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(jpeg(), camera));
        }
    }

    /** An activity whose requested orientation, as the system keeps it, outlives its recreation. */
    @Implements(Activity.class)
    public static class TurningActivity extends ShadowActivity {
        /**
         * Intent does not override equals, so only the very same Intent instance finds an entry.
         * Weak keys let entries go once that Intent is no longer referenced.
         */
        private static final Map<Intent, Integer> REQUESTED = new WeakHashMap<>();
        @RealObject private Activity activity;

        @Override @Implementation protected void setRequestedOrientation(int orientation) {
            REQUESTED.put(activity.getIntent(), orientation);
        }

        @Override @Implementation protected int getRequestedOrientation() {
            Integer o = REQUESTED.get(activity.getIntent());
            // An orientation never requested reads as unspecified.
            return o == null ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : o;
        }
    }

    /** A small real JPEG, as a camera hands it. */
    public static byte[] jpeg() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // An 8×6 all-black RGB image encoded as JPEG. The checked IOException is rethrown
            // unchecked so callers need no throws clause.
            ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
