/*
 * Shows a HomeStartFragment tied to the item given in ITEM_ID and ITEM_TITLE. A
 * WPReportDownloadingController2 watches the HomeNavigationViewModel's loader and starts the
 * report once it is loaded. Activity results go to the controller first, and a template-update
 * result also goes to the fragment.
 */
package com.talvivo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.fragment.home.HomeStartFragment;
import com.talvivo.helper.WPReportDownloadingController2;
import com.talvivo.sdk.WPReportLoadedObserver;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.viewmodel.HomeNavigationViewModel;

/**
 * The new-report page for one fleet item: home's categories, the report made from the chosen
 * template being for that item.
 */
public class NewFromFleetActivity extends BaseActivity {

    public static final String ITEM_ID = "ITEM_ID";
    public static final String ITEM_TITLE = "ITEM_TITLE";

    private HomeStartFragment mFragment;
    private WPReportDownloadingController2 mReportLoadingController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeNavigationViewModel navigationViewModel = ViewModelProviders.of(this).get(HomeNavigationViewModel.class);
        // The observer refers back to the field assigned here, to start the report once loading
        // ends.
        mReportLoadingController = new WPReportDownloadingController2(this, navigationViewModel.mReportLoader, new WPReportLoadedObserver() {
            @Override
            public void onReportLoaded() {
                mReportLoadingController.startReport();
            }
        });
        // After a rotation the fragment manager restores the fragment, so it is reused instead of
        // adding a second copy.
        Fragment shown = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (shown instanceof HomeStartFragment) {
            mFragment = (HomeStartFragment) shown;
        } else {
            // The id is -1 when ITEM_ID is missing.
            mFragment = HomeStartFragment.newInstance(getIntent().getIntExtra(ITEM_ID, -1),
                    getIntent().getStringExtra(ITEM_TITLE), null);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mReportLoadingController.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQ_UPDATE_TEMPLATE results are passed to the fragment by hand.
        if (requestCode == HomeActivity.REQ_UPDATE_TEMPLATE) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
