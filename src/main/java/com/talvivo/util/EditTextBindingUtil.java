/*
 * Tints an edit text's cursor where the platform exposes the cursor drawable.
 */
package com.talvivo.util;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;

/** Edit-text styling that has no XML attribute. */
public class EditTextBindingUtil {

    /** Tints the text cursor (API 29 and up set the cursor drawable; older ones keep the theme's). */
    public static void setCursorColor(EditText editText, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && editText.getTextCursorDrawable() != null) {
            // mutate keeps other fields that share the theme's cursor drawable in their own
            // colour; setting it back applies the tint.
            Drawable cursor = editText.getTextCursorDrawable().mutate();
            cursor.setTint(color);
            editText.setTextCursorDrawable(cursor);
        }
    }
}
