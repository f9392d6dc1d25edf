/*
 * Measures and draws the TextView's text layout sideways, in a direction chosen once from the
 * gravity given at construction.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn rotated by 90 degrees, or by -90 degrees when its gravity is bottom. The view
 * swaps its width and height, so that it can be used in LinearLayouts.
 */
public class VerticalTextView extends AppCompatTextView {
    final boolean topDown;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int gravity = getGravity();
        // Bottom vertical gravity becomes top, the horizontal bits are kept, and the text is drawn
        // bottom to top; BOTTOM|CENTER_HORIZONTAL becomes TOP|CENTER_HORIZONTAL.
        if (Gravity.isVertical(gravity) &&
                (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else
            topDown = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped, then swaps the results, so text needing 200 by 40
        // pixels ends up 40 wide and 200 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getLayout() == null) {
            return;
        }

        TextPaint textPaint = getPaint();
        // The color and drawable state are set by hand because the layout is drawn directly, not
        // through the TextView's own onDraw.
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        // Moving to the top-right corner and rotating 90 degrees makes the text run downward; the
        // bottom-left corner with -90 degrees makes it run upward.
        if (topDown) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        getLayout().draw(canvas);
        canvas.restore();
    }
}
