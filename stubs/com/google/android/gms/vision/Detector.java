// Stand-in for Google's mobile vision (play-services-vision), whose text recognition can't run
// here: a detector hands what it found in a camera frame to its processor.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    private Processor<T> mProcessor;

    /** Gets what the detector finds in each frame of its camera source. */
    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }

    public void setProcessor(Processor<T> processor) {
        // The processor is kept but never called, since no frames arrive; Play services hands it
        // each frame's results.
        mProcessor = processor;
    }

    /** What one frame gave. */
    public static class Detections<T> {
        private final SparseArray<T> mItems;

        public Detections(SparseArray<T> items) {
            mItems = items;
        }

        public SparseArray<T> getDetectedItems() {
            return mItems;
        }
    }
}
