/*
 * Shows a fleet's pending reports as a list that shares the activity-owned FleetDetailViewModel.
 * newInstance stores the fleet id and title as arguments, and onCreate reads them and builds the
 * adapter and view model. onCreateView attaches the adapter to the RecyclerView. onViewCreated
 * subscribes to the pending list and to the searching flag, and the flag hides the new-report row
 * while searching. The adapter builds on LoadableListAdapter_V2, which holds the data list and the
 * base row count, and adds a new-report row after the reports, or an empty label when there are
 * none.
 */
package com.talvivo.fragment.fleet;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.activity.fleet.FleetDetailActivity;
import com.talvivo.adapter.LoadableListAdapter_V2;
import com.talvivo.databinding.FragmentFleetDetailPendingBinding;
import com.talvivo.databinding.ViewCellEmptyLabelBinding;
import com.talvivo.databinding.ViewNewReportCellBinding;
import com.talvivo.databinding.ViewReportItemV3Binding;
import com.talvivo.model.ExpandableReport;
import com.talvivo.viewholder.LabelViewHolder;
import com.talvivo.viewholder.NewReportCellViewHolder;
import com.talvivo.viewholder.ReportCellViewHolder;
import com.talvivo.viewmodel.FleetDetailViewModel;

import java.util.List;

public class FleetDetailPendingFragment extends Fragment {

    /**
     * Read from the arguments in onCreate and passed to each NewReportCellViewHolder.
     */
    private int mIdItem;
    private String mTitleItem;

    private FleetDetailViewModel mViewModel;
    private FragmentFleetDetailPendingBinding mLayout;

    private FleetPendingReportListAdapter mAdapter;

    /**
     * While a search is active the new-report row is hidden; a null flag changes nothing. mAdapter
     * exists because onCreate runs before onViewCreated subscribes.
     */
    private Observer<Boolean> mIsSearchingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean aBoolean) {
            if (aBoolean != null) {
                mAdapter.showNew(!aBoolean);
            }
        }
    };

    /**
     * Passes both the list and the Boolean to the base adapter's setList; a null pair leaves the
     * adapter unchanged.
     */
    private Observer<Pair<List<ExpandableReport>, Boolean>> mReportListObserver = new Observer<Pair<List<ExpandableReport>, Boolean>>() {
        @Override
        public void onChanged(@Nullable Pair<List<ExpandableReport>, Boolean> listPair) {
            if (listPair != null && listPair.first.size() >= 0) {
                mAdapter.setList(listPair.first, listPair.second);
            }
        }
    };

    public static FleetDetailPendingFragment newInstance(int id, String title) {

        FleetDetailPendingFragment fragment = new FleetDetailPendingFragment();
        Bundle args = new Bundle();

        args.putInt(FleetDetailActivity.FLEET_ID, id);
        args.putString(FleetDetailActivity.FLEET_TITLE, title);

        fragment.setArguments(args);

        return fragment;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mIdItem = getArguments().getInt(FleetDetailActivity.FLEET_ID);
            mTitleItem = getArguments().getString(FleetDetailActivity.FLEET_TITLE);
        }

        // Constructed with hasMoreData false.
        mAdapter = new FleetPendingReportListAdapter(getContext(), false);
        // The view model comes from the activity, so this fragment sees the same instance as its
        // archived sibling.
        mViewModel = ViewModelProviders.of(getActivity()).get(FleetDetailViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_fleet_detail_pending, container, false);

        mLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLayout.recyclerView.setAdapter(mAdapter);

        return mLayout.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel.reportPendingList.observe(this, mReportListObserver);
        mViewModel.isSearching.observe(this, mIsSearchingObserver);

    }

    /**
     * Adds only the new-report row on top of the base adapter; data rows come from mDataList and
     * the base item count.
     */
    private class FleetPendingReportListAdapter extends LoadableListAdapter_V2<ExpandableReport> {

        private final static int NEW = 0;
        private final static int ITEM = 1;
        private final static int EMPTY = 2;

        private final static int FOOTER = 3;

        /**
         * Starts true, so the new-report row is present until a search begins.
         */
        private boolean mShowNew = true;

        public FleetPendingReportListAdapter(Context context, boolean hasMoreData) {
            super(context, hasMoreData, false);
        }

        public void showNew(boolean value) {
            this.mShowNew = value;
            notifyDataSetChanged();
        }

        /**
         * Every row is an ITEM, but the last one while the NEW row is shown.
         */
        @Override
        public int getItemViewType(int position) {

            // With no data, position 0 is the empty label and position 1, which exists only when
            // mShowNew adds a row, is the new-report cell.
            if (mDataList == null || mDataList.isEmpty()) {
                if (position == 0) {
                    return EMPTY;
                } else {
                    return NEW;
                }
            }

            // Example: with a base count of 3 and mShowNew the total is 4, so 0 to 2 are ITEM and
            // 3 is NEW; with the row hidden all 3 are ITEM.
            if (!mShowNew || position < getItemCount() - 1) {
                return ITEM;
            } else {
                return NEW;
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder = null;

            switch (viewType) {

                case NEW:
                    ViewNewReportCellBinding newViewBinding = DataBindingUtil.inflate(LayoutInflater.from(FleetDetailPendingFragment.this.getContext()), R.layout.view_new_report_cell, parent, false);
                    holder = new NewReportCellViewHolder(newViewBinding, mIdItem, mTitleItem);
                    break;

                case ITEM:
                    ViewReportItemV3Binding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(FleetDetailPendingFragment.this.getContext()), R.layout.view_report_item_v3, parent, false);
                    holder = new ReportCellViewHolder((BaseActivity) FleetDetailPendingFragment.this.getActivity(),
                            itemViewBinding,
                            mViewModel,
                            FleetDetailPendingFragment.this.getResources().getColor(R.color.primary),
                            false,
                            true);
                    break;

                case EMPTY:
                    ViewCellEmptyLabelBinding emptyLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(FleetDetailPendingFragment.this.getContext()), R.layout.view_cell_empty_label, parent, false);
                    // The label text is the no-pending-results string.
                    holder = new LabelViewHolder(emptyLabelBinding, FleetDetailPendingFragment.this.getString(R.string.item_no_results_pending));
                    break;

            }

            return holder;

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // When the base adapter's mHasReloadData is set, one leading row is counted before the
            // data, so adapter position 1 maps to list index 0.
            if (mHasReloadData) {
                position--;
            }

            // A negative index, or one past the end of mDataList, leaves the holder unbound
            // instead of throwing.
            if (holder instanceof ReportCellViewHolder && position >= 0) {

                if (mDataList.size() > position) {
                    ExpandableReport item = mDataList.get(position);
                    ((ReportCellViewHolder) holder).set(new ExpandableReport(item.report));
                }

            }

        }

        @Override
        public int getItemCount() {

            // The base count comes from LoadableListAdapter_V2; the new-report row adds one on top
            // of it.
            int total = super.getItemCount();

            // Add one for the new report cell when shown
            return mShowNew ? total + 1 : total;

        }

    }
}
