/*
 * Static help screen about missions: it inflates its layout, and the close button just finishes
 * the activity, with no data loaded or returned.
 */
package com.talvivo.activity.mission;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.talvivo.R;
import com.talvivo.databinding.ActivityMissionHelpBinding;
import com.talvivo.sdk.internal.BaseActivity;

/** What missions are and what the missions tab's three lists hold. */
public class MissionHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMissionHelpBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_mission_help);
        layout.butClose.setOnClickListener(v -> finish());
    }
}
