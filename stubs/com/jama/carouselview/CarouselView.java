// Stand-in for com.jama.carouselview's CarouselView (no registry serves it): a horizontal pager
// of `size` pages inflated from one layout and filled by a CarouselViewListener, snapping page by
// page, with a row of dots under it that marks the current page.
package com.jama.carouselview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;

/**
 * The dots are plain shapes recoloured only when a scroll comes to rest on a fully visible page,
 * so the chosen indicator type changes only the current dot's shape and nothing moves, unlike the
 * library, whose page indicator animates between pages in the chosen style.
 */
public class CarouselView extends LinearLayout {

    private final RecyclerView mPages;
    private final LinearLayout mIndicator;
    private final LinearLayoutManager mLayoutManager;
    private int mSize;
    private int mResource;
    private CarouselViewListener mListener;
    private IndicatorAnimationType mIndicatorAnimationType = IndicatorAnimationType.NONE;
    private OffsetType mOffsetType = OffsetType.START;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPages = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mPages.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(mPages);
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mPages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        setCurrentItem(position);
                    }
                }
            }
        });
    }

    public void setSize(int size) {
        mSize = size;
    }

    /** The layout of one page. */
    public void setResource(int resource) {
        mResource = resource;
    }

    public void setCarouselViewListener(CarouselViewListener listener) {
        mListener = listener;
    }

    public void setIndicatorAnimationType(IndicatorAnimationType type) {
        mIndicatorAnimationType = type;
    }

    public void setCarouselOffset(OffsetType offsetType) {
        mOffsetType = offsetType;
    }

    /** Builds the pages and the indicator from the settings made before. */
    public void show() {
        mPages.setAdapter(new PageAdapter());
        mIndicator.removeAllViews();
        int dot = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mSize; i++) {
            View view = new View(getContext());
            LayoutParams params = new LayoutParams(dot, dot);
            params.setMargins(dot / 2, dot, dot / 2, dot);
            mIndicator.addView(view, params);
        }
        setCurrentItem(0);
    }

    private void setCurrentItem(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            // the worm indicator is a stretched dot on the current page
            shape.setShape(mIndicatorAnimationType == IndicatorAnimationType.THIN_WORM && i == position
                    ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
            shape.setCornerRadius(100f);
            shape.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            mIndicator.getChildAt(i).setBackground(shape);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mResource, parent, false);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // a centred page takes the whole width, so that one page shows at a time in the middle
            if (mOffsetType == OffsetType.CENTER) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (mListener != null) {
                mListener.onBindView(holder.itemView, position);
            }
        }

        @Override
        public int getItemCount() {
            return mSize;
        }
    }
}
