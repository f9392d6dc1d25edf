/*
 * RelativeLayout cell that passes its width measure spec for the height too, so a cell with an
 * exact width of 120 px is also measured 120 px tall. Its children are laid out inside that box.
 */
package com.talvivo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareCellLayout extends RelativeLayout {

    public SquareCellLayout(Context context) {
        super(context);
    }

    public SquareCellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareCellLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
