/*
 * Wraps a PhotoTransformation and puts a rotation and two translations on top of its zoom and pan
 * matrix. canvasMatrix builds a fresh matrix each call and lets the wrapped transformation
 * pre-concatenate its own matrix, so points go through the inner zoom first and the rotation last.
 * translateBy, onScale and adjustTranslate remap their input into the wrapped object's unrotated
 * frame when mOrientation is non-zero, while getTransform and setTransform pass straight through.
 * The orientation fields are public and no method here assigns them, except resetZoom zeroing the
 * centre offsets.
 */
package com.talvivo.sdk.internal;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.talvivo.sdk.internal.models.NoteSurfaceTransform;

/**
 * IPhotoTransformation that decorates another one (PhotoTransformation) and applies the rotation of
 * the photo according to the device orientation.
 *
 * It also saves the computed values to keep all the transformations mechanism under a single roof,
 * so that other class can use a single object to get the canvasMatrix information from the photo.
 */
public class PhotoOrientationTransformation implements IPhotoTransformation {

    public float mOrientationTx;
    public float mOrientationTy;
    public float mCenterTranslateTx;
    public float mCenterTranslateTy;
    public float mOrientation;

    public PhotoTransformation mTransformation;

    public PhotoOrientationTransformation(PhotoTransformation transformation) {
        mTransformation = transformation;
    }

    @Override
    public void apply(Canvas canvas) {
        canvas.concat(canvasMatrix());
    }

    public Matrix canvasMatrix() {
        Matrix m = new Matrix();

        // Each pre-call applies to points before the earlier ones, so a point goes through the
        // inner matrix, then the centre offset, then the orientation offset, then the rotation.
        m.preRotate(mOrientation);
        m.preTranslate(mOrientationTx, mOrientationTy);
        m.preTranslate(mCenterTranslateTx, mCenterTranslateTy);

        mTransformation.canvasMatrix(m);


        return m;
    }

    @Override
    public void print(Canvas canvas, Paint paint) {
        mTransformation.print(canvas, paint);
        canvas.drawText("Orientation of " + mOrientation + ": {" + mOrientationTx +
                ";" + mOrientationTy + "}", 20, 120, paint);
        canvas.drawText("Center translate: {" + mCenterTranslateTx +
                ";" + mCenterTranslateTy + "}", 20, 150, paint);
    }

    @Override
    public void translateBy(float tx, float ty) {
        // Any non-zero orientation takes the same quarter-turn branch: a drag of (10, 0) reaches
        // the inner transformation as (0, -10).
        if (mOrientation == 0) {
            mTransformation.translateBy(tx, ty);
        } else {
            mTransformation.translateBy(ty, -tx);
        }
    }

    public void onScale(float scaleFactor, float scaleFocusX, float scaleFocusY) {

        if (mOrientation == 0) {
            mTransformation.onScale(scaleFactor, scaleFocusX, scaleFocusY);
        } else {
            // The focus maps (x, y) to (y, -x - mOrientationTy); with focus (100, 50) and
            // mOrientationTy of -800 the inner scale centres on (50, 700).
            mTransformation.onScale(scaleFactor, scaleFocusY, -scaleFocusX - mOrientationTy);
        }
    }

    public void resetZoom() {
        mTransformation.resetZoom();
        // Only the centre offsets are cleared; the rotation and orientation offsets stay as they
        // are.
        mCenterTranslateTx = 0;
        mCenterTranslateTy = 0;
    }

    @Override
    public void adjustTranslate(int curCanvasWidth, int curCanvasHeight) {
        if (mOrientation == 0) {
            mTransformation.adjustTranslate(curCanvasWidth, curCanvasHeight);
        } else {
            // Width and height are swapped so the inner clamp measures against the canvas as seen
            // after the quarter turn.
            mTransformation.adjustTranslate(curCanvasHeight, curCanvasWidth);
        }
    }

    @Override
    public NoteSurfaceTransform getTransform(Rect frameMetrics) {
        return mTransformation.getTransform(frameMetrics);
    }

    @Override
    public void setTransform(NoteSurfaceTransform transform, Rect frameMetrics) {
        mTransformation.setTransform(transform, frameMetrics);
    }
}
