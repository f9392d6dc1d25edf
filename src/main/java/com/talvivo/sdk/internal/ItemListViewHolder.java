/*
 * Search list holder for Struct items that pages in more results on scroll. It builds an
 * ItemAdapter wired to the import listener it was given, and supplies a localized no-results text
 * for the empty state.
 */
package com.talvivo.sdk.internal;

import com.talvivo.databinding.SearchListViewHolder;

import android.content.Context;

import com.talvivo.sdk.R;

import items.Struct;

public class ItemListViewHolder extends LoadMoreSearchListViewHolder<Struct, ItemAdapter> {

    private OnImportListener mOnImportListener;

    public ItemListViewHolder(Context context, SearchListener listener, LoadMoreListener loadMoreListener, OnImportListener onImportListener) {
        super(context, listener, loadMoreListener);
        refreshing = false;
        mOnImportListener = onImportListener;
    }

    @Override
    public ItemAdapter initAdapter() {
        return new ItemAdapter(mContext, mOnImportListener);
    }

    @Override
    public String getEmptyText() {
        return mContext.getString(R.string.wprv_global_no_results);
    }

    /**
     * getAsLoadMoreSearch and getAsSearch both return this same instance, typed as one superclass
     * or the other, so callers can use whichever view of the holder they need.
     */
    public LoadMoreSearchListViewHolder getAsLoadMoreSearch() {
        return this;
    }

    public SearchListViewHolder getAsSearch() {
        return this;
    }
}
