// Stand-in for Google's mobile vision (play-services-vision), whose camera feed for text
// recognition can't run here: a source is built with its settings, started and stopped, and never
// delivers frames.
package com.google.android.gms.vision;

import android.content.Context;

public class CameraSource {

    public static final int CAMERA_FACING_BACK = 0;

    private CameraSource() {}

    /** Starts the feed of camera frames to the detector (none here). */
    public CameraSource start() {
        return this;
    }

    public void stop() {}

    public static class Builder {
        /**
         * Every setting is dropped here; the Play services builder keeps them for the camera it
         * opens.
         */
        public Builder(Context context, Detector<?> detector) {}

        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setRequestedFps(float fps) {
            return this;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource();
        }
    }
}
