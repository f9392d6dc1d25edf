/*
 * Declares what a photo placement offers: apply or print on a canvas, shift by an offset, refit to
 * a canvas size, reset zoom, and save or restore its state as a NoteSurfaceTransform measured
 * against a frame Rect.
 */
package com.talvivo.sdk.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.talvivo.sdk.internal.models.NoteSurfaceTransform;

/**
 * How a photo is placed on the drawing surface (zoom, pan, orientation).
 */
public interface IPhotoTransformation {
    void apply(Canvas canvas);

    void print(Canvas canvas, Paint paint);

    void translateBy(float tx, float ty);

    void adjustTranslate(int curCanvasWidth, int curCanvasHeight);

    void resetZoom();

    NoteSurfaceTransform getTransform(Rect frameMetrics);

    void setTransform(NoteSurfaceTransform transform, Rect frameMetrics);
}
