/*
 * Hosts a paged list of pending reports under a tab strip and a search bar, sharing its state
 * through a ReportsPendingViewModel scoped to the host activity. onCreate obtains the view model
 * and builds the pager adapter. onCreateView inflates the layout, links tabs to the pager, blends
 * the accent colour while swiping, and sends the selected page and debounced search text to the
 * view model. onViewCreated binds the search-bar observers, onResume reloads pages when
 * SessionManager has flagged it, and a barcode scan result becomes the search query. changePage
 * touches mLayout, so it only works once onCreateView has run.
 */
package com.talvivo.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.talvivo.R;
import com.talvivo.activity.ScanBarCodeActivity;
import com.talvivo.adapter.PendingPagerAdapter;
import com.talvivo.databinding.FragmentReportPendingBinding;
import com.talvivo.helper.SessionManager;
import com.talvivo.observer.DisableSearchObserver;
import com.talvivo.observer.SearchingTextObserver;
import com.talvivo.util.EditTextBindingUtil;
import com.talvivo.sdk.internal.KeyboardUtil;
import com.talvivo.viewmodel.ReportsPendingViewModel;

public class HomePendingFragment extends Fragment {
    //==============================================================================================
    //
    // Constants
    //
    //==============================================================================================

    public static final int REQ_SCAN = 123;

    //==============================================================================================
    //
    // ViewModel & Adapter & DataBinding
    //
    //==============================================================================================

    private FragmentReportPendingBinding mLayout;
    /**
     * Taken from the activity's ViewModelProvider, so the search text and index outlive this
     * fragment's view and are shared with anything else that asks the same activity for this
     * class.
     */
    private ReportsPendingViewModel mViewModel;
    /**
     * Built once in onCreate and reattached on every onCreateView, so the same adapter survives
     * view recreation.
     */
    private PendingPagerAdapter mPendingPagerAdapter;

    //==============================================================================================
    //
    // Fragment
    //
    //==============================================================================================
    public static HomePendingFragment newInstance() {
        return new HomePendingFragment();
    }

    //==============================================================================================
    //
    // Fragment Life Cycle
    //
    //==============================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = ViewModelProviders.of(getActivity()).get(ReportsPendingViewModel.class);
        // The child fragment manager nests the page fragments under this fragment rather than the
        // activity.
        mPendingPagerAdapter = new PendingPagerAdapter(getActivity(), getChildFragmentManager());
        // Registered against the fragment itself, not its view, because it is added in onCreate
        // before any view exists.
        mViewModel.curIndex.observe(this, mCurIndexObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_report_pending, container, false);

        mLayout.tabs.setBackgroundColor(Color.WHITE);

        // Keeps up to two pages on each side of the current one alive, so swiping to a neighbour
        // does not recreate it.
        mLayout.pager.setOffscreenPageLimit(2);
        mLayout.pager.setAdapter(mPendingPagerAdapter);
        // Tab titles come from the adapter, and selecting a tab moves the pager.
        mLayout.tabs.setupWithViewPager(mLayout.pager);

        mLayout.searchBar.butScan.setVisibility(View.GONE);

        mLayout.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blend the accent colour of the current page with the next one while swiping
                int fromColor = 0;
                int toColor = 0;
                // At rest (offset 0) the colour equals toColor, and it moves toward fromColor as
                // the offset grows, so swiping from page 0 to 1 fades pending into compare, page
                // 1's resting colour. A position outside 0 to 2 leaves both colours 0, giving
                // black.
                switch (position) {
                    case 0: {
                        fromColor = HomePendingFragment.this.getResources().getColor(R.color.compare);
                        toColor = HomePendingFragment.this.getResources().getColor(R.color.pending);
                        break;
                    }
                    case 1: {
                        fromColor = HomePendingFragment.this.getResources().getColor(R.color.colorPrimary);
                        toColor = HomePendingFragment.this.getResources().getColor(R.color.compare);
                        break;
                    }
                    case 2: {
                        fromColor = HomePendingFragment.this.getResources().getColor(R.color.pending);
                        toColor = HomePendingFragment.this.getResources().getColor(R.color.colorPrimary);
                        break;
                    }
                }
                // Clamping keeps each blended component within 0 to 255, which Color.rgb needs.
                if (positionOffset > 1.0f) {
                    positionOffset = 1.0f;
                }

                // Linear mix per channel, truncated by the cast. At offset 0.25 with from red 200
                // and to red 100: 200 * 0.25 + 100 * 0.75 = 125.
                int red = (int) (Color.red(fromColor) * positionOffset + Color.red(toColor) * (1 - positionOffset));
                int green = (int) (Color.green(fromColor) * positionOffset + Color.green(toColor) * (1 - positionOffset));
                int blue = (int) (Color.blue(fromColor) * positionOffset + Color.blue(toColor) * (1 - positionOffset));
                int color = Color.rgb(red, green, blue);

                // Unselected tabs stay dark; only the selected tab text follows the blend.
                mLayout.tabs.setTabTextColors(HomePendingFragment.this.getResources().getColor(R.color.dark), color);
                mLayout.tabs.setSelectedTabIndicatorColor(color);

                mLayout.searchBar.etSearch.setHighlightColor(color);
                EditTextBindingUtil.setCursorColor(mLayout.searchBar.etSearch, color);
            }

            @Override
            public void onPageSelected(int position) {
                // Only a settled page change reaches the view model; partial swipes just recolour.
                mViewModel.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The watcher debounces typing, so setSearch runs 300 ms after the last edit rather than
        // on every keystroke.
        mLayout.searchBar.etSearch.addTextChangedListener(mSearchTextWatcher);
        mLayout.searchBar.tvCancel.setOnClickListener(view -> {
            // Clears the query through the view model rather than the EditText, then hides the
            // keyboard.
            mViewModel.setSearch("");
            KeyboardUtil.closeKeyboard(getActivity());
        });

        return mLayout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle, so these observers are dropped when the view is destroyed
        // and never touch a stale binding.
        mViewModel.searchingText.observe(getViewLifecycleOwner(), new SearchingTextObserver(mLayout.searchBar));
        ((ReportsPendingViewModel) mViewModel).disableSearch.observe(getViewLifecycleOwner(), new DisableSearchObserver(mLayout.searchBar));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refresh the fragment content
        if (SessionManager.shouldRefreshReportList()) {
            // Rebuilds the pages, then clears the flag so one flagged change causes exactly one
            // reload.
            mPendingPagerAdapter.notifyDataSetChanged();
            SessionManager.unflagRefreshReportList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_SCAN: {
                if (resultCode == Activity.RESULT_OK) {
                    String id = data.getStringExtra(ScanBarCodeActivity.BARCODE_RESULT);
                    // A scanned code becomes the query through the same setSearch path that typing
                    // uses.
                    mViewModel.setSearch(id);
                }
                break;
            }
        }
    }

    //==============================================================================================
    //
    // Utils
    //
    //==============================================================================================

    private boolean openMenu(View v) {
        // Wrapping the context applies the PopupMenu style to the popup.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getActivity().getBaseContext(), R.style.PopupMenu);
        PopupMenu popup = new PopupMenu(wrapper, v);
        popup.inflate(R.menu.menu_report_search);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_search_long: {
                        return true;
                    }
                    case R.id.action_search_short: {
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
        });
        popup.show();

        // Returns false in every case; onOverflowMenuClick ignores the result.
        return false;
    }

    //==============================================================================================
    //
    // Listeners
    //
    //==============================================================================================

    private Observer<Integer> mCurIndexObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer curIndex) {
        }
    };

    public TextWatcher mSearchTextWatcher = new TextWatcher() {
        // Holds the last scheduled search so the next edit can cancel it.
        Runnable pendingRunnable;
        // Handler() binds to the looper of the thread that constructs the fragment, and each
        // delayed search runs there.
        Handler handler = new Handler();

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Cancelling first means only the last edit in a burst fires. Typing "abc" 100 ms
            // apart removes the runnables for "a" and "ab", so only the search for "abc" runs, 300
            // ms after the "c".
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
            }
            pendingRunnable = executeRunnable(editable);
            handler.postDelayed(pendingRunnable, 300);
        }

        private Runnable executeRunnable(final Editable editable) {
            return () -> {
                // Editable is read when the runnable runs, not when it was posted. The call is
                // skipped when the text already equals the view model's current value, so an
                // unchanged query is not sent twice.
                if (!editable.toString().equals(mViewModel.searchingText.getValue())) {
                    mViewModel.setSearch(editable.toString());
                }
            };
        }
    };

    //==============================================================================================
    //
    // Actions
    //
    //==============================================================================================

    private View.OnClickListener onOverflowMenuClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each click builds a new PopupMenu anchored to the clicked view.
            openMenu(view);
        }
    };

    //==============================================================================================
    //
    // Methods
    //
    //==============================================================================================

    public void changePage(int pos) {
        // If the page actually changes, setCurrentItem fires onPageSelected, which updates the
        // view model index before the adapter is told to refresh.
        mLayout.pager.setCurrentItem(pos);
        mPendingPagerAdapter.notifyDataSetChanged();
    }
}
