/*
 * Holds the photo that a miniature item represents, leaves isInvalid to subclasses, and offers a
 * static helper that shows a remote image as a rounded thumbnail. loadUrlImageIn asks Glide for a
 * bitmap using BitmapLoader's default no-cache center-crop options. Once the bitmap is ready, it
 * wraps it in a RoundedBitmapDrawable and sets that drawable on the ImageView.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * View controller for a photo miniature item.
 */
public abstract class AbstractPhotoItemViewController {

    private static String TAG = AbstractPhotoItemViewController.class.getSimpleName();

    protected AbstractPhoto mPhoto;
    protected boolean showIfInvalid = false;

    public AbstractPhotoItemViewController(AbstractPhoto photo) {
        mPhoto = photo;
    }

    public static void loadUrlImageIn(final Context context, String url, final ImageView imageView, final int sizePix) {

        final RequestOptions options = BitmapLoader.getDefaultNoCacheCenterCrop();

        // The bitmap goes to a SimpleTarget of sizePix by sizePix instead of straight into the
        // view, so the rounded drawable can be built first. If loading fails, the view is left
        // unchanged.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>(sizePix, sizePix) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // setCornerRadius expects pixels, so the value 5 is passed through
                        // DimenUtil.dpToPix first.
                        dr.setCornerRadius(DimenUtil.dpToPix(context.getResources(), 5));
                        imageView.setImageDrawable(dr);
                    }
                });
    }

    public abstract boolean isInvalid();
}
