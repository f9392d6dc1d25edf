/*
 * Turns a list of Struct items into RecyclerView rows, with an optional leading shortcut row, and
 * binds each row by giving its data binding a fresh view model that carries the matching click
 * listener. shortCutCount() is the one offset that the type, count and bind methods all use, so
 * they stay in step.
 */
package com.talvivo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.databinding.CategoryViewHolder;
import com.talvivo.databinding.ShortCutViewHolder;
import com.talvivo.databinding.ViewCategoryItemBinding;
import com.talvivo.databinding.ViewShortcutCompareItemBinding;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.viewholder.GenericViewHolder;
import com.talvivo.viewmodel.HomeNavigationViewModel;

import java.util.List;

import category.Struct;

/**
 * The new-report page's grid: the "reports to compare" shortcut first unless it is hidden, then one
 * cell per category.
 */
public class CategoryAdapter extends RecyclerView.Adapter<GenericViewHolder<?>> {

    public static final int TYPE_SHORTCUT = 0;
    public static final int TYPE_CATEGORY = 1;

    private final BaseActivity mActivity;
    private List<Struct> mList;
    private final CategoryViewHolder.CategoryClickListener mCategoryClickListener;
    private final ShortCutViewHolder.ShortCutClickListener mShortCutClickListener;
    private boolean mShortCutHide;

    public CategoryAdapter(BaseActivity activity, List<Struct> list, int itemId, HomeNavigationViewModel navigationViewModel,
                           CategoryViewHolder.CategoryClickListener categoryClickListener,
                           ShortCutViewHolder.ShortCutClickListener shortCutClickListener) {
        mActivity = activity;
        mList = list;
        mCategoryClickListener = categoryClickListener;
        mShortCutClickListener = shortCutClickListener;
    }

    /**
     * Read only when counts or types are next asked for. Nothing is notified here, so the grid
     * changes after setList or another notify.
     */
    public void setShortCutHide(boolean hide) {
        mShortCutHide = hide;
    }

    /**
     * Replaces the list without copying and redraws every row. The list must not be null, since
     * getItemCount reads its size.
     */
    public void setList(List<Struct> list) {
        mList = list;
        notifyDataSetChanged();
    }

    private int shortCutCount() {
        return mShortCutHide ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With the shortcut shown, only position 0 is TYPE_SHORTCUT. With it hidden,
        // shortCutCount() is 0 and every position is a category.
        return position < shortCutCount() ? TYPE_SHORTCUT : TYPE_CATEGORY;
    }

    @Override
    public int getItemCount() {
        return shortCutCount() + mList.size();
    }

    @NonNull
    @Override
    public GenericViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SHORTCUT) {
            return new GenericViewHolder<>(ViewShortcutCompareItemBinding.inflate(inflater, parent, false));
        }
        return new GenericViewHolder<>(ViewCategoryItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GenericViewHolder<?> holder, int position) {
        // Dispatches on the binding class chosen in onCreateViewHolder. A category row reads mList
        // at position minus the offset: with the shortcut shown, position 3 binds mList.get(2).
        if (holder.binding instanceof ViewShortcutCompareItemBinding) {
            ((ViewShortcutCompareItemBinding) holder.binding).setVm(new ShortCutViewHolder(mActivity, mShortCutClickListener));
        } else {
            ((ViewCategoryItemBinding) holder.binding).setVm(
                    new CategoryViewHolder(mList.get(position - shortCutCount()), mCategoryClickListener));
        }
        // Applies the new view model now rather than on the next frame, so a recycled row never
        // shows its previous item.
        holder.binding.executePendingBindings();
    }
}
