/*
 * Fills a container with views for a list of part data, synchronously and in list order. The
 * container is first cleared. Each part then builds its own view holder from the stored inflater,
 * view model and show-invalid LiveData, is bound to its data, and has its view appended. Each
 * holder is also recorded in the caller's map under its list position.
 */
package com.talvivo.sdk.internal.inflators;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.internal.PartFragment;
import com.talvivo.sdk.internal.models.part.AbstractPartData;
import com.talvivo.sdk.internal.models.part.AbstractPartDataViewHolder;

import java.util.List;

public class PartLayoutInflatorSyncIml implements IPartLayoutInflator {

    private WPReportViewModel mViewModel;
    private LayoutInflater mLayoutInflater;
    private LiveData<Boolean> mShowInvalidLiveData;

    public PartLayoutInflatorSyncIml(PartFragment partFragment, WPReportViewModel viewModel, LiveData<Boolean> showInvalidLiveData) {
        // The fragment's inflater is captured once here and reused for every part.
        this.mLayoutInflater = partFragment.getLayoutInflater();
        this.mViewModel = viewModel;
        mShowInvalidLiveData = showInvalidLiveData;
    }

    @Override
    public void inflate(List<? extends AbstractPartData> partsData, ViewGroup viewGroup, SparseArray<AbstractPartDataViewHolder> holderMap) {
        //remove all
        viewGroup.removeAllViews();

        // holderMap is keyed by position and only positions 0 to size-1 are written, so entries at
        // higher positions from an earlier, longer list stay in the map.
        for (int i = 0; i < partsData.size(); i++) {
            AbstractPartData partData = partsData.get(i);
            holderMap.put(i, createViewHolder(partData));
            // The holder is bound before its view is added, so the view enters the layout already
            // showing the part's data.
            holderMap.get(i).bindWith(partData);
            viewGroup.addView(holderMap.get(i).itemView);
        }
    }

    private AbstractPartDataViewHolder createViewHolder(AbstractPartData partData) {
        return partData.createViewHolder(mLayoutInflater, mViewModel, mShowInvalidLiveData);
    }

}
