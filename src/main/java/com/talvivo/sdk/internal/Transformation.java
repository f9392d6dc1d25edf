/*
 * Turns a LiveData of photos into a LiveData of bitmaps that Glide loads asynchronously. Each
 * switchMap call creates a fresh LiveData that starts at null, so the previous bitmap clears as
 * soon as the photo changes. switchMap also stops observing the previous LiveData, so a late
 * result for an old photo is not delivered. Loads use BitmapLoader's default no-cache center-crop
 * options at original size. No failure callback is set, so a failed load leaves the value at null.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;

public class Transformation {
    public static LiveData<Bitmap> bitmap(final Context ctx, final int viewerState, LiveData<AbstractPhoto> photoLiveData) {
        return Transformations.switchMap(
                photoLiveData,
                new Function<AbstractPhoto, LiveData<Bitmap>>() {
                    @Override
                    public LiveData<Bitmap> apply(AbstractPhoto photo) {
                        MutableLiveData<Bitmap> liveData = new MutableLiveData<>();
                        liveData.setValue(null);

                        // A load starts only when the photo has a picture for this viewer state
                        // and a context is present; otherwise the emitted bitmap stays null.
                        if (photo.hasPictureInState(viewerState) && ctx != null) {
                            Transformation.load(ctx, viewerState, photo, liveData);
                        }

                        return liveData;
                    }
                });
    }

    public static LiveData<Bitmap> overlay(final Context ctx, LiveData<AbstractPhoto> photoLiveData) {
        return Transformations.switchMap(
            photoLiveData,
            new Function<AbstractPhoto, LiveData<Bitmap>>() {
                @Override
                public LiveData<Bitmap> apply(AbstractPhoto photo) {
                    final MutableLiveData<Bitmap> liveData = new MutableLiveData<>();
                    liveData.setValue(null);

                    // Unlike bitmap(), whether a load starts depends only on the context and not
                    // on the photo's state.
                    if (ctx != null) {
                        RequestOptions requestOptions = BitmapLoader.getDefaultNoCacheCenterCrop();

                        Glide.with(ctx)
                                .asBitmap()
                                .load(photo.getOverlay())
                                .apply(requestOptions)
                                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                    @Override
                                    public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Glide delivers the resource on the main thread, which
                                        // setValue requires.
                                        liveData.setValue(resource);
                                    }
                                });
                    }

                    return liveData;
                }
        });
    }

    public static void load(
            final Context context,
            int viewerState,
            AbstractPhoto photo,
            final MutableLiveData<Bitmap> liveData) {
        // Resolves the photo's URL for the given viewer state and passes it to the URL overload.
        load(context, photo.getUrlInState(viewerState), liveData);
    }

    public static void load(final Context context, String url, final MutableLiveData<Bitmap> liveData) {
        RequestOptions requestOptions = BitmapLoader.getDefaultNoCacheCenterCrop();

        // Each call starts its own request and writes the result into the LiveData that the caller
        // passes in.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        liveData.setValue(resource);
                    }
                });
    }
}
