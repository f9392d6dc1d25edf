/*
 * Hosts the mission-code pager fragment and passes activity results down to its pages. The pages'
 * controllers start other activities from this activity, so their results arrive here and must be
 * handed on.
 */
package com.talvivo.activity.mission;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvivo.R;
import com.talvivo.databinding.ActivityProovCodeBinding;
import com.talvivo.fragment.mission.ProovCodePagerFragment;
import com.talvivo.sdk.internal.BaseActivity;

/**
 * The mission-code entry of the missions tab: the mission-code pages (type six characters, the
 * report opens when found).
 */
public class MissionCodeInputActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProovCodeBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_proov_code);
        // Runs only on first creation, because after a recreation the fragment manager restores
        // the pager itself and replacing it again would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(layout.container.getId(), ProovCodePagerFragment.newInstance()).commit();
        }
    }

    /**
     * The mission-code page's report controller starts the phone entry (4040) and the report (2222)
     * from this activity: their results go on to the page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Walks two levels, the top fragments and then their children, so every page receives
        // every result and must check the request code itself.
        for (Fragment pager : getSupportFragmentManager().getFragments()) {
            for (Fragment page : pager.getChildFragmentManager().getFragments()) {
                page.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
