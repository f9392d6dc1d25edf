/*
 * Base RecyclerView adapter that holds a growing list of items and a hasMore flag. While more data
 * exists, getItemCount reserves one extra position after the items, so 20 items report 21. setList
 * replaces the list and redraws everything, while addList appends and sends range notifications.
 */
package com.talvivo.sdk.internal;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.viewholder.GenericViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadableListAdapter<T> extends RecyclerView.Adapter<GenericViewHolder> {

    protected Context mContext;

    protected List<T> mDataList;

    protected boolean mHasMore = false;

    public LoadableListAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public void setList(List<T> list, boolean hasMore) {
        // The given list is kept, not copied, so later addList calls append into the caller's own
        // list.
        mDataList = list;
        mHasMore = hasMore;
        notifyDataSetChanged();
    }

    public void addList(List<T> list, boolean hasMore) {
        int position = mDataList.size();
        mDataList.addAll(list);
        mHasMore = hasMore;


        if (hasMore)
            notifyItemRangeInserted(position, list.size());
        else {
            // the loading footer at the end of the list goes away
            notifyItemRemoved(position);
            notifyItemRangeInserted(position, list.size());
        }
    }

    public boolean hasMore() {
        return mHasMore;
    }

    @Override
    public int getItemCount() {
        return mHasMore ? mDataList.size() + 1 : mDataList.size();
    }

    public List<T> getList() {
        return mDataList;
    }
}
