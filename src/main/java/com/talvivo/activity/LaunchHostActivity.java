/*
 * Hosts the sign-in and proof-code signup flow inside a navigation graph and turns view-model
 * events into screen changes. onCreate logs the user out, attaches observers to two view models
 * and, when the intent carries a PROOVCODE extra, stores it as pending and opens the first signup
 * step on a fresh start. A loadReport event starts the report loader. A PhoneRequiredException
 * posted by the proof-code view model opens phone entry with request 4040, and an OK result from
 * it reloads the report using the pending code. Once the report loads, home and the current report
 * are started and this activity finishes.
 */
package com.talvivo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;

import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.fragment.log_in.LogInFragment;
import com.talvivo.fragment.log_in.NoAccountFragment;
import com.talvivo.fragment.log_in.SignupConclusionFragment;
import com.talvivo.fragment.log_in.SignupProovcodeStep0Fragment;
import com.talvivo.fragment.log_in.SignupProovcodeStep1BisFragment;
import com.talvivo.fragment.log_in.SignupProovcodeStep3Fragment;
import com.talvivo.helper.IntentHelper;
import com.talvivo.helper.WPReportDownloadingController2;
import com.talvivo.sdk.WPReportDownloader;
import com.talvivo.sdk.WPReportLoadedObserver;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.util.ErrorHandler;
import com.talvivo.viewmodel.LaunchViewModel;
import com.talvivo.viewmodel.ProovCodeViewModel;

import user.User;

public class LaunchHostActivity extends BaseActivity {

    private LaunchViewModel                mViewModel;
    private ProovCodeViewModel             mViewModelProovCode;
    private WPReportDownloadingController2 mReportLoadingController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch_host);

        // The session is cleared on every creation, including recreation after a configuration
        // change, before any observer is attached.
        User.logout();
        mViewModel = ViewModelProviders.of(this).get(LaunchViewModel.class);
        mViewModelProovCode = ViewModelProviders.of(this).get(ProovCodeViewModel.class);

        mViewModel.doItLaterEventEmitter.observe(this, mDoItLaterEventObserver);

        String proovCode = getIntent().getStringExtra("PROOVCODE");
        if (proovCode != null) {
            mViewModel.setPendingProovCode(proovCode);
            // Navigating only when savedInstanceState is null keeps a recreated activity on its
            // restored destination instead of pushing the signup step a second time.
            if (savedInstanceState == null) {
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.proovcode_signup0_fragment);
            }
        }

        // The callback starts home first and the current report second, so home sits beneath the
        // report in the back stack once this activity finishes.
        mReportLoadingController = new WPReportDownloadingController2(this, mViewModel.mReportLoader, new WPReportLoadedObserver(getContext(), StartActivity.PROOVCODE) {
            @Override
            public void onReportLoaded() {
                LaunchHostActivity.this.startActivity(IntentHelper.getHome(LaunchHostActivity.this.getContext()));
                LaunchHostActivity.this.startActivity(IntentHelper.startCurReport(LaunchHostActivity.this.getContext()));
                LaunchHostActivity.this.finish();
            }
        });

        mViewModel.loadReport.observe(this, mStartLoadReportObserver);
        mViewModelProovCode.errorEmitter.observe(this, mErrorObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4040: phone entry screen, 4444: proovcode scanner
        if (requestCode == 4040) {
            // An empty pending code skips the reload; clearing the code after the request means a
            // later OK from phone entry, with no new code set, does nothing.
            if (resultCode == RESULT_OK && !mViewModel.getPendingProovCode().isEmpty()) {
                mViewModel.loadReport();
                mViewModel.setPendingProovCode("");
            }

            super.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 4444) {
            if (resultCode == RESULT_OK) {
                // A scanned code is handed to the proof-code view model, and the base class is not
                // called for this request on success.
                mViewModelProovCode.postProovCode(data.getStringExtra(ScanBarCodeActivity.BARCODE_RESULT));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // The cast requires every destination in the graph to be a fragment destination.
        FragmentNavigator.Destination currentDestination = ((FragmentNavigator.Destination) navController.getCurrentDestination());
        // From the listed signup and login steps, back returns to start_fragment rather than one
        // step; on the conclusion screen back does nothing; elsewhere default handling applies.
        if (SignupProovcodeStep0Fragment.class.getName().equals(currentDestination.getClassName()) ||
                SignupProovcodeStep3Fragment.class.getName().equals(currentDestination.getClassName()) ||
                SignupProovcodeStep1BisFragment.class.getName().equals(currentDestination.getClassName()) ||
                LogInFragment.class.getName().equals(currentDestination.getClassName()) ||
                NoAccountFragment.class.getName().equals(currentDestination.getClassName())) {
            // Passing false keeps start_fragment itself on the stack and removes only what lies
            // above it.
            navController.popBackStack(R.id.start_fragment, false);
        } else if (!SignupConclusionFragment.class.getName().equals(currentDestination.getClassName())) {
            super.onBackPressed();
        }
    }

    /**
     * Runs on each loadReport event; the Void value carries nothing and is ignored.
     */
    private Observer<Void> mStartLoadReportObserver = new Observer<Void>() {
        @Override
        public void onChanged(Void aVoid) {
            mViewModel.loadReport();
        }
    };

    /**
     * A do-it-later choice goes home when the user has logged in during this flow, since onCreate
     * logged out any earlier session; otherwise it returns to start_fragment.
     */
    private Observer<Void> mDoItLaterEventObserver = aVoid -> {

        if (User.getCurrent().isLogged()) {
            startActivity(IntentHelper.getHome(getContext()));
            finish();
        } else {
            Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack(R.id.start_fragment, false);
        }
    };

    /**
     * A null throwable shows a generic error; PhoneRequiredException asks for a phone number under
     * request 4040, handled in onActivityResult; any other error goes to ErrorHandler.
     */
    private Observer<Throwable> mErrorObserver = throwable -> {
        if (throwable == null) {
            ErrorDisplayer.displayUnknownError(getContext());
        } else if (throwable instanceof WPReportDownloader.PhoneRequiredException) {
            startActivityForResult(IntentHelper.getEnterPhoneV2(getContext()), 4040);
        } else {
            ErrorHandler.handle(this, throwable);
        }
    };
}
