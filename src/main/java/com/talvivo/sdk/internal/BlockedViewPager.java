/*
 * A ViewPager whose swiping is off by default. While blocked, touches are neither intercepted nor
 * consumed, so they stay with the children or go back to the parent. Only touch handling changes,
 * so pages can still be changed from code.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BlockedViewPager extends ViewPager {

    public BlockedViewPager(Context context) {
        super(context);
    }

    public BlockedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts true, so a freshly inflated pager ignores swipes until setBlocked(false) is called.
     */
    private boolean isBlocked = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isBlocked) {


            return false;
        }

        return super.onInterceptTouchEvent(event);

    }

    public void setBlocked(boolean isBlocked) {

        this.isBlocked = isBlocked;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (isBlocked) {


            return false;
        }

        return super.onTouchEvent(event);

    }

}
