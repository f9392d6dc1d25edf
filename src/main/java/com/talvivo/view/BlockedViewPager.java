/*
 * ViewPager whose swiping can be switched on and off with setBlocked; both constructors start it
 * blocked.
 */
package com.talvivo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BlockedViewPager extends ViewPager {

    private boolean isBlocked;

    public BlockedViewPager(final Context context) {
        super(context);
        isBlocked = true;
    }

    public BlockedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        isBlocked = true;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // While blocked, returning false leaves touches to the children and never starts a drag,
        // so page changes come only from code such as setCurrentItem.
        if (isBlocked){
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Same rule for touches that reach the pager itself, so a blocked pager consumes none of
        // them.
        if (isBlocked){
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }
}
