/*
 * Lower-cases each inserted chunk of text with the default locale.
 */
package com.talvivo.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that turns typed or pasted text into lower case (e-mail fields).
 */
public class AllLowerCase implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String typed = source.subSequence(start, end).toString();
        // E.g. "AbC" becomes "abc"; a changed result is a plain String, so the spans of the typed
        // text are dropped.
        String lower = typed.toLowerCase();
        // null keeps the source as it is
        return typed.equals(lower) ? null : lower;
    }
}
