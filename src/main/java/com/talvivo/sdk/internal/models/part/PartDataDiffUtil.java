/*
 * Feeds two lists of rows to DiffUtil, delegating each comparison to the old row with the new row
 * as argument.
 */
package com.talvivo.sdk.internal.models.part;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The differences between two lists of rows of a part's page.
 */
public class PartDataDiffUtil extends DiffUtil.Callback {

    private final List<AbstractPartData> mOld;
    private final List<AbstractPartData> mNew;

    /**
     * The lists are kept, not copied, so they must not change while the diff runs.
     */
    public PartDataDiffUtil(List<AbstractPartData> oldList, List<AbstractPartData> newList) {
        mOld = oldList;
        mNew = newList;
    }

    @Override
    public int getOldListSize() {
        return mOld.size();
    }

    @Override
    public int getNewListSize() {
        return mNew.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOld.get(oldItemPosition).isItemTheSame(mNew.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks this only for pairs that areItemsTheSame accepted; false makes it rebind
        // that row.
        return mOld.get(oldItemPosition).isContentTheSame(mNew.get(newItemPosition));
    }
}
