/*
 * Maps the library's switches onto Material's label-visibility and horizontal-translation
 * settings. It resizes an item's icon by finding the icon view inside that item's view in the menu
 * view, and links item selection with a ViewPager in both directions.
 */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Stand-in for the BottomNavigationViewEx library (home's bottom bar), which no registry here
 * serves: Material's BottomNavigationView with the members the app calls (shifting and label
 * switches, an item's icon size, the item views, and a bar kept in step with a ViewPager).
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    private ViewPager mPager;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Animation of the selected item; Material's bar has no switch for it, so it stays as it is. */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        return this;
    }

    /** Shifting mode: off shows every item's label. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** Horizontal movement of the items when one is selected. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    public BottomNavigationViewEx setTextVisibility(boolean visible) {
        setLabelVisibilityMode(visible ? LABEL_VISIBILITY_LABELED : LABEL_VISIBILITY_UNLABELED);
        return this;
    }

    /** The icon of item {@code index} gets this size, in dp. */
    public BottomNavigationViewEx setIconSizeAt(int index, float width, float height) {
        View icon = getBottomNavigationItemView(index).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = dp(width);
        params.height = dp(height);
        icon.setLayoutParams(params);
        return this;
    }

    public BottomNavigationItemView getBottomNavigationItemView(int index) {
        return (BottomNavigationItemView) ((ViewGroup) getMenuView()).getChildAt(index);
    }

    public BottomNavigationViewEx setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
        return this;
    }

    /** Selecting an item shows the pager's page of the same index, and paging selects the item. */
    public BottomNavigationViewEx setupWithViewPager(final ViewPager pager, final boolean smoothScroll) {
        mPager = pager;
        setOnItemSelectedListener(item -> {
            for (int i = 0; i < getMenu().size(); i++) {
                if (getMenu().getItem(i) == item && mPager.getCurrentItem() != i) {
                    mPager.setCurrentItem(i, smoothScroll);
                }
            }
            return true;
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < getMenu().size()) {
                    getMenu().getItem(position).setChecked(true);
                }
            }
        });
        return this;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
