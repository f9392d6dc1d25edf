/*
 * Maps adapter positions onto a paged data list plus bookkeeping rows, and builds the loading,
 * empty and footer rows itself. getItemViewType and getItemCount must count the same rows in the
 * same order, or RecyclerView asks for positions that have no type.
 */
package com.talvivo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that loads by pages. Rows: the reload cell (4) when mHasReloadData, then the items (0), or
 * one empty row (2) when there is none, the loading row (1) while more can load, the footer (3).
 * Subclasses create the item and reload holders; the other rows are made here.
 */
public abstract class LoadableListAdapter_V2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();
    protected boolean mHasMore;
    protected boolean mHasFooter;
    protected boolean mHasReloadData;

    public LoadableListAdapter_V2(Context context, boolean hasMore, boolean hasFooter) {
        mContext = context;
        mHasMore = hasMore;
        mHasFooter = hasFooter;
    }

    public void setList(List<T> list, Boolean hasMore) {
        // A null list becomes empty and a null hasMore counts as false, so later calls never see
        // null.
        mDataList = list == null ? new ArrayList<>() : list;
        mHasMore = hasMore != null && hasMore;
        notifyDataSetChanged();
    }

    public boolean hasMore() {
        return mHasMore;
    }

    /** How many items are held: the offset of the next page. */
    public int getDataCount() {
        // Stays 0 while the single empty row is shown.
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mHasReloadData) {
            if (position == 0) return 4;
            position--;
        }
        // Example: reload cell on, 3 items, more to load and footer on give 6 rows. Position 0 is
        // 4, positions 1 to 3 are 0, position 4 is 1 and position 5 is 3. With no items, no reload
        // and nothing more, position 0 is 2 and position 1 is 3.
        int rows = mDataList.isEmpty() ? 1 : mDataList.size();
        if (position < rows) return mDataList.isEmpty() ? 2 : 0;
        return mHasMore && position == rows ? 1 : 3;
    }

    @Override
    public int getItemCount() {
        return (mHasReloadData ? 1 : 0) + (mDataList.isEmpty() ? 1 : mDataList.size()) + (mHasMore ? 1 : 0) + (mHasFooter ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row;
        if (viewType == 1) {
            row = new ProgressBar(mContext);
        } else {
            // the empty row and the footer are blank space (the footer keeps the last row above the bar)
            row = new View(mContext);
            // The 80 is in density-independent pixels and is scaled by the screen density, for
            // example to 160 px at density 2.0.
            row.setMinimumHeight(viewType == 3 ? (int) (80 * mContext.getResources().getDisplayMetrics().density) : 0);
        }
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
