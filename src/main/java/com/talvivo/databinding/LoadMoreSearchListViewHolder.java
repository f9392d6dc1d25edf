/*
 * Adds paging and pull-to-refresh state for data binding to a searchable list holder. As the user
 * scrolls down near the end of the list, the scroll listener asks the LoadMoreListener for the
 * next page once, then blocks further requests through isLoadingMore. setList or addList clears
 * that flag when data arrives, also ends any refresh and notifies the bound refreshing property. A
 * pull-to-refresh is passed on to the inherited listener, and a binding adapter for the
 * layoutManager attribute adds a scroll listener to a RecyclerView.
 */
package com.talvivo.databinding;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivo.adapter.LoadableListAdapter;
import com.talvivo.util.SearchListener;
import com.talvivo.sdk.BR;

import java.util.List;

/**
 * This class provides databinding logic to a load more searchable list.
 */

public abstract class LoadMoreSearchListViewHolder<M, A extends LoadableListAdapter<M>> extends SearchListViewHolder<M, A> {


    private LoadMoreListener mLoadMoreListener;

    public static final int LOADING_STEP = 20;

    @Bindable
    public boolean refreshing;

    // - Scroll listener -
    protected boolean isLoadingMore = false;
    public LinearLayoutManager layoutManager;
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            // Example: with 40 items and more pages, scrolling down until the first visible
            // position is 31 gives 31 > 30 and starts a load; with 6 items the threshold is -4, so
            // any downward scroll qualifies. The check queries the public layoutManager field, so
            // that manager must be the one the RecyclerView uses.
            if(dy > 0 && !isLoadingMore && getAdapter().hasMore() && layoutManager.findFirstVisibleItemPosition() > getAdapter().getItemCount() - 10.0) {

                // Set here and reset when a list arrives, so repeated scroll events do not call
                // onLoadMore again before the page arrives.
                isLoadingMore = true;
                mLoadMoreListener.onLoadMore();

            }

            super.onScrolled(recyclerView, dx, dy);
        }
    };

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Forwards to mListener, a field this class does not declare; refreshing is left
            // unchanged until setList or addList resets it.
            mListener.onRefresh();
        }
    };



    public LoadMoreSearchListViewHolder(Context context, SearchListener listener, LoadMoreListener loadMoreListener) {
        super(context, listener);

        // Created here so the scroll check has a manager to query before any list arrives.
        layoutManager = new LinearLayoutManager(context);
        mLoadMoreListener = loadMoreListener;

        this.refreshing = false;
    }


    @Override
    public void setList(List<M> list, boolean hasMore) {
        super.setList(list, hasMore);
        isLoadingMore = false;
        // New data ends any refresh.
        refreshing = false;
        notifyPropertyChanged(BR.refreshing);
    }

    @Override
    public void addList(List<M> list, boolean hasMore) {
        super.addList(list, hasMore);
        // Same resets as setList for an appended page, so the next threshold crossing can ask for
        // another page.
        isLoadingMore = false;
        refreshing = false;
        notifyPropertyChanged(BR.refreshing);

    }

    // - Tools -

    public interface LoadMoreListener {
        /**
         * Called at most once per pending page, because the scroll listener sets isLoadingMore
         * before calling it.
         */
        void onLoadMore();
    }

    @BindingAdapter("layoutManager")
    public static void addScrollListener(RecyclerView view, RecyclerView.OnScrollListener listener) {
        // Adds the listener without removing earlier ones, so each call leaves one more listener
        // on the RecyclerView.
        view.addOnScrollListener(listener);

    }


}
