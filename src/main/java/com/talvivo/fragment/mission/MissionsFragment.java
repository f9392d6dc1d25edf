/*
 * Shows the missions of one type (0, 1 or 2, taken from the fragment arguments) in a
 * pull-to-refresh list backed by a MissionsViewModel that is shared through the host activity.
 * onCreate builds the view model, layout manager, adapter and one combined scroll/refresh
 * listener, and each view instance reuses them. onCreateView attaches them to the RecyclerView and
 * swipe layout. onViewCreated subscribes to this type's list and starts a load. The adapter places
 * several rows around the missions: an optional code-entry card, a header, an optional reload row,
 * an empty-state row and a trailing extra row.
 */
package com.talvivo.fragment.mission;

import android.content.Context;
import android.content.Intent;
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
import com.talvivo.activity.mission.MissionCodeInputActivity;
import com.talvivo.adapter.LoadableListAdapter_V2;
import com.talvivo.databinding.FragmentMissionsBinding;
import com.talvivo.databinding.ViewMissionHeaderBinding;
import com.talvivo.databinding.ViewMissionInputCodeBinding;
import com.talvivo.databinding.ViewMissionItemBinding;
import com.talvivo.databinding.ViewMissionTodoEmptyBinding;
import com.talvivo.databinding.ViewReloadReportItemsBinding;
import com.talvivo.util.MyOnScrollAndRefreshListener;
import com.talvivo.util.ReloadReportCellInterface;
import com.talvivo.view.decorator.DividerDecorator;
import com.talvivo.viewholder.MissionCellViewHolder;
import com.talvivo.viewholder.ReloadReportCellViewHolder;
import com.talvivo.viewmodel.MissionsViewModel;

import java.util.List;

import mission.Struct;

public class MissionsFragment extends Fragment {

    /**
     * Arguments key where newInstance stores the mission type; onCreate reads it back.
     */
    private static final String KEY_TYPE = "TYPE";
    private MissionsViewModel mViewModel;
    private MissionsAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private FragmentMissionsBinding mLayout;
    private MyOnScrollAndRefreshListener mOnScrollAndRefreshListener;
    private int mType;

    /**
     * The type travels in the arguments bundle rather than a constructor parameter, so a fragment
     * the framework recreates keeps the same type.
     */
    public static MissionsFragment newInstance(int type) {
        MissionsFragment fragment = new MissionsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so all MissionsFragment pages and the pager share one view model
        // and each page reads only the list for its own type.
        mViewModel = ViewModelProviders.of(getActivity()).get(MissionsViewModel.class);
        mLayoutManager = new LinearLayoutManager(getContext());
        // Missing arguments fall back to type 0.
        mType = getArguments().getInt(KEY_TYPE, 0);
        // The adapter's second constructor argument is true only for type 0, so the other types
        // start with that flag off.
        mAdapter = new MissionsAdapter(getContext(), mType == 0);
        // One object supplies both the scroll listener and the refresh listener, and it is given
        // the type so loads go to the matching list.
        mOnScrollAndRefreshListener = new MyOnScrollAndRefreshListener(mAdapter, mLayoutManager, mViewModel, mType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_missions, container, false);

        mLayout.recyclerView.setLayoutManager(mLayoutManager);
        mLayout.recyclerView.setAdapter(mAdapter);
        mLayout.recyclerView.addOnScrollListener(mOnScrollAndRefreshListener.getScrollListener());
        mLayout.swipeRefreshLayout.setOnRefreshListener(mOnScrollAndRefreshListener.getRefreshListener());
        return mLayout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observing before calling load makes sure the loaded list reaches mReportListObserver.
        mViewModel.getListOf(mType).observe(this, mReportListObserver);
        mViewModel.load(mType);
    }

    @Override
    public void onDestroyView() {
        // The layout manager is created in onCreate and outlives the view, so it is detached here;
        // RecyclerView rejects a layout manager that is still attached to another RecyclerView,
        // which would break the next onCreateView.
        mLayout.recyclerView.setLayoutManager(null);
        super.onDestroyView();
    }

    /**
     * Null updates are ignored; otherwise the refresh spinner stops and data.first is passed as
     * the missions, with data.second as setList's flag.
     */
    private Observer<Pair<List<Struct>, Boolean>> mReportListObserver = new Observer<Pair<List<Struct>, Boolean>>() {
        @Override
        public void onChanged(@Nullable Pair<List<Struct>, Boolean> data) {
            if (data != null) {
                mLayout.swipeRefreshLayout.setRefreshing(false);
                mAdapter.setList(data.first, data.second);
            }
        }
    };

    private class MissionsAdapter extends LoadableListAdapter_V2<Struct> {

        /**
         * Custom view codes, kept apart from the plain codes 0, 1, 2 and 4 that this adapter also
         * returns.
         */
        private static final int VIEW_TYPE_EMPTY = 10;
        private static final int VIEW_TYPE_HEADER = 11;

        public MissionsAdapter(Context context, boolean hasMore) {
            super(context, hasMore, true);
        }

        @Override
        public int getItemViewType(int position) {
            // Worked layout with mHasFooter and mHasReloadData both true: position 0 is the
            // code-entry card (2), 1 is the header, 2 is the reload row (4), and 3 is the empty
            // row if there are no missions or the first mission (0) if there are.
            if (mHasFooter && position == 0) {
                return 2;
            } else if (position == (mHasFooter ? 1 : 0)) {
                return VIEW_TYPE_HEADER;
            } else if (mHasReloadData && position == (mHasFooter ? 1 : 0) + 1) {
                return 4;
            } else if ((mDataList == null || mDataList.isEmpty()) && position == (mHasFooter ? 1 : 0) + 1 + (mHasReloadData ? 1 : 0)) {
                // The empty row takes the first slot after the header and reload row, so it
                // appears only when mDataList is null or empty.
                return VIEW_TYPE_EMPTY;
            } else if (mHasMore && position == getItemCount() - 1) {
                // The last position becomes view type 1 only while mHasMore is set.
                return 1;
            }
            // Every remaining position is a mission row.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The reload row's callback runs the same refresh as pulling down the list.
            if (viewType == 4) {
                ViewReloadReportItemsBinding itemReloadBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_reload_report_items, parent, false);
                return new ReloadReportCellViewHolder((BaseActivity) getActivity(), itemReloadBinding, getResources().getColor(R.color.primary), new ReloadReportCellInterface() {
                    @Override
                    public void reload() {
                        mOnScrollAndRefreshListener.getRefreshListener().onRefresh();
                    }
                });
            } else if (viewType == 0) {
                ViewMissionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mission_item, parent, false);
                // Marks mission rows with DividerDecorator.DRAW_DIVIDER; the header, empty, reload
                // and card rows created here are left untagged.
                binding.getRoot().setTag(DividerDecorator.DRAW_DIVIDER);
                return new MissionCellViewHolder((BaseActivity) getActivity(), binding, mType);
            } else if (viewType == VIEW_TYPE_HEADER) {
                ViewMissionHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mission_header, parent, false);
                // The header text depends on the type; a type outside 0 to 2 leaves it empty.
                String header = "";
                switch (mType) {
                    case 0:
                        header = getString(R.string.missions_to_do_header);
                        break;
                    case 1:
                        header = getString(R.string.missions_transmitted_header);
                        break;
                    case 2:
                        header = getString(R.string.missions_finished_header);
                        break;
                }
                HeaderMissionCellViewHolder holder = new HeaderMissionCellViewHolder(binding);
                holder.layout.tvHeader.setText(header);
                return holder;
            } else if (viewType == VIEW_TYPE_EMPTY) {
                ViewMissionTodoEmptyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mission_todo_empty, parent, false);
                return new EmptyMissionCellViewHolder(binding);
            } else if (viewType == 2) {
                // Tapping the code-entry card opens MissionCodeInputActivity.
                final ViewMissionInputCodeBinding inputCodeLayout = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mission_input_code, parent, false);
                inputCodeLayout.card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MissionCodeInputActivity.class);
                        startActivity(intent);
                    }
                });
                return new FooterMissionCellViewHolder(inputCodeLayout);
            }
            // Any other code, such as 1, gets its holder from the base adapter.
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Subtracts the rows above the list. With card, header and reload row present,
            // position 3 becomes index 3 - 1 - 1 - 1 = 0.
            int index = position
                    - (mHasFooter ? 1 : 0) //get rid of footer
                    - 1 // get rid of header
                    - (mHasReloadData ? 1 : 0) //get rid of reload data
                ;
            // The range check sends the empty row and the trailing row to super instead of reading
            // past mDataList.
            if (holder instanceof MissionCellViewHolder && index >= 0 && mDataList.size() > index) {
                ((MissionCellViewHolder) (holder)).set(mDataList.get(index));
            } else {
                super.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            // Adds one to the base count for the header row.
            return super.getItemCount() + 1;
        }


        /**
         * These holders keep only their binding; their content is set once in onCreateViewHolder
         * and is not touched on bind.
         */
        private class HeaderMissionCellViewHolder extends RecyclerView.ViewHolder {
            public ViewMissionHeaderBinding layout;

            public HeaderMissionCellViewHolder(ViewMissionHeaderBinding itemView) {
                super(itemView.getRoot());
                this.layout = itemView;
            }
        }

        private class EmptyMissionCellViewHolder extends RecyclerView.ViewHolder {
            public ViewMissionTodoEmptyBinding layout;

            public EmptyMissionCellViewHolder(ViewMissionTodoEmptyBinding itemView) {
                super(itemView.getRoot());
                this.layout = itemView;
            }
        }

        private class FooterMissionCellViewHolder extends RecyclerView.ViewHolder {
            public ViewMissionInputCodeBinding layout;

            public FooterMissionCellViewHolder(ViewMissionInputCodeBinding itemView) {
                super(itemView.getRoot());
                this.layout = itemView;
            }
        }

    }
}
