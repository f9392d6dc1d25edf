/*
 * Feeds a Glide image request into a NoteSurfaceView: a loaded bitmap goes to setBitmap. A failed
 * load or a cleared request passes null, which hides the bitmap and ovals but keeps the previous
 * bounds.
 */
package com.talvivo.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class NoteSurfaceViewTarget extends CustomViewTarget<NoteSurfaceView, Bitmap> {

    private static final String TAG = NoteSurfaceViewTarget.class.getSimpleName();

    public NoteSurfaceViewTarget(@NonNull NoteSurfaceView view) {
        super(view);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        view.setBitmap(null);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The error drawable is ignored; the view only ever shows bitmaps.
        view.setBitmap(null);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        view.setBitmap(resource);
    }
}
