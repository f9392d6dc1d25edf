/*
 * Draws 1 dp lines over a RecyclerView, beneath each visible child whose next sibling carries the
 * same divider tag. Two DRAW_DIVIDER tags use the divider color, and two DRAW_DIVIDER_SECONDARY
 * tags use the secondary color. Rows opt in by setting their view tag.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.R;

public class DividerDecorator extends RecyclerView.ItemDecoration {

    /**
     * Tags are compared with equals, so a row needs an equal string as its view tag, not this
     * exact object.
     */
    public static String DRAW_DIVIDER = "DrawDivider";
    public static String DRAW_DIVIDER_SECONDARY = "DrawDividerSecondary";

    private Paint mPaint;
    private Paint mPaintSecondary;
    private float mMarginSide;

    public DividerDecorator(Context context) {

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, context.getResources().getDisplayMetrics()));
        mPaint.setColor(context.getResources().getColor(R.color.wprv_divider));

        mPaintSecondary = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintSecondary.setStyle(Paint.Style.STROKE);
        mPaintSecondary.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, context.getResources().getDisplayMetrics()));
        mPaintSecondary.setColor(context.getResources().getColor(R.color.wprv_colorSecondary));


        // A 0 dp margin makes lines span the whole row; a larger value insets both ends equally.
        mMarginSide = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Only a child followed by a matching sibling gets a line. With tags DRAW_DIVIDER,
        // DRAW_DIVIDER, DRAW_DIVIDER_SECONDARY, only child 0 is underlined: child 1 mismatches its
        // neighbour and child 2 has no successor.
        for (int i = 0; i < childCount; i++) {
            if (i < childCount - 1) {
                View tile = parent.getChildAt(i);
                View nextTile = parent.getChildAt(i + 1);
                if (tile.getTag() != null && tile.getTag().equals(DRAW_DIVIDER) &&
                    nextTile.getTag() != null && nextTile.getTag().equals(DRAW_DIVIDER)) {
                    // Draw the line
                    c.drawLine(tile.getLeft() + mMarginSide, tile.getBottom(), tile.getRight() - mMarginSide, tile.getBottom(), mPaint);
                } else if (tile.getTag() != null && tile.getTag().equals(DRAW_DIVIDER_SECONDARY) &&
                            nextTile.getTag() != null && nextTile.getTag().equals(DRAW_DIVIDER_SECONDARY)) {
                    // Draw the line
                    c.drawLine(tile.getLeft() + mMarginSide, tile.getBottom(), tile.getRight() - mMarginSide, tile.getBottom(), mPaintSecondary);
                }
            }
        }
    }
}
