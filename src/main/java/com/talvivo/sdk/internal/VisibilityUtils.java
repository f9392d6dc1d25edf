/*
 * Maps text to a view visibility: null or empty text gives GONE, anything else gives VISIBLE.
 */
package com.talvivo.sdk.internal;

import android.text.TextUtils;
import android.view.View;

/**
 * Visibility values computed from content.
 */
public class VisibilityUtils {

    /** GONE for an empty text, VISIBLE otherwise. */
    public static int goneIfEmpty(String text) {
        return TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
    }
}
