/*
 * Shows one mission from values packed into the launching intent and opens its report on demand.
 * getIntent flattens the mission into extras and chooses the person by list type; onCreate reads
 * them back, picks the matching label and formats the due date. The open button asks the
 * navigation view model to load the report by its code. When the load finishes, the observer hands
 * over to the download controller, which also needs this activity's results forwarded to it.
 */
package com.talvivo.activity.mission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.databinding.ActivityMissionDetailBinding;
import com.talvivo.helper.GoUserHelper;
import com.talvivo.helper.WPReportDownloadingController2;
import com.talvivo.sdk.WPReportLoadedObserver;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.util.DateUtils;
import com.talvivo.viewmodel.HomeNavigationViewModel;

import java.util.Date;

/**
 * A mission of the missions tab: its title, description, who sent it (to do) or to whom it was
 * sent (sent, finished), its due date and mission code; "open the report" loads it by its code.
 */
public class MissionDetailActivity extends BaseActivity {

    /**
     * These are the extra keys, and getIntent and onCreate must use the same ones.
     */
    private static final String TITLE = "TITLE";
    private static final String DESCRIPTION = "DESCRIPTION";
    private static final String PERSON = "PERSON";
    private static final String PROOV_CODE = "PROOV_CODE";
    private static final String DUE_DATE = "DUE_DATE";
    private static final String TYPE = "TYPE";

    private WPReportDownloadingController2 mReportLoadingController;

    /** The screen of the mission, seen from the list of this type (0 to do, 1 sent, 2 finished). */
    public static Intent getIntent(Context context, mission.Struct mission, int type) {
        return new Intent(context, MissionDetailActivity.class)
                .putExtra(TITLE, mission.getTitle())
                .putExtra(DESCRIPTION, mission.getDescription())
                .putExtra(PERSON, GoUserHelper.getUserIdentifier(type == 0 ? mission.getOwnerInfos() : mission.getReceivedInfos(), mission))
                .putExtra(PROOV_CODE, mission.getProovCode())
                .putExtra(DUE_DATE, mission.getDueDateUnix())
                .putExtra(TYPE, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMissionDetailBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_mission_detail);
        Intent in = getIntent();
        int type = in.getIntExtra(TYPE, 0);
        layout.tvTitle.setText(in.getStringExtra(TITLE));
        layout.tvDescription.setText(in.getStringExtra(DESCRIPTION));
        // Type 0 reads "send by", 1 reads "send to" and any other value reads "done by". A missing
        // extra falls back to 0.
        int sender = type == 0 ? R.string.mission_send_by_ : type == 1 ? R.string.mission_send_to_ : R.string.mission_done_by_;
        layout.tvSender.setText(getString(sender, in.getStringExtra(PERSON)));
        long due = in.getLongExtra(DUE_DATE, 0);
        // A due date of 0 means there is none, so the line is hidden. The value is in Unix
        // seconds, hence the multiplication by 1000 to get the milliseconds that Date expects.
        layout.tvLastDate.setVisibility(due != 0 ? View.VISIBLE : View.GONE);
        layout.tvLastDate.setText(getString(R.string.last_date_, DateUtils.toDeadLineFormat(new Date(due * 1000L))));
        final String code = in.getStringExtra(PROOV_CODE);
        layout.tvCode.setText(getString(R.string.mission_detail_code, code));

        final HomeNavigationViewModel navigationViewModel = ViewModelProviders.of(this).get(HomeNavigationViewModel.class);
        // The field is set here, before the open button gets its listener, so it is already in
        // place when a load started by that button reports back.
        mReportLoadingController = new WPReportDownloadingController2(this, navigationViewModel.mReportLoader, new WPReportLoadedObserver() {
            @Override
            public void onReportLoaded() {
                mReportLoadingController.startReport();
            }
        });
        layout.butOpen.setOnClickListener(v -> navigationViewModel.loadReportAndStart(code));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded so the controller sees the answers of the screens it starts.
        mReportLoadingController.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
