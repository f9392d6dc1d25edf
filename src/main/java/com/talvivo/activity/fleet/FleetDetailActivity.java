/*
 * Opens for one item given by FLEET_ID and FLEET_TITLE, shares a FleetDetailViewModel between two
 * pager pages (pending and finished), and loads both lists on first creation. The model's events
 * become actions here: errors go to ErrorHandler, and PDF view or send intents and a share-code
 * chooser are opened with a no-app fallback message. The search field feeds the model's search
 * text and searching flag. A WPReportDownloadingController2 on the model's loader starts a loaded
 * report and takes activity results.
 */
package com.talvivo.activity.fleet;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.databinding.ActivityFleetDetailBinding;
import com.talvivo.fragment.fleet.FleetDetailArchivedFragment;
import com.talvivo.fragment.fleet.FleetDetailPendingFragment;
import com.talvivo.helper.ShareHelper;
import com.talvivo.helper.WPReportDownloadingController2;
import com.talvivo.sdk.WPReportLoadedObserver;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.util.ErrorHandler;
import com.talvivo.viewmodel.AbstractLoadMoreViewModel;
import com.talvivo.viewmodel.FleetDetailViewModel;

import java.io.File;

/**
 * A fleet item: its reports in progress (with "new report for this item") and finished, searched
 * together; a report card's actions as on the reports tab.
 */
public class FleetDetailActivity extends BaseActivity {

    public static final String FLEET_ID = "FLEET_ID";
    public static final String FLEET_TITLE = "FLEET_TITLE";

    /** View model tabs: 1 loads the reports in progress, any other the finished ones. */
    private static final int TAB_PENDING = 1;
    private static final int TAB_FINISHED = 0;

    private FleetDetailViewModel mViewModel;
    private WPReportDownloadingController2 mReportLoadingController;

    /**
     * The id is narrowed to int and the title comes from getValue, matching the extras read in
     * onCreate.
     */
    public static Intent getIntent(Context context, items.Struct item) {
        return new Intent(context, FleetDetailActivity.class)
                .putExtra(FLEET_ID, (int) item.getId())
                .putExtra(FLEET_TITLE, item.getValue());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 when the extra is missing.
        final int itemId = getIntent().getIntExtra(FLEET_ID, -1);
        final String title = getIntent().getStringExtra(FLEET_TITLE);
        ActivityFleetDetailBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_fleet_detail);
        layout.tvTitle.setText(title);

        mViewModel = ViewModelProviders.of(this).get(FleetDetailViewModel.class);
        // Called on every creation, so after a rotation the retained model is given the same item
        // again.
        mViewModel.init(this, itemId);
        mReportLoadingController = new WPReportDownloadingController2(this, mViewModel.mReportLoader, new WPReportLoadedObserver() {
            @Override
            public void onReportLoaded() {
                mReportLoadingController.startReport();
            }
        });
        // One observer for both error emitters; null values are skipped.
        Observer<Throwable> errors = e -> {
            if (e != null) ErrorHandler.handle(this, e);
        };
        mViewModel.errorEmitter.observe(this, errors);
        ((AbstractLoadMoreViewModel<?>) mViewModel).errorEmitter.observe(this, errors);
        // The view intent comes from the sdk's internal ShareHelper, while the send intent comes
        // from the app's helper class of the same name.
        mViewModel.showPdf.observe(this, (File file) -> open(com.talvivo.sdk.internal.ShareHelper.getPDFViewIntent(this, file)));
        mViewModel.sendPdf.observe(this, (File file) -> open(ShareHelper.getPDFShareIntent(this, file)));
        mViewModel.shareCode.observe(this, code -> {
            // Null codes are ignored; the code goes into the share text, which is sent through a
            // chooser.
            if (code != null) {
                open(Intent.createChooser(ShareHelper.getShareNatif(getString(R.string.share_code_mission_content, code)), getString(R.string.proovcode_send_content_proovode)));
            }
        });

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen; the other page
        // stays started.
        layout.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Page 0 is pending and page 1 finished; both get the item id and title.
                return position == 0 ? FleetDetailPendingFragment.newInstance(itemId, title) : FleetDetailArchivedFragment.newInstance(itemId, title);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.fleet_detail_pending : R.string.fleet_detail_finished);
            }
        });
        layout.tabs.setupWithViewPager(layout.pager);

        layout.searchBar.etSearch.setHint(R.string.global_search);
        layout.searchBar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is set before the text and is cleared when the field empties.
                mViewModel.setIsSearching(s.length() > 0);
                mViewModel.setSearch(s.toString());
            }
        });
        // Clearing the text triggers afterTextChanged, which ends the search.
        layout.searchBar.tvCancel.setOnClickListener(v -> layout.searchBar.etSearch.setText(""));

        // Only on first creation, not after a rotation, when the retained view model is the same
        // one.
        if (savedInstanceState == null) {
            mViewModel.load(TAB_PENDING);
            mViewModel.load(TAB_FINISHED);
        }
    }

    /**
     * An intent that no app can handle shows an error dialog instead of crashing.
     */
    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorDisplayer.displayError(this, getString(R.string.global_error), getString(R.string.global_error_no_app_found_to_open));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the controller before the base class.
        mReportLoadingController.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
