/*
 * Displays Struct items from LoadableListAdapter's data list, plus a load-more row just past the
 * last item while mHasMore is set. getItemViewType returns 1 for that row and 0 for items.
 * onCreateViewHolder and onBindViewHolder branch on the same test to choose the layout and view
 * model. Each bind gives an item row a fresh ItemViewModel carrying the import listener passed to
 * the constructor.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.talvivo.viewholder.GenericViewHolder;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewItemItemBinding;
import com.talvivo.sdk.databinding.WprvViewLoadMoreBinding;

import items.Struct;

public class ItemAdapter extends LoadableListAdapter<Struct> {
    private static String TAG = "ItemsAdapter";

    private OnImportListener mListener;

    public ItemAdapter(Context context, OnImportListener listener) {
        super(context);
        mListener = listener;
    }

    @NonNull
    @Override
    public GenericViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            WprvViewItemItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.wprv_view_item_item, parent, false);
            // MULTIPLY blends the button drawable with the active field color, tinting it without
            // changing its shape.
            binding.button.setColorFilter(mContext.getResources().getColor(R.color.wprv_fieldActiveColor), PorterDuff.Mode.MULTIPLY);
            return new GenericViewHolder(binding);
        } else {
            return new GenericViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.wprv_view_load_more, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mHasMore && position == mDataList.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull GenericViewHolder holder, int position) {
        // Uses the same test as getItemViewType, so the cast to the load-more binding matches the
        // holder created for type 1.
        if (mHasMore && position == mDataList.size()) {
            WprvViewLoadMoreBinding binding = (WprvViewLoadMoreBinding) holder.binding;
            binding.setVm(new LoadMoreViewModel());
        } else {
            WprvViewItemItemBinding binding = (WprvViewItemItemBinding) holder.binding;
            ItemViewModel vm = new ItemViewModel(mContext, mDataList.get(position), mListener);
            binding.setVm(vm);
        }
    }
}
