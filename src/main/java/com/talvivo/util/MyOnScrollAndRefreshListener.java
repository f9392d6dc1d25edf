/*
 * Builds a scroll listener and a refresh listener for one tab, and both share mRequestedOffset:
 * scrolling asks the view model for the next page, and refreshing resets the guard and reloads.
 * The caller attaches both to its list and its swipe layout.
 */
package com.talvivo.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivo.adapter.LoadableListAdapter_V2;
import com.talvivo.viewmodel.AbstractLoadMoreViewModel;

/**
 * Endless scrolling and pull-to-refresh of one tab of a list: scrolling near the end asks the view
 * model for the page after the items held (once per offset), pulling reloads the tab from the start.
 */
public class MyOnScrollAndRefreshListener {
    private static final int THRESHOLD = 5;

    private final LoadableListAdapter_V2<?> mAdapter;
    private final LinearLayoutManager mLayoutManager;
    private final AbstractLoadMoreViewModel<?> mViewModel;
    private final int mTab;
    /**
     * The offset last asked for; -1 means none, so any offset may be requested.
     */
    private int mRequestedOffset = -1;

    public MyOnScrollAndRefreshListener(LoadableListAdapter_V2<?> adapter, LinearLayoutManager layoutManager,
                                        AbstractLoadMoreViewModel<?> viewModel, int tab) {
        mAdapter = adapter;
        mLayoutManager = layoutManager;
        mViewModel = viewModel;
        mTab = tab;
    }

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int offset = mAdapter.getDataCount();
            // Only while scrolling down. E.g. with 20 items held, 20 shown and the last visible at
            // 15, the check 15 >= 20 - 5 asks for offset 20; events that follow before the page
            // arrives see offset 20 again and are skipped.
            if (dy > 0 && mAdapter.hasMore() && offset != mRequestedOffset
                    && mLayoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - THRESHOLD) {
                mRequestedOffset = offset;
                mViewModel.loadMore(mTab, offset);
            }
        }
    };

    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Reset so that offset 20 can be asked for again once the reloaded list is back at 20
            // items.
            mRequestedOffset = -1;
            mViewModel.load(mTab);
        }
    };

    public RecyclerView.OnScrollListener getScrollListener() {
        return mScrollListener;
    }

    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }
}
