/*
 * Shows a fleet's archived reports as a list driven by the FleetDetailViewModel that the host
 * activity owns. newInstance stores the fleet id and title as arguments, and onCreate reads them
 * back and builds the adapter and view model before any view exists. onCreateView attaches the
 * adapter to the RecyclerView. onViewCreated then subscribes two observers: a new report list
 * replaces the adapter's list, and the searching flag hides or shows the new-report row. The inner
 * adapter lays rows out as an optional new-report cell, the reports and a trailing footer, or an
 * empty label when there are no reports.
 */
package com.talvivo.fragment.fleet;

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
import com.talvivo.databinding.FragmentFleetDetailArchivedBinding;
import com.talvivo.databinding.ViewCellEmptyLabelBinding;
import com.talvivo.databinding.ViewNewReportCellBinding;
import com.talvivo.databinding.ViewReportItemV3Binding;
import com.talvivo.model.ExpandableReport;
import com.talvivo.viewholder.GenericViewHolder;
import com.talvivo.viewholder.LabelViewHolder;
import com.talvivo.viewholder.NewReportCellViewHolder;
import com.talvivo.viewholder.ReportCellViewHolder;
import com.talvivo.viewmodel.FleetDetailViewModel;

import java.util.List;

public class FleetDetailArchivedFragment extends Fragment {

    /**
     * Read from the arguments in onCreate and handed to every NewReportCellViewHolder the adapter
     * creates.
     */
    private int mIdItem;
    private String mTitleItem;

    /**
     * Obtained from the activity's ViewModelProvider, so any other fragment of the same activity
     * that asks for FleetDetailViewModel gets this same instance.
     */
    private FleetDetailViewModel mViewModel;
    private FragmentFleetDetailArchivedBinding mLayout;

    private FleetArchivedReportListAdapter mAdapter;

    /**
     * A non-null flag hides the new-report row while searching and shows it otherwise; null is
     * ignored. mAdapter is already set because onCreate runs before onViewCreated subscribes.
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
     * Only the pair's list is used here, and its Boolean is ignored; a null pair keeps the current
     * list.
     */
    private Observer<Pair<List<ExpandableReport>, Boolean>> mReportListObserver = new Observer<Pair<List<ExpandableReport>, Boolean>>() {
        @Override
        public void onChanged(@Nullable Pair<List<ExpandableReport>, Boolean> listPair) {
            if (listPair != null) {
                mAdapter.setList(listPair.first);
            }
        }
    };

    /**
     * The id and title travel in the arguments Bundle, which the framework keeps when it recreates
     * the fragment, so onCreate can read them again.
     */
    public static FleetDetailArchivedFragment newInstance(int id, String title) {

        FleetDetailArchivedFragment fragment = new FleetDetailArchivedFragment();
        Bundle args = new Bundle();

        args.putInt(FleetDetailActivity.FLEET_ID, id);
        args.putString(FleetDetailActivity.FLEET_TITLE, title);

        fragment.setArguments(args);

        return fragment;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the id stays 0 and the title null.
        if (getArguments() != null) {
            mIdItem = getArguments().getInt(FleetDetailActivity.FLEET_ID);
            mTitleItem = getArguments().getString(FleetDetailActivity.FLEET_TITLE);
        }

        mAdapter = new FleetArchivedReportListAdapter();
        // Needs the fragment to be attached, since getActivity() supplies the ViewModel's scope.
        mViewModel = ViewModelProviders.of(getActivity()).get(FleetDetailViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_fleet_detail_archived, container, false);

        mLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLayout.recyclerView.setAdapter(mAdapter);

        return mLayout.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel.reportArchivedList.observe(this, mReportListObserver);
        mViewModel.isSearching.observe(this, mIsSearchingObserver);

    }

    /**
     * Positions depend on mShowNew and on whether the list has items, and getItemViewType,
     * getItemCount and onBindViewHolder must agree on that layout.
     */
    private class FleetArchivedReportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final static int NEW = 0;
        private final static int ITEM = 1;
        private final static int EMPTY = 2;

        private final static int FOOTER = 3;

        /**
         * Starts true, so the new-report row shows until the searching observer says otherwise.
         */
        private boolean mShowNew = true;
        private List<ExpandableReport> mList;

        public void setList(List<ExpandableReport> list) {
            this.mList = list;
            notifyDataSetChanged();
        }

        public void showNew(boolean value) {
            this.mShowNew = value;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // With a null or empty list, position 0 is the empty label and position 1, which
            // exists only when mShowNew adds a second row, is the new-report cell.
            if (mList == null || mList.isEmpty()) {
                if (position == 0) {
                    return EMPTY;
                } else {
                    return NEW;
                }
            }

            // Example with 3 reports and mShowNew: the count is 5, so 0 is NEW, 1 to 3 are ITEM
            // and 4 is FOOTER.
            if (mShowNew) {
                if (position == 0) {
                    return NEW;
                }

                if (position == getItemCount() - 1) {
                    return FOOTER;
                } else {
                    return ITEM;
                }

            } else {

                // Example with 3 reports and the new row hidden: the count is 4, so 0 to 2 are
                // ITEM and 3 is FOOTER.
                if (position == getItemCount() - 1) {
                    return FOOTER;
                } else {
                    return ITEM;
                }

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder = null;

            switch (viewType) {

                case NEW:

                    ViewNewReportCellBinding newViewBinding = DataBindingUtil.inflate(LayoutInflater.from(FleetDetailArchivedFragment.this.getContext()), R.layout.view_new_report_cell, parent, false);

                    holder = new NewReportCellViewHolder(newViewBinding, mIdItem, mTitleItem);
                    break;

                case ITEM:
                    ViewReportItemV3Binding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(FleetDetailArchivedFragment.this.getContext()), R.layout.view_report_item_v3, parent, false);
                    holder = new ReportCellViewHolder((BaseActivity) FleetDetailArchivedFragment.this.getActivity(),
                            itemViewBinding,
                            mViewModel,
                            FleetDetailArchivedFragment.this.getResources().getColor(R.color.primary),
                            FleetDetailArchivedFragment.this.getResources().getString(R.string.report_cell_done_cta),
                            false,
                            false);
                    break;

                case EMPTY:
                    ViewCellEmptyLabelBinding emptyLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(FleetDetailArchivedFragment.this.getContext()), R.layout.view_cell_empty_label, parent, false);
                    // The label text is the no-finished-results string.
                    holder = new LabelViewHolder(emptyLabelBinding, FleetDetailArchivedFragment.this.getString(R.string.item_no_results_finished));
                    break;

                case FOOTER:
                    holder = new GenericViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(FleetDetailArchivedFragment.this.getContext()), R.layout.view_footer, parent, false));
                    break;

            }

            return holder;

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ReportCellViewHolder) {

                // The NEW row at the top shifts every report down by one, so with mShowNew
                // position 1 reads index 0. Without it position and index are the same.
                int index = mShowNew ? position - 1 : position;
                ExpandableReport item = mList.get(index);

                ((ReportCellViewHolder) holder).set(new ExpandableReport(item.report));

            }

        }

        @Override
        public int getItemCount() {

            // The non-empty count includes one extra row for the footer: 3 reports give 4, or 5
            // with the new row.
            int count = 0;

            if (mList != null && !mList.isEmpty()) {
                count = mList.size() + 1;
            } else {
                // Add one for EMPTY ViewHolder
                count = 1;
            }

            // Add one for the new report cell when shown
            return mShowNew ? count + 1 : count;

        }

    }
}
