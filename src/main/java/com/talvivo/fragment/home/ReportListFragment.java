/*
 * Lists one kind of report, chosen by the `which` argument, from the activity-scoped
 * ReportsPendingViewModel. The adapter, layout manager and view model are wired into one
 * MyOnScrollAndRefreshListener, which serves both endless scrolling and swipe-to-refresh. Four
 * observers drive the screen. The load state shows or hides the progress indicators and loads when
 * it is 0. The report list fills the adapter or picks an empty view. The network flag toggles the
 * offline banner and reloads. The premium flag sets the empty-state text and image for the current
 * kind. Reports appear only for premium users or for the HISTORY kind.
 */
package com.talvivo.fragment.home;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.adapter.LoadableListAdapter_V2;
import com.talvivo.controller.ButtonCtaController;
import com.talvivo.databinding.ReportListFragment2Binding;
import com.talvivo.databinding.ViewReloadReportItemsBinding;
import com.talvivo.databinding.ViewReportItemV3Binding;
import com.talvivo.fragment.BaseFragment;
import com.talvivo.model.ExpandableReport;
import com.talvivo.util.MyOnScrollAndRefreshListener;
import com.talvivo.util.ReloadReportCellInterface;
import com.talvivo.view.decorator.DividerDecorator;
import com.talvivo.viewholder.ReloadReportCellViewHolder;
import com.talvivo.viewholder.ReportCellViewHolder;
import com.talvivo.viewmodel.HomeNavigationViewModel;
import com.talvivo.viewmodel.ReportsPendingViewModel;

import java.util.List;

import user.User;

public class ReportListFragment extends BaseFragment {

    /**
     * The `which` value whose reports are shown even to non-premium users.
     */
    public static final int HISTORY = 2;

    private static final String WHICH = "WHICH";
    /**
     * Selects the list to load, the row color, the CTA label and the empty-state texts; 0, 1 and 2
     * have their own cases, and any other value gets the default color and label and no
     * empty-state text.
     */
    private int mWhich;

    private ReportListAdapter2 mAdapter;
    private LinearLayoutManager mLayoutManager;
    private MyOnScrollAndRefreshListener mOnScrollAndRefreshListener;
    private ReportListFragment2Binding mLayout;
    private ReportsPendingViewModel mViewModel;
    private HomeNavigationViewModel mHomeViewModel;
    private ButtonCtaController mCTAController;

    public static ReportListFragment newInstance(int which) {
        ReportListFragment fragment = new ReportListFragment();
        Bundle args = new Bundle();
        args.putInt(WHICH, which);
        fragment.setArguments(args);
        return fragment;
    }


    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHomeViewModel = ViewModelProviders.of(getActivity()).get(HomeNavigationViewModel.class);
        mViewModel = ViewModelProviders.of(getActivity()).get(ReportsPendingViewModel.class);

        // A missing WHICH key gives kind 0.
        mWhich = getArguments().getInt(WHICH, 0);

        mAdapter = new ReportListAdapter2(getContext());
        mLayoutManager = new LinearLayoutManager(getContext());
        // One listener shares the adapter, layout manager, view model and kind, so both scroll
        // paging and pull-to-refresh load this fragment's list.
        mOnScrollAndRefreshListener =
                new MyOnScrollAndRefreshListener(mAdapter, mLayoutManager, mViewModel, mWhich);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.report_list_fragment2, container, false);

        mLayout.recyclerView.setLayoutManager(mLayoutManager);
        mLayout.recyclerView.setAdapter(mAdapter);
        // The scroll and refresh listeners come from the same object, so paging and refreshing use
        // the same loading logic.
        mLayout.recyclerView.addOnScrollListener(
                mOnScrollAndRefreshListener.getScrollListener());

        mLayout.swipeRefreshLayout.setOnRefreshListener(
                mOnScrollAndRefreshListener.getRefreshListener());


        // Html.FROM_HTML_MODE_COMPACT exists only from API 24 (N); older devices use the
        // one-argument fromHtml.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            mLayout.viewOffline.editTextOffLine.setText(Html.fromHtml(getString(R.string.global_is_offline),Html.FROM_HTML_MODE_COMPACT));
        }else {
            mLayout.viewOffline.editTextOffLine.setText(Html.fromHtml(getString(R.string.global_is_offline)));
        }
        // Tapping the offline text retries the load for this kind.
        mLayout.viewOffline.editTextOffLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.load(mWhich);
            }
        });

        return mLayout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((ReportsPendingViewModel) mViewModel).state.observe(this, mStateObserver);
        // The list LiveData is picked by kind, so each ReportListFragment only sees its own
        // reports.
        mViewModel.getListOf(mWhich).observe(this, mReportListObserver);
        mHomeViewModel.hasNet.observe(this, mHaveNetRefreshObserver);
        mHomeViewModel.userPremium.observe(this, mUserPremiumityObserver);
    }

    /**
     * Any non-null premium value refreshes the CTA controller when one is set and resets the
     * empty-state title, subtitle and image for the current kind, since what counts as empty
     * depends on premium status.
     */
    private Observer<Boolean> mUserPremiumityObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isPremium) {
            if (isPremium != null) {
                if(mCTAController != null) {
                    mCTAController.refresh();
                }
                switch (mWhich) {
                    case 0: {
                        mLayout.reportListTitle.setText(getString(R.string.reports_no_results_pending_first_title));
                        mLayout.reportListSubTitle.setText(getString(R.string.reports_no_results_pending_first_content));
                        mLayout.reportListImg.setImageDrawable(getResources().getDrawable(R.drawable.no_report_pending));
                        break;
                    }
                    case 1: {
                        mLayout.reportListTitle.setText(getString(R.string.reports_no_results_pending_second_title));
                        mLayout.reportListSubTitle.setText(getString(R.string.reports_no_results_pending_second_content));
                        mLayout.reportListImg.setImageDrawable(getResources().getDrawable(R.drawable.no_report_to_compare));
                        break;
                    }
                    case 2: {
                        mLayout.reportListTitle.setText(getString(R.string.reports_no_results_finished_title));
                        mLayout.reportListSubTitle.setText(getString(R.string.reports_no_results_finished_content));
                        mLayout.reportListImg.setImageDrawable(getResources().getDrawable(R.drawable.no_report_history));
                        break;
                    }

                }
            }
        }
    };

    /**
     * Reacts only to load states 0, 2, 3 and 4; other values and null change nothing.
     */
    private Observer<Integer> mStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer state) {
            if(state != null){
                switch(state){
                    case 0: {
                        // State 0 starts a load for this kind.
                        mViewModel.load(mWhich);
                        break;
                    }
                    case 2: {
                        // The center progress bar appears only when no rows are shown and no swipe
                        // refresh is running, so two spinners never show at once.
                        if (mAdapter.getItemCount() == 0 && !mLayout.swipeRefreshLayout.isRefreshing()) {
                            mLayout.progressBar.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    case 3:
                    case 4: {
                        // States 3 and 4 both stop every indicator: the progress bar hides and any
                        // running swipe refresh ends.
                        mLayout.progressBar.setVisibility(View.GONE);
                        if (mLayout.swipeRefreshLayout.isRefreshing()) {
                            mLayout.swipeRefreshLayout.setRefreshing(false);
                        }
                        break;
                    }
                }
            }
        }
    };

    /**
     * Pair.first holds the reports and Pair.second is passed unchanged to the adapter's setList.
     */
    private Observer<Pair<List<ExpandableReport>, Boolean>> mReportListObserver = new Observer<Pair<List<ExpandableReport>, Boolean>>() {
        @Override
        public void onChanged(Pair<List<ExpandableReport>, Boolean> listBooleanPair) {
            if(listBooleanPair != null){
                // Rows appear only if the list is non-empty and the user is premium or the kind is
                // HISTORY; a non-premium user on kind 0 with three reports still gets the empty
                // view.
                if (!listBooleanPair.first.isEmpty()
                        && (User.getCurrent().isPremium() || mWhich == HISTORY)) {
                    mLayout.recyclerView.setVisibility(View.VISIBLE);
                    mLayout.noReport.setVisibility(View.GONE);
                    mLayout.searchNoResult.setVisibility(View.GONE);
                    mAdapter.setList(listBooleanPair.first,listBooleanPair.second);
                }
                else {
                    mLayout.recyclerView.setVisibility(View.GONE);
                    // Non-premium users outside HISTORY, and anyone not searching, see the plain
                    // empty view. A premium user with an empty result while the search text is
                    // "abc" sees the search-no-result view instead.
                    if ((!User.getCurrent().isPremium() && mWhich != HISTORY) || TextUtils.isEmpty(mViewModel.searchingText.getValue())) {
                        mLayout.noReport.setVisibility(View.VISIBLE);
                        mLayout.searchNoResult.setVisibility(View.GONE);
                    }
                    else {
                        mLayout.noReport.setVisibility(View.GONE);
                        mLayout.searchNoResult.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Any non-null network value toggles the offline banner and reloads, whether the device went
     * online or offline.
     */
    private Observer<Boolean> mHaveNetRefreshObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isOnline) {
            if(isOnline != null){
                if(isOnline){
                    mLayout.viewOffline.container.setVisibility(View.GONE);
                }else{
                    mLayout.viewOffline.container.setVisibility(View.VISIBLE);
                }
                mViewModel.load(mWhich);
            }
        }
    };

    /**
     * Adds two row types to the base loadable adapter: type 4 is a reload row and type 0 is a
     * report row; the base class builds every other type.
     */
    private class ReportListAdapter2 extends LoadableListAdapter_V2<ExpandableReport> {

        ReportListAdapter2(Context context) {
            super(context, true, true);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup vg, int viewType) {
            if (viewType == 4) {
                ViewReloadReportItemsBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(getContext()), R.layout.view_reload_report_items, vg, false);
                return new ReloadReportCellViewHolder(
                        (BaseActivity) getActivity(),
                        binding,
                        getColor(),
                        new ReloadReportCellInterface() {
                            @Override
                            public void reload() {
                                // The reload row runs the same refresh as a swipe-to-refresh
                                // gesture.
                                mOnScrollAndRefreshListener.getRefreshListener().onRefresh();
                            }
                        });
            } else if (viewType == 0) {
                ViewReportItemV3Binding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(getContext()), R.layout.view_report_item_v3, vg, false);
                // The tag marks report rows so DividerDecorator draws a divider for them.
                binding.getRoot().setTag(DividerDecorator.DRAW_DIVIDER);
                ReportCellViewHolder holder =
                        new ReportCellViewHolder((BaseActivity) getActivity(), binding, mViewModel, getColor(), getCtaLabel(), true, false);
                return holder;
            } else {
                return super.onCreateViewHolder(vg, viewType);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // When mHasReloadData is set, positions are shifted down by one, so position 1 binds
            // mDataList[0]; a negative or out-of-range index, or a non-report holder, goes to the
            // base adapter.
            int index = mHasReloadData ? position - 1 : position;
            if (holder instanceof ReportCellViewHolder && index >= 0 && mDataList.size() > index) {
                ((ReportCellViewHolder) holder).set(mDataList.get(index));
            } else {
                super.onBindViewHolder(holder, position);
            }
        }
    }

    /**
     * Row color by kind: 0 uses the pending color, 1 the compare color, and any other kind,
     * HISTORY included, the primary color.
     */
    private int getColor(){
        switch(mWhich) {
            case 0:
                return getResources().getColor(R.color.pending);
            case 1:
                return getResources().getColor(R.color.compare);
            default:
                return getResources().getColor(R.color.primary);
        }
    }

    /**
     * CTA label by kind, with the same mapping as getColor: 0 pending, 1 compare, anything else
     * the done label.
     */
    private String getCtaLabel(){
        switch(mWhich){
            case 0:
                return getResources().getString(R.string.report_cell_pending_cta);
            case 1:
                return getResources().getString(R.string.report_cell_compare_cta);
            default:
                return getResources().getString(R.string.report_cell_done_cta);
        }
    }
}
