/*
 * Thin wrappers over Glide that load a picture into an image view, each with its own scaling, and
 * blank the view when there is nothing to load.
 */
package com.talvivo.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures (URLs or local files) into image views.
 */
public class ImageBindingUtil {

    /** Scaled to fit the view; an empty URL clears it, so that a recycled view shows no old picture. */
    public static void loadImageFit(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            // Cancelling the request matters: without it, a slow earlier load could land in the
            // view after the view was reused.
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext()).load(url).fitCenter().into(imageView);
    }

    /** A report's preview picture (a local file), cropped to fill the view. */
    public static void loadReportImage(ImageView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext()).load(path).centerCrop().into(imageView);
    }
}
