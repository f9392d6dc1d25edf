/*
 * Horizontal row of page-indicator dots for a ViewPager, with one ImageView per adapter page. The
 * current page shows the active drawable and every other page the inactive one. setupViewPager
 * builds the dots and listens for page selection, and refresh rebuilds them after the adapter
 * count changes. setActive keeps mCurrentIndex in step with the highlighted dot. All dots share
 * the same two Drawable instances, so a color filter on them changes every dot at once.
 */
package com.talvivo.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.talvivo.R;

import java.util.ArrayList;
import java.util.List;

public class CircleContainer extends LinearLayout {

    private Drawable mActiveCircle;
    private Drawable mInactiveCircle;
    private List<ImageView> mImageList;
    /**
     * Index of the highlighted dot; it starts at 0 and is what setupViewPager highlights first.
     */
    private int mCurrentIndex;
    private ViewPager mPager;

    public void setCircleColor(int color){
        // MULTIPLY tints the drawables' own colors. Because the instances are shared, every dot
        // changes, including dots added later.
        mActiveCircle.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        mInactiveCircle.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public CircleContainer(Context context) {
        super(context);
        init();
    }

    public CircleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setOrientation(LinearLayout.HORIZONTAL);
        mImageList = new ArrayList<>();
        mInactiveCircle = getResources().getDrawable(R.drawable.circle_inactive);
        mActiveCircle = getResources().getDrawable(R.drawable.circle_active);
    }

    public void refresh(){
        // Does nothing until setupViewPager has stored a pager, and that pager must have an
        // adapter.
        if(mPager != null){
            // Old dots are removed from both the layout and the list so the count matches the
            // adapter; for example, going from 5 to 3 pages leaves 3 dots.
            removeAllViews();
            mImageList.clear();
            for(int i = 0; i < mPager.getAdapter().getCount(); i++){
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // These margins are in raw pixels, not dp.
                params.setMargins(12, 12,12,12);
                params.gravity = Gravity.CENTER;
                imageView.setImageDrawable(mInactiveCircle);
                imageView.setLayoutParams(params);

                mImageList.add(imageView);
                addView(imageView);
            }
            // Resets the highlight to the first dot, whatever the pager's current item is.
            setActive(0);
        }
    }

    public void setupViewPager(ViewPager pager){
        this.mPager = pager;

        // Dots are appended without clearing the list, so this should run once per container;
        // refresh rebuilds the row from scratch.
        for(int i = 0; i < this.mPager.getAdapter().getCount(); i++){
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(12, 12,12,12);
            params.gravity = Gravity.CENTER;
            imageView.setImageDrawable(mInactiveCircle);
            imageView.setLayoutParams(params);

            mImageList.add(imageView);
            addView(imageView);
        }
        // This listener stays registered on the pager and calls setActive on each page selection.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                setActive(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Highlights mCurrentIndex, which is 0 for a new container, not the pager's current item.
        setActive(mCurrentIndex);
    }

    private void setActive(int index){
        // With no dots nothing changes, not even mCurrentIndex. When there are dots, index must be
        // below their count or get throws.
        if(mImageList.size() > 0){
            for (int i = 0; i < mImageList.size(); i++){
                mImageList.get(i).setImageDrawable(mInactiveCircle);
            }
            mCurrentIndex = index;
            mImageList.get(index).setImageDrawable(mActiveCircle);
        }
    }

    public static void setCircleActiveColor(CircleContainer circleContainer, int color) {
        circleContainer.setCircleColor(color);
    }
}
