/*
 * Draws thin horizontal dividers over a RecyclerView's visible rows, choosing where to draw from
 * view tags set elsewhere. Rows tagged DRAW_DIVIDER get a grey_light line and rows tagged
 * DRAW_DIVIDER_SECONDARY get a colorSecondary line. The paints and side margin are resolved once
 * in the constructor and reused on every frame by onDrawOver.
 */
package com.talvivo.view.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.R;

public class DividerDecorator extends RecyclerView.ItemDecoration{
    /**
     * Inset in pixels applied to both ends of each line, converted from 16dp.
     */
    private float mMarginSide;
    private Paint mPaint;
    private Paint mPaintSecondary;
    public static String DRAW_DIVIDER = "DrawDivider";
    public static String DRAW_DIVIDER_SECONDARY = "DrawDividerSecondary";

    public DividerDecorator(Context ctx)
    {
        super();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        // Converts 1dp to pixels for the current display density, so a density of 3.0 gives a 3px
        // stroke.
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, ctx.getResources().getDisplayMetrics()));
        mPaint.setColor(ctx.getResources().getColor(R.color.grey_light));


        mPaintSecondary = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintSecondary.setStyle(Paint.Style.STROKE);
        mPaintSecondary.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, ctx.getResources().getDisplayMetrics()));
        mPaintSecondary.setColor(ctx.getResources().getColor(R.color.colorSecondary));

        mMarginSide = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, ctx.getResources().getDisplayMetrics());
    }

    /**
     * Runs after the children are drawn, so lines sit on top of row content. A line goes under row
     * i only when row i and row i+1 carry the same tag string. A mixed pair, an untagged neighbour
     * or the last visible child gets no line.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int nbChild = parent.getChildCount();
        for(int i = 0; i < nbChild;i++)
        {
            // The last child has no next sibling, so it is skipped, which also keeps
            // getChildAt(i+1) in range.
            if (i < nbChild-1) {
                View vCurrent = parent.getChildAt(i);
                View vNext = parent.getChildAt(i+1);

                if ((vCurrent.getTag() != null) && (vCurrent.getTag().equals(DRAW_DIVIDER)) && (vNext.getTag() != null) && (vNext.getTag().equals(DRAW_DIVIDER))) {
                    // The line lies along the current row's bottom edge and is shortened by
                    // mMarginSide at both ends. With left 0, right 1080 and a margin of 48, it
                    // runs from x=48 to x=1032.
                    c.drawLine(vCurrent.getLeft() + mMarginSide, vCurrent.getBottom(), vCurrent.getRight() - mMarginSide, vCurrent.getBottom(), mPaint);
                }else if ((vCurrent.getTag() != null) && (vCurrent.getTag().equals(DRAW_DIVIDER_SECONDARY)) && (vNext.getTag() != null) && (vNext.getTag().equals(DRAW_DIVIDER_SECONDARY))) {
                    c.drawLine(vCurrent.getLeft() + mMarginSide, vCurrent.getBottom(), vCurrent.getRight() - mMarginSide, vCurrent.getBottom(), mPaintSecondary);
                }
            }
        }
    }
}
