/*
 * Specializes the library PIN entry field so that its underline paint takes the app's error color
 * whenever the inherited error flag is set. Otherwise it keeps the library's own focus-based line
 * coloring. The four constructors only forward to the matching superclass constructors.
 */
package com.talvivo.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.talvivo.R;

public class WPPinEntryEditText extends PinEntryEditText {
    public WPPinEntryEditText(Context context) {
        super(context);
    }

    public WPPinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WPPinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WPPinEntryEditText(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The superclass calls this to recolor mLinesPaint. An error takes priority over focus, so
     * hasFocus is ignored while mHasError is true.
     */
    @Override
    protected void updateColorForLines(boolean hasFocus) {
        // Lines are drawn in the error color while an error is shown
        if (mHasError) {
            mLinesPaint.setColor(getResources().getColor(R.color.error));
        }else{
            // Without an error the superclass picks the color, so the normal focused and unfocused
            // styling is unchanged.
            super.updateColorForLines(hasFocus);
        }
    }
}
