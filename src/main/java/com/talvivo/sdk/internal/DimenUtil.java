/*
 * Converts a dp value to pixels using the display density; for example, 16 dp at density 2.0 gives
 * 32.0 px.
 */
package com.talvivo.sdk.internal;

import android.content.res.Resources;
import android.util.TypedValue;

public class DimenUtil {
    public static float dpToPix(Resources res, int dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, res.getDisplayMetrics());
    }
}
