/*
 * Colours or replaces a view's background; the colour form tints the existing drawable instead of
 * replacing it.
 */
package com.talvivo.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Background setters for views whose background shape comes from the layout.
 */
public class BackgroundViewModelAdapteurUtil {

    /**
     * Tints the view's background with the colour, keeping its shape; a view without a background
     * gets a plain one.
     */
    public static void setBackground(View view, int color) {
        Drawable background = view.getBackground();
        if (background == null) {
            view.setBackgroundColor(color);
            return;
        }
        // mutate gives this view its own drawable state, so views sharing the same background
        // resource are not tinted too; wrap lets DrawableCompat tint it on older platforms.
        background = DrawableCompat.wrap(background.mutate());
        DrawableCompat.setTint(background, color);
        view.setBackground(background);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
