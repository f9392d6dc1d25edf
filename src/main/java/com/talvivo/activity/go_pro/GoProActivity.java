package com.talvivo.activity.go_pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.databinding.ActivityGoProBinding;
import com.talvivo.fragment.go_pro.GoProInfoFragment;
import com.talvivo.fragment.go_pro.GoProPickAnswerFragment;
import com.talvivo.fragment.go_pro.GoProSelectSizeFragment;
import com.talvivo.helper.GoListHelper;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.viewmodel.GoProViewModel;

/**
 * Going pro: the packs (then a picked pack's sub-packs), the fleet size when the pack asks it, the
 * user's names and company, then the order is sent and the end page shown.
 */
public class GoProActivity extends BaseActivity {

    private GoProViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGoProBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_go_pro);
        mViewModel = ViewModelProviders.of(this).get(GoProViewModel.class);
        mViewModel.isLoading.observe(this, loading -> layout.avi.setVisibility(loading ? View.VISIBLE : View.GONE));
        mViewModel.errorEmitter.observe(this, e -> ErrorDisplayer.displayError(this, e));
        mViewModel.haveDowladEventEmitter.observe(this, loaded -> {
            if (loaded) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, GoProPickAnswerFragment.newInstance()).commit();
            } else {
                ErrorDisplayer.displayError(this, getString(R.string.global_error), getString(R.string.wprv_global_error_network));
            }
        });
        mViewModel.packSelectionEventEmitter.observe(this, pack -> {
            if (pack == null) return;
            if (!GoListHelper.getPackList(pack).isEmpty()) {
                show(GoProPickAnswerFragment.newInstance());
            } else if (pack.haveAsk()) {
                show(GoProSelectSizeFragment.newInstance());
            } else {
                show(GoProInfoFragment.newInstance());
            }
        });
        mViewModel.validationEventEmitter.observe(this, valid -> {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
            if (current instanceof GoProSelectSizeFragment) {
                show(GoProInfoFragment.newInstance());
            } else {
                mViewModel.sendLastSelected().observe(this, sent -> {
                    startActivity(new Intent(this, GoProEndActivity.class));
                    finish();
                });
            }
        });
        if (savedInstanceState == null) mViewModel.runDownload();
    }

    private void show(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).addToBackStack(null).commit();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) mViewModel.pop();
        super.onBackPressed();
    }
}
