/*
 * Shows a searchable list of fleet items fed by two activity-scoped view models, with barcode
 * scan, pull-to-refresh, an offline banner and an add-item dialog. Observers for state, item list
 * and premium status are registered in onCreate. They touch mLayout, which onCreateView assigns;
 * this works because LiveData only delivers to an observer once the fragment is started. State
 * values drive the spinner and refresh indicator, and item-list updates feed the inner adapter,
 * whose cell holder binds each item and loads its thumbnail asynchronously. Scan and add-item
 * activities report back through onActivityResult, which either sets the search text or reloads
 * the list.
 */
package com.talvivo.fragment.fleet;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.activity.ScanBarCodeActivity;
import com.talvivo.adapter.LoadableListAdapter_V2;
import com.talvivo.controller.ButtonCtaController;
import com.talvivo.databinding.FragmentHomeFleetBinding;
import com.talvivo.databinding.ViewFleetItemCellBinding;
import com.talvivo.databinding.ViewReloadReportItemsBinding;
import com.talvivo.fragment.BaseFragment;
import com.talvivo.sdk.internal.AnimHelper;
import com.talvivo.helper.IntentHelper;
import com.talvivo.observer.DisableSearchObserver;
import com.talvivo.observer.SearchingTextObserver;
import com.talvivo.sdk.internal.CropCircleTransformation;
import com.talvivo.util.BackgroundViewModelAdapteurUtil;
import com.talvivo.sdk.internal.KeyboardUtil;
import com.talvivo.util.MyOnScrollAndRefreshListener;
import com.talvivo.util.ReloadReportCellInterface;
import com.talvivo.viewholder.ReloadReportCellViewHolder;
import com.talvivo.viewmodel.FleetListViewModel;
import com.talvivo.viewmodel.HomeNavigationViewModel;

import items.Struct;

import java.util.ArrayList;
import java.util.List;

import s3image.ThumbDelegate;

import user.User;

public class HomeFleetFragment extends BaseFragment {
    /**
     * Request codes that onActivityResult uses to tell the barcode scan result apart from the
     * add-item result.
     */
    public static final int REQ_SCAN_FLEET = 124;
    public static final int REQ_ADD_ITEM = 4821;

    private FragmentHomeFleetBinding mLayout;
    private FleetListViewModel mViewModel;
    private HomeNavigationViewModel mHomeViewModel;
    private FleetItemListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private MyOnScrollAndRefreshListener mOnScrollAndRefreshListener;
    private ButtonCtaController mCTAController;

    public static HomeFleetFragment newInstance() {
        return new HomeFleetFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to the host activity rather than the fragment, so they are
        // shared with other fragments of that activity and survive recreation of this fragment.
        mHomeViewModel = ViewModelProviders.of(getActivity()).get(HomeNavigationViewModel.class);
        mViewModel = ViewModelProviders.of(getActivity()).get(FleetListViewModel.class);
        mHomeViewModel.userPremium.observe(this, mUserPremiumityObserver);
        mViewModel.state.observe(this, mStateObserver);
        mViewModel.itemList.observe(this, mItemListObserver);
        mAdapter = new FleetItemListAdapter(getContext());
        mLayoutManager = new LinearLayoutManager(getContext());
        // The same listener object supplies both the RecyclerView scroll listener and the swipe
        // refresh listener, so scrolling and refreshing go through one path into the view model;
        // the -1 matches the argument the fragment passes to load elsewhere.
        mOnScrollAndRefreshListener = new MyOnScrollAndRefreshListener(
                mAdapter, mLayoutManager, mViewModel, -1);
    }

    private Observer<Boolean> mUserPremiumityObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean isEnabled) {
            // A null or false value leaves the add button untouched; only true rewires it to open
            // the type-choice dialog, while also disabling and hiding it.
            if (isEnabled != null && isEnabled) {
                mLayout.butActionAddFleet.setEnabled(false);
                mLayout.butActionAddFleet.setVisibility(View.INVISIBLE);
                mLayout.butActionAddFleet.setTextColor(getResources().getColor(R.color.colorPrimary));
                mLayout.butActionAddFleet.setOnClickListener(mAddFleetProClickListener);
            }
        }
    };

    private View.OnClickListener mAddFleetProClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.fleet_alert_add_more_button_auto));
            list.add(getString(R.string.fleet_alert_add_more_button_immo));
            list.add(getString(R.string.fleet_alert_add_more_button_others));
            // The dialog returns the tapped position, so the order of these three labels must
            // match the type strings built in the item listener below.
            CharSequence[] values = list.toArray(new String[list.size()]);

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
            mBuilder.setTitle(getString(R.string.fleet_alert_add_more_title));
            mBuilder.setItems(values, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Maps the tapped index to a type by position: tapping the second label gives
                    // which = 1, so "realty" is passed to the add-item screen.
                    String[] s1 = {"auto", "realty", "others"};

                    String selectType = s1[which];
                    startActivityForResult(IntentHelper.getAddNewItemsActivity(getContext(), selectType), REQ_ADD_ITEM);
                }
            });

            mBuilder.setNegativeButton(R.string.global_button_close, null);

            AlertDialog mDialog = mBuilder.create();
            mDialog.show();
        }
    };

    private View.OnClickListener mAddFleetFreeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(IntentHelper.getBlockFeature(getContext()));
        }
    };

    SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mViewModel.loadMore(-1, 0);
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_home_fleet, container, false);

        // The call-to-action button gets the same listener as the add button, so it also opens the
        // type-choice dialog.
        mCTAController = new ButtonCtaController((BaseActivity) getActivity(), mLayout.btnCta, getResources().getColor(R.color.primary), getString(R.string.global_button_add_more), mAddFleetProClickListener);
        mLayout.recyclerView.setLayoutManager(mLayoutManager);
        mLayout.recyclerView.setAdapter(mAdapter);
        mLayout.recyclerView.addOnScrollListener(mOnScrollAndRefreshListener.getScrollListener());
        mLayout.swipeRefreshLayout.setOnRefreshListener(mOnScrollAndRefreshListener.getRefreshListener());
        // The scan icon's tint is chosen once, from its enabled state at inflation time; nothing
        // here updates it if the button is enabled or disabled later.
        if (mLayout.searchBar.butScan.isEnabled()) {
            mLayout.searchBar.butScan.setColorFilter(getResources().getColor(R.color.colorPrimary));
        } else {
            mLayout.searchBar.butScan.setColorFilter(getResources().getColor(R.color.grey));
        }
        mLayout.searchBar.etSearch.setHint(getString(R.string.global_search));
        mLayout.searchBar.butScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(IntentHelper.getBarcodeScan(getContext()), REQ_SCAN_FLEET);
                AnimHelper.transitionFromBottom((BaseActivity) getContext());
            }
        });
        mLayout.searchBar.etSearch.addTextChangedListener(mSearchTextWatcher);
        mLayout.searchBar.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the view model instead of the text field, so the search
                // state stays owned by the view model.
                mViewModel.setSearch("");
                KeyboardUtil.closeKeyboard(getActivity());
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // for 24 api and more
            mLayout.viewOffline.editTextOffLine.setText(Html.fromHtml(getString(R.string.global_is_offline)));
        } else {
            // or for older api
            mLayout.viewOffline.editTextOffLine.setText(Html.fromHtml(getString(R.string.global_is_offline)));
        }

        // Tapping the offline banner retries the load manually.
        mLayout.viewOffline.editTextOffLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.load(-1);
            }
        });

        return mLayout.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These observers wrap the search bar views, so they can only be created once onCreateView
        // has inflated the layout.
        mViewModel.searchingText.observe(this, new SearchingTextObserver(mLayout.searchBar));
        mViewModel.disableSearch.observe(this, new DisableSearchObserver(mLayout.searchBar));
        mHomeViewModel.hasNet.observe(this, mHaveNetRefreshObserver);
    }

    private Observer<Boolean> mHaveNetRefreshObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean haveNet) {
            // A null value is ignored. Any non-null value, on going offline as well as coming
            // back, toggles the banner and triggers another load.
            if (haveNet != null) {
                mLayout.viewOffline.container.setVisibility(haveNet ? View.GONE : View.VISIBLE);
                mViewModel.load(-1);
            }
        }
    };

    private Observer<Integer> mStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer state) {
            if (state != null) {
                // Unlisted state values are ignored. 0 starts a load, 3 and 4 both hide the
                // spinner and stop the swipe indicator, and 2 may show the spinner.
                switch (state) {
                    case 0:
                        mViewModel.load(-1);
                        break;
                    case 3:
                        mLayout.progressBar.setVisibility(View.GONE);
                        // Stopping the swipe indicator here is what ends a pull-to-refresh, since
                        // nothing else in this fragment calls setRefreshing(false).
                        if (mLayout.swipeRefreshLayout.isRefreshing()) {
                            mLayout.swipeRefreshLayout.setRefreshing(false);
                        }
                        break;
                    case 4:
                        mLayout.progressBar.setVisibility(View.GONE);
                        if (mLayout.swipeRefreshLayout.isRefreshing()) {
                            mLayout.swipeRefreshLayout.setRefreshing(false);
                        }
                        break;
                    case 2:
                        // show the spinner only when nothing is displayed yet
                        if (mAdapter.getItemCount() == 0 && !mLayout.swipeRefreshLayout.isRefreshing()) {
                            mLayout.progressBar.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
    };

    /**
     * The pair's first item is the list and its second is a flag handed straight to the adapter.
     * The code assumes the list itself is never null.
     */
    private Observer<Pair<List<Struct>, Boolean>> mItemListObserver = new Observer<Pair<List<Struct>, Boolean>>() {
        @Override
        public void onChanged(@Nullable Pair<List<Struct>, Boolean> adds) {
            if (adds != null) {

                // The list is shown only when it is non-empty and the current user is premium. For
                // example, a premium user with 5 items sees the list, while a non-premium user
                // with 5 items falls into the else branch.
                if ((!adds.first.isEmpty()) && User.getCurrent().isPremium()) {
                    mLayout.recyclerView.setVisibility(View.VISIBLE);
                    mLayout.noReport.setVisibility(View.GONE);
                    mAdapter.setList(adds.first, adds.second);
                } else {
                    mLayout.recyclerView.setVisibility(View.GONE);
                    // With no search text, the empty placeholder is shown. With a search active,
                    // the adapter is still updated but the RecyclerView stays hidden and the
                    // placeholder too. For example, an empty result for the search "abc" shows
                    // neither.
                    if (TextUtils.isEmpty(mViewModel.searchingText.getValue())) {
                        mLayout.noReport.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.setList(adds.first, adds.second);
                        mLayout.noReport.setVisibility(View.GONE);
                    }
                }

            }
        }
    };

    public TextWatcher mSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The equality check stops a feedback loop: when the view model pushes its text into
            // the field, this watcher fires again and would otherwise call setSearch with the same
            // value.
            if (!s.toString().equals(mViewModel.searchingText.getValue())) {
                mViewModel.setSearch(s.toString());
            }
        }
    };

    /**
     * Only the NEW and RELOAD_DATA view types are built here; every other type, including footer
     * and empty cells, falls back to the base adapter.
     */
    private class FleetItemListAdapter extends LoadableListAdapter_V2<Struct> {
        private static final int NEW = 0;
        private static final int ITEM = 1;
        private static final int EMPTY = 2;
        private static final int FOOTER = 3;
        private static final int RELOAD_DATA = 4;

        FleetItemListAdapter(Context context) {
            super(context, true, true);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == RELOAD_DATA) {
                ViewReloadReportItemsBinding layout = DataBindingUtil.inflate(LayoutInflater.from(HomeFleetFragment.this.getContext()), R.layout.view_reload_report_items, parent, false);
                // The reload cell reuses the shared refresh listener, so tapping it behaves
                // exactly like a pull-to-refresh.
                return new ReloadReportCellViewHolder((BaseActivity) HomeFleetFragment.this.getActivity(), layout, HomeFleetFragment.this.getResources().getColor(R.color.primary), new ReloadReportCellInterface() {
                    @Override
                    public void reload() {
                        mOnScrollAndRefreshListener.getRefreshListener().onRefresh();
                    }
                });
            } else if (viewType == NEW) {
                ViewFleetItemCellBinding layout = DataBindingUtil.inflate(LayoutInflater.from(HomeFleetFragment.this.getContext()), R.layout.view_fleet_item_cell, parent, false);
                return new FleetItemCellViewHolder(layout);
            } else {
                return super.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // When the base adapter shows a reload row at the top, every data row is shifted down
            // by one. For example, position 3 maps to list index 2.
            int offset = mHasReloadData ? 1 : 0;
            int index = position - offset;
            // Holders of other types, or positions outside the data list, are bound by the base
            // adapter instead.
            if (holder instanceof FleetItemCellViewHolder && index >= 0 && mDataList.size() > index) {
                ((FleetItemCellViewHolder) holder).set((Struct) mDataList.get(index));
            } else {
                super.onBindViewHolder(holder, position);
            }
        }
    }

    private class FleetItemCellViewHolder extends RecyclerView.ViewHolder {
        ViewFleetItemCellBinding mLayout;
        private Struct mItem;

        public FleetItemCellViewHolder(ViewFleetItemCellBinding layout) {
            super(layout.getRoot());
            this.mLayout = layout;
        }

        /**
         * Binds one item to a possibly recycled holder, so every view is reset here, including the
         * empty-subtitle case.
         */
        public void set(final Struct aItem) {
            this.mItem = aItem;

            if (!TextUtils.isEmpty(aItem.getValue())) {
                mLayout.tvTitle.setText(aItem.getValue());
            } else {
                mLayout.tvTitle.setText(R.string.global_na);
            }

            // The subtitle shows at most the first two info rows, joined by a newline; any further
            // rows are not shown.
            if (mItem.infoCount() >= 2) {
                mLayout.tvSubtitle.setText(mItem.getInfo(0).getFormatedRow() + "\n" + mItem.getInfo(1).getFormatedRow());
            } else if (mItem.infoCount() == 1) {
                mLayout.tvSubtitle.setText(mItem.getInfo(0).getFormatedRow());
            } else {
                mLayout.tvSubtitle.setText("");
            }

            BackgroundViewModelAdapteurUtil.setBackground(mLayout.imgArrow, getResources().getColor(R.color.primary));

            mLayout.getRoot().setOnClickListener(mOnItemClickListener);
            // The placeholder is set before the asynchronous thumbnail request, so a recycled cell
            // does not keep showing the previous item's image while the new one loads.
            mLayout.imgFleetItemPreview.setImageResource(R.drawable.ic_placholer_image_report);
            aItem.getPreviewThumb(new ThumbDelegate() {
                @Override
                public void onProcessImageSuccess(String key, final String localPath) {
                    // The callback may arrive off the main thread, hence runOnUiThread. The
                    // activity is checked before posting and again inside the runnable, because it
                    // can finish or become inactive in between.
                    if (getActivity() != null && ((BaseActivity) getActivity()).isActive) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (getActivity() != null && ((BaseActivity) getActivity()).isActive) {
                                    // Decodes in RGB_565, skips both the memory and disk caches,
                                    // and crops the image to a circle using Glide's shared bitmap
                                    // pool.
                                    RequestOptions options = new RequestOptions()
                                            .format(DecodeFormat.PREFER_RGB_565)
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .transform(new CropCircleTransformation(Glide.get(getContext()).getBitmapPool()));

                                    Glide.with(getContext())
                                            .load(localPath)
                                            .apply(options)
                                            .into(mLayout.imgFleetItemPreview);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onProcessImageError(Exception e) {
                }
            });
        }

        /**
         * The listener reads mItem when clicked, so it opens whichever item was most recently
         * bound to this holder.
         */
        private View.OnClickListener mOnItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IntentHelper.getMyFleetDetail(getContext(), mItem));
                AnimHelper.transitionFromRight((BaseActivity) getContext());
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_SCAN_FLEET) {
            // On success, the scanned barcode becomes the search text; the extras of data are read
            // without a null check.
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.setSearch(data.getStringExtra(ScanBarCodeActivity.BARCODE_RESULT));
            }
        } else

    if (requestCode == REQ_ADD_ITEM) {
        if (resultCode == Activity.RESULT_OK) {
            // A successful add reloads the list with the same call the refresh listener makes,
            // then confirms with a toast.
            mViewModel.loadMore(-1, 0);
            Toast.makeText(getContext(), R.string.fleet_add_more_alert_submited_title, Toast.LENGTH_SHORT).show();
        }
    }
}
}
