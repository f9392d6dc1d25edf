/*
 * Adds paging and pull-to-refresh to the search list holder: a scroll listener asks for the next
 * page near the end of the list, and swipe refreshes are forwarded to the search listener. The
 * isLoadingMore flag blocks further page requests until setList or addList delivers data. Either
 * call also clears the bindable refreshing flag. Static binding adapters attach the scroll
 * listener to a RecyclerView and load circle-cropped images.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvivo.databinding.SearchListViewHolder;
import com.talvivo.sdk.BR;

import java.util.List;

public abstract class LoadMoreSearchListViewHolder<M, A extends LoadableListAdapter<M>> extends SearchListViewHolder<M, A> {

    public static final int LOADING_STEP = 20;

    protected boolean isLoadingMore = false;

    @Bindable
    public boolean refreshing;

    private LoadMoreListener mLoadMoreListener;

    public LinearLayoutManager layoutManager;

    public LoadMoreSearchListViewHolder(Context context, SearchListener listener, LoadMoreListener loadMoreListener) {
        super(context, listener);
        layoutManager = new LinearLayoutManager(context);
        mLoadMoreListener = loadMoreListener;
        refreshing = false;
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls count, and only when no page is pending and the adapter
            // reports more data.
            if (dy > 0 && !isLoadingMore && getAdapter().hasMore()) {
                // With 40 items counted, which includes the loading footer when more data exists,
                // the next page is requested once the first visible position passes 30.
                if (layoutManager.findFirstVisibleItemPosition() > getAdapter().getItemCount() - 10) {
                    isLoadingMore = true;
                    mLoadMoreListener.onLoadMore();
                }
            }
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mListener.onRefresh();
        }
    };

    @Override
    public void setList(List<M> list, boolean hasMore) {
        super.setList(list, hasMore);
        isLoadingMore = false;
        refreshing = false;
        // Assigning the public field does not notify anyone, so this call lets the bound swipe
        // layout pick up the cleared refreshing state.
        notifyPropertyChanged(BR.refreshing);
    }

    @Override
    public void addList(List<M> list, boolean hasMore) {
        super.addList(list, hasMore);
        isLoadingMore = false;
        refreshing = false;
        notifyPropertyChanged(BR.refreshing);
    }

    @BindingAdapter({"bind:scrollListener"})
    public static void addScrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    @BindingAdapter({"bind:imageUrl"})
    public static void loadReportImage(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions mRequestOptionsCircleCert = BitmapLoader.getDefaultNoCache().transform(new CropCircleTransformation(Glide.get(imageView.getContext()).getBitmapPool()));
            Glide.with(imageView.getContext()).load(url).apply(mRequestOptionsCircleCert).into(imageView);
        } else {
            // An empty URL clears the image with resource 0, so a picture shown earlier does not
            // stay in the view.
            imageView.setImageResource(0);
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
