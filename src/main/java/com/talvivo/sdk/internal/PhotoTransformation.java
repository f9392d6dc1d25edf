/*
 * Holds one Matrix that maps photo coordinates onto the canvas and changes it from gestures.
 * onScale post-scales around a focus point while keeping the total scale between 1 and 10,
 * translateBy post-translates opposite the drag, and adjustTranslate pulls the content back over
 * the canvas. Scale and translation are read back from the matrix values; getTransform exports
 * them and setTransform rebuilds the matrix from them. The matrix is public and also reaches
 * callers through canvasMatrix.
 */
package com.talvivo.sdk.internal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.talvivo.sdk.internal.models.NoteSurfaceTransform;

/**
 * PhotoTransformation is responsible for modification of the canvas. It can apply scaling
 * or translation. It does nothing more, it is not responsible of getting gesture or triggering
 * the transformation.
 */
public class PhotoTransformation implements IPhotoTransformation {

    private static final float MAX_SCALE_FACTOR = 10;
    private static final float MIN_SCALE_FACTOR = 1;

    /**
     * Scratch array reused by getValue, so reading one value fills all nine without allocating.
     */
    private final float[] mMatrixValues = new float[9];

    /**
     * Set once the user has translated the picture.
     */
    public boolean mHasCustomTransform;

    /***
     * Matrix applied to the canvas
     */
    public Matrix mTransfoMatrix;

    private Paint scaleFocusPointPaint;

    public PhotoTransformation() {
        mHasCustomTransform = false;
        scaleFocusPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleFocusPointPaint.setColor(Color.RED);
        scaleFocusPointPaint.setStyle(Paint.Style.FILL);

        mTransfoMatrix = new Matrix();
    }

    // region implementation of IPhotoTransformation
    public void apply(Canvas canvas) {
        canvas.concat(mTransfoMatrix);
    }

    public void canvasMatrix(Matrix m) {
        m.preConcat(mTransfoMatrix);
    }

    public void adjustTranslate(int curCanvasWidth, int curCanvasHeight) {
        // The content rect is the canvas rect pushed through the matrix; the frame is the same
        // rect untouched.
        RectF contentRect = new RectF(0, 0, curCanvasWidth, curCanvasHeight);
        mTransfoMatrix.mapRect(contentRect);

        RectF frameRect = new RectF(0, 0, curCanvasWidth, curCanvasHeight);

        PointF delta = new PointF(0, 0);

        // Content wider than the frame only moves if an edge leaves a gap: width 1000, scale 2 and
        // tx 100 give left 100, so delta.x is -100. If both edges gap, the right check wins.
        if (contentRect.width() > frameRect.width()) {
            if (contentRect.left > frameRect.left) {
                delta.x = frameRect.left - contentRect.left;
            }
            if (contentRect.right < frameRect.right) {
                delta.x = frameRect.right - contentRect.right;
            }
        } else {
            // Content no wider than the frame is pinned to the left edge, so scale 1 with tx -30
            // gives delta.x 30.
            delta.x = frameRect.left - contentRect.left;
        }

        if (contentRect.height() > frameRect.height()) {
            if (contentRect.top > frameRect.top) {
                delta.y = frameRect.top - contentRect.top;
            }
            if (contentRect.bottom < frameRect.bottom) {
                delta.y = frameRect.bottom - contentRect.bottom;
            }
        } else {
            delta.y = frameRect.top - contentRect.top;
        }


        // Post-translate so the correction is in canvas pixels, after the current zoom.
        mTransfoMatrix.postTranslate(delta.x, delta.y);

    }

    @Override
    public NoteSurfaceTransform getTransform(Rect frameMetrics) {
        // An untouched matrix exports null; otherwise only scale and translation go out, so any
        // rotation in the matrix is not carried.
        if (!mTransfoMatrix.isIdentity()) {
            float translateX =  getTranslateX();
            float translateY =  getTranslateY();
            NoteSurfaceTransform transform = new NoteSurfaceTransform(getScale(), 0, 0,
                    translateX, translateY);
            return transform;
        } else {
            return null;
        }
    }

    @Override
    public void setTransform(
            NoteSurfaceTransform transform,
            Rect frameMetrics
    ) {
        mTransfoMatrix.reset();
        // Scale first and translate after, so the translation is in canvas pixels, matching what
        // getTranslateX reads: scale 2 with translate (-100, -50) maps (0, 0) to (-100, -50).
        mTransfoMatrix.postScale(transform.mScaleFactor, transform.mScaleFactor);
        mTransfoMatrix.postTranslate(transform.mTranslateX, transform.mTranslateY);
    }

    @Override
    public void resetZoom() {
        mTransfoMatrix.reset();
    }

    // Scales around the focus point, keeping the total scale between MIN and MAX_SCALE_FACTOR
    public void onScale(float scaleFactor, float scaleFocusX, float scaleFocusY) {
        float curMatrixScale = getScale();

        // Clamps the step to the limit: at scale 8 a factor of 1.5 would give 12, so it becomes
        // 1.25; at scale 1 a factor of 0.5 becomes 1.
        if ((curMatrixScale * scaleFactor) > MAX_SCALE_FACTOR) {
            scaleFactor = MAX_SCALE_FACTOR / curMatrixScale;
        }

        if ((curMatrixScale * scaleFactor) < MIN_SCALE_FACTOR) {
            scaleFactor = MIN_SCALE_FACTOR / curMatrixScale;
        }

        mTransfoMatrix.postScale(scaleFactor, scaleFactor, scaleFocusX, scaleFocusY);
    }

    @Override
    public void translateBy(float tx, float ty) {
        // The content moves opposite the given delta; the flag stays set even after resetZoom or
        // setTransform.
        mTransfoMatrix.postTranslate(-tx, -ty);
        mHasCustomTransform = true;
    }

    public void print(Canvas canvas, Paint paint) {
        // Debug text drawn at a fixed spot on the canvas.
        canvas.drawText("Scale focus of " + getScale() + ": {" + getTranslateX() + ";" + getTranslateY() + "}", 20, 60, paint);
    }
    // endregion

    public float getScale() {
        // Scale is the length of the first matrix column, so pure scale 2 gives sqrt(4 + 0) = 2
        // and a rotation does not change it.
        return (float) Math.sqrt((float) Math.pow(getValue(mTransfoMatrix, Matrix.MSCALE_X), 2) +
                (float) Math.pow(getValue(mTransfoMatrix, Matrix.MSKEW_Y), 2));
    }

    private float getValue(Matrix matrix, int valueIndex) {
        matrix.getValues(mMatrixValues);
        return mMatrixValues[valueIndex];
    }

    public float getTranslateX() {
        return getValue(mTransfoMatrix, Matrix.MTRANS_X);
    }

    public float getTranslateY() {
        return getValue(mTransfoMatrix, Matrix.MTRANS_Y);
    }
}
