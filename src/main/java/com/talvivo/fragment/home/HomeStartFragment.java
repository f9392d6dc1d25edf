/*
 * Shows the user's template categories as a one-column grid and turns a tap on a category into
 * navigation. Item id and title travel through the fragment arguments; onCreate reads them, takes
 * NewViewModel, HomeNavigationViewModel and MissionsViewModel from the activity, and builds the
 * adapter from GoListHelper's category list. Once the view exists, it observes NewViewModel's
 * category list and errors, swapping between the grid and an empty layout.
 * NewViewModel.refreshList runs with false on every resume and with true from the refresh button
 * or a matching activity result. Shortcut clicks are either passed to the host's
 * CallShortCutListener or hide the shortcut row in the adapter.
 */
package com.talvivo.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import category.Category;
import category.Struct;

import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.activity.HomeActivity;
import com.talvivo.adapter.CategoryAdapter;
import com.talvivo.databinding.CategoryViewHolder;
import com.talvivo.databinding.FragmentHomeStartBinding;
import com.talvivo.databinding.ShortCutViewHolder;
import com.talvivo.fragment.BaseFragment;
import com.talvivo.sdk.internal.AnimHelper;
import com.talvivo.helper.GoListHelper;
import com.talvivo.helper.IntentHelper;
import com.talvivo.util.ErrorHandler;
import com.talvivo.util.MixpanelSingleton;
import com.talvivo.viewmodel.HomeNavigationViewModel;
import com.talvivo.viewmodel.MissionsViewModel;
import com.talvivo.viewmodel.NewViewModel;

import java.util.List;

import user.User;

public class HomeStartFragment extends BaseFragment
        implements CategoryViewHolder.CategoryClickListener,
        ShortCutViewHolder.ShortCutClickListener {

    /**
     * Argument key for the item id; newInstance writes it and onCreate reads it back with -1 as
     * the fallback.
     */
    private static final String ITEM_ID = "ITEM_ID";
    private static final String ITEM_TITLE = "ITEM_TITLE";
    /**
     * -1 means no item was given: the title is then left at its layout default, and -1 is still
     * passed on to the adapter and to every navigation call.
     */
    private int mItemId = -1;
    private FragmentHomeStartBinding mBinding;
    private GridLayoutManager mGridLayoutManager;
    private NewViewModel mViewModel;
    private HomeNavigationViewModel mNavigationViewModel;
    private CategoryAdapter mAdapter;
    private MissionsViewModel mMissionsViewModel;
    private SharedPreferences mUserPrefs;
    private String mTitle;
    private CallShortCutListener mListener;
    public static final String HIDE_HOW_TO = "HIDE_HOW_TO";

    public HomeStartFragment() {
    }

    public static HomeStartFragment newInstance(CallShortCutListener callShortCutListener) {
        // Delegates with -1 and an empty title, so onCreateView skips the formatted title.
        return newInstance(-1, "", callShortCutListener);
    }

    public static HomeStartFragment newInstance(int itemId, String title, CallShortCutListener callShortCutListener) {
        HomeStartFragment fragment = new HomeStartFragment();
        Bundle args = new Bundle();
        args.putInt(ITEM_ID, itemId);
        args.putString(ITEM_TITLE, title);
        fragment.setArguments(args);
        // The listener is held only as a field, not in the arguments, so a fragment recreated by
        // the system has a null mListener, and onShortCutShowClick then does nothing.
        fragment.mListener = callShortCutListener;
        return fragment;
    }


    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment is built with the bare constructor; mItemId
        // then stays -1 and mTitle stays null.
        if (getArguments() != null) {
            mItemId = getArguments().getInt(ITEM_ID, -1);
            mTitle = getArguments().getString(ITEM_TITLE);
        }
        // The view models are scoped to the activity, so other fragments of the same activity
        // share these instances and their data.
        mViewModel = ViewModelProviders.of(getActivity()).get(NewViewModel.class);
        mNavigationViewModel = ViewModelProviders.of(getActivity()).get(HomeNavigationViewModel.class);
        mMissionsViewModel = ViewModelProviders.of(getActivity()).get(MissionsViewModel.class);

        // The adapter is built before any observer runs, from GoListHelper's list, so the grid has
        // content before NewViewModel delivers its own list; this fragment is both the category
        // and the shortcut click listener.
        mAdapter = new CategoryAdapter((BaseActivity) getActivity(),GoListHelper.getCategoryList(), mItemId, mNavigationViewModel, this, this);
        // The shortcut row starts hidden; onShortCutHideClick sets the same flag again.
        mAdapter.setShortCutHide(true);

        // A span count of 1 gives one column, so the grid acts as a vertical list.
        mGridLayoutManager = new GridLayoutManager(getContext(), 1);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every view type takes the single column
                mAdapter.getItemViewType(position);
                return 1;
            }
        });

        // Preferences live in a private file named after the current user's email, so each user
        // gets separate settings.
        mUserPrefs = getContext().getSharedPreferences(String.valueOf(User.getCurrent().getEmail()), Activity.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_start, container, false);
        mBinding.gridView.setLayoutManager(mGridLayoutManager);
        mBinding.gridView.setAdapter(mAdapter);

        // The rights info block is always hidden on this screen.
        mBinding.containerRightsInfo.setVisibility(View.GONE);
        mBinding.imgRefresh.setOnClickListener(view -> {
            MixpanelSingleton.track(getContext(),"Application - Refresh templates");
           // Unlike the call in onResume, the refresh button passes true.
           mViewModel.refreshList(true);
        });

        // The formatted title is used only when an item id was passed in; otherwise the layout's
        // own text remains.
        if(mItemId != -1){
            mBinding.title.setText(String.format(getString(R.string.categories_title_with_item),mTitle));
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, so a rebuilt view does not add duplicates.
        mViewModel.errorEmitter.observe(getViewLifecycleOwner(), mErrorObserver);
        mViewModel.categoryList.observe(getViewLifecycleOwner(), mCategoryListObserver);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again on every resume, including the return from the screens
        // started in onCategoryClick.
        mViewModel.refreshList(false);
    }

    private Observer<Throwable> mErrorObserver = new Observer<Throwable>() {
        @Override
        public void onChanged(Throwable throwable) {
            // A null value is skipped, so only real errors reach ErrorHandler.
            if(throwable != null){
                ErrorHandler.handle((BaseActivity) getActivity(),throwable);
            }
        }
    };

    private Observer<List<Struct>> mCategoryListObserver = new Observer<List<Struct>>() {
        @Override
        public void onChanged(List<Struct> list) {
            // A null list changes nothing and leaves the current view as it was.
            if(list != null){
                // An empty list shows the empty layout; a later non-empty list shows the grid instead.
                if (list.size() == 0) {
                    mBinding.fragmentHomeEmptyLayout.setVisibility(View.VISIBLE);
                    mBinding.gridView.setVisibility(View.GONE);
                }
                else {
                    mBinding.fragmentHomeEmptyLayout.setVisibility(View.GONE);
                    mBinding.gridView.setVisibility(View.VISIBLE);
                    // onCreate has already built mAdapter, so an update usually just replaces its
                    // list; the create branch also attaches the new adapter to the grid.
                    if (mAdapter == null) {
                        mAdapter = new CategoryAdapter((BaseActivity) getActivity(),list, mItemId, mNavigationViewModel, HomeStartFragment.this, HomeStartFragment.this);
                        mBinding.gridView.setAdapter(mAdapter);
                    }
                    else {
                        mAdapter.setList(list);
                    }
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, and the list is refreshed with true when it equals
        // REQ_UPDATE_TEMPLATE.
        if(resultCode == HomeActivity.REQ_UPDATE_TEMPLATE){
            mViewModel.refreshList(true);
        }
    }

    @Override
    public void onCategoryClick(Struct category) {
        // Navigation skips screens only when the per-user flags allow it. For example, one
        // subcategory with SKIP_SUBCAT_IF_ONE true moves to the next check; if that subcategory
        // holds one template and SKIP_MODEL_IF_ONE is true, template 0 loads directly; otherwise
        // the template list for subcategory 0 opens. Any other subcategory count, or the flag
        // being false, opens the subcategory choice screen.
        SharedPreferences prefs = getContext().getSharedPreferences(String.valueOf(User.getCurrent().getEmail()), Activity.MODE_PRIVATE);
        if ((category.subCategoryCount() != 1) || !prefs.getBoolean("SKIP_SUBCAT_IF_ONE", false)) {
            // Both screens are started from the activity, not the fragment, with
            // REQ_UPDATE_TEMPLATE, so the result arrives in the activity's onActivityResult.
            getActivity().startActivityForResult(IntentHelper.getSubCategoryChoiceIntent(getContext(),
                    (int) Category.indexOf(category),mItemId),HomeActivity.REQ_UPDATE_TEMPLATE);
        }
        else {
            if((category.getSubCategory(0).templateCount() != 1) || !prefs.getBoolean("SKIP_MODEL_IF_ONE", false)){
                getActivity().startActivityForResult(IntentHelper.getTemplateList(
                        getContext(), (int) Category.indexOf(category), 0, mItemId),HomeActivity.REQ_UPDATE_TEMPLATE);
            }else{
                mNavigationViewModel.loadTemplate((int) category.getSubCategory(0)
                        .getTemplate(0).getId(), mItemId, true);
            }
        }
        // The slide-in transition runs on every branch, including the direct template load that
        // starts no activity here.
        AnimHelper.transitionFromRight((BaseActivity) getActivity());
    }

    @Override
    public void onShortCutShowClick() {
        // Without a listener the click does nothing.
        if (mListener != null) {
            mListener.onCallShortCut();
        }
    }

    @Override
    public void onShortCutHideClick() {


        mAdapter.setShortCutHide(true);
        // A full data set change makes the adapter rebind every row against the new shortcut flag.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Hosts implement this to react when the user asks to show the shortcut.
     */
    public interface CallShortCutListener{
        void onCallShortCut();
    }
}
