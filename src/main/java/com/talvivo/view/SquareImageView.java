/*
 * Image view that passes its width measure spec for the height as well, so an exact width makes
 * the view exactly as tall.
 */
package com.talvivo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored entirely; with a non-exact width, the height gets
        // the same bound rather than a guaranteed equal size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
