/*
 * Shrinks bitmaps for Glide so neither side exceeds mMaxSize, keeping the aspect ratio. equals,
 * hashCode and the disk cache key all depend only on mMaxSize, so Glide caches one result per
 * limit.
 */
package com.talvivo.sdk.internal.transformations;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales a bitmap down, keeping its proportions, so that neither side is larger than maxSize
 * (the GL texture limit); smaller bitmaps are left as they are.
 */
public class BigBitmapTransformation extends BitmapTransformation {

    private static final String ID = "com.talvivo.sdk.internal.transformations.BigBitmapTransformation";

    private final int mMaxSize;

    public BigBitmapTransformation(int maxSize) {
        mMaxSize = maxSize;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        if (width <= mMaxSize && height <= mMaxSize) {
            // The requested outWidth and outHeight are not used; a bitmap within the limit is
            // returned untouched.
            return toTransform;
        }
        // The smaller ratio fits both sides: 8000×4000 with a max of 4096 gives min(0.512, 1.024)
        // = 0.512, so the result is 4096×2048.
        float scale = Math.min((float) mMaxSize / width, (float) mMaxSize / height);
        // Truncating can reach 0 on a very thin bitmap; max(1, …) keeps at least one pixel.
        return Bitmap.createScaledBitmap(toTransform, Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)), true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BigBitmapTransformation && ((BigBitmapTransformation) o).mMaxSize == mMaxSize;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + mMaxSize;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mMaxSize).getBytes(Charset.forName("UTF-8")));
    }
}
