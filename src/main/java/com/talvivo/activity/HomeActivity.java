/*
 * Runs the app's home screen: a pager of pages kept in step with a bottom navigation bar, with
 * several view models whose errors, loading flags, PDF and share events are observed here and
 * turned into snackbars, dialogs and outgoing intents. At launch the intent extras choose the
 * first page and may carry a report code. That code is loaded through the navigation view model
 * and, once loaded, the report screen opens for a result, after which a caller-supplied callback
 * URL is opened with the outcome. An unfinished report left in ReportProvider is offered back
 * through a dialog. The upload listener and broadcast receiver registered in onCreate are removed
 * in onDestroy, and each onResume checks Google Play services, queues pending uploads and
 * refreshes the account badge.
 */
package com.talvivo.activity;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.adapter.HomePagerAdapter;
import com.talvivo.databinding.ActivityHomeBinding;
import com.talvivo.helper.IntentHelper;
import com.talvivo.helper.PDFReportNotReadyException;
import com.talvivo.helper.ShareHelper;
import com.talvivo.helper.WPReportDownloadingController2;
import com.talvivo.sdk.WPReportDownloader;
import com.talvivo.sdk.WPReportLoadedObserver;
import com.talvivo.sdk.WPReportUploadWorkKt;
import com.talvivo.sdk.WPReportUploader;
import com.talvivo.sdk.internal.CurrentReportException;
import com.talvivo.sdk.internal.OrDoorLiveData;
import com.talvivo.sdk.internal.ReportProvider;
import com.talvivo.sdk.internal.models.IReport;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.util.ErrorHandler;
import com.talvivo.sdk.internal.KeyboardUtil;
import com.talvivo.util.UserUtil;
import com.talvivo.view.PastilleView;
import com.talvivo.viewmodel.FleetListViewModel;
import com.talvivo.viewmodel.HomeNavigationViewModel;
import com.talvivo.viewmodel.HomeProfileViewModel;
import com.talvivo.viewmodel.MissionsViewModel;
import com.talvivo.viewmodel.NewViewModel;
import com.talvivo.viewmodel.ReportsPendingViewModel;

import java.io.File;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import report.Report;
import report.Upload;

import user.User;

import tallenex.Tallenex;

/**
 * Acts as navigation item listener, upload progress listener for the WPReportUploader singleton,
 * and shortcut listener passed to HomePagerAdapter.
 */
public class HomeActivity extends BaseLoadingActivity implements NavigationView.OnNavigationItemSelectedListener, WPReportUploader.UploadProgressListener, HomePagerAdapter.ShortCutListener {
    /*INTENT*/
    public static String CALLBACK = "CALLBACK";
    public static String PROOV_CODE = "PROOV_CODE";
    public static String GO_TO = "GO_TO";
    public static String SYNC = "SYNC";

    /**
     * Request code checked in onActivityResult; no action is taken for it there.
     */
    public static int REQ_IN_APP = 392;
    public static final int REQ_SCAN = 4024;
    /**
     * Used as the request code for the phone entry screen started when a report download raises
     * PhoneRequiredException.
     */
    public static final int RESULT_CODE_PHONE = 4040;
    /**
     * onActivityResult acts on this only when the result code carries the same value too.
     */
    public static int REQ_UPDATE_TEMPLATE = 1001;
    /**
     * Result of the report screen opened after a deep-link load; it triggers the callback URL in
     * onActivityResult.
     */
    private static int REQ_REPORT_DEEPLINK = 201;

    /**
     * Request code given to the Google Play services resolution dialog shown from onResume.
     */
    public static int REQ_GOOGLE_PLAY_FIX = 920;

    private static String TAG = "HomeActivity";
    /**
     * Page positions in the pager and bottom bar; position 3 carries the to-do missions badge and
     * position 4 the account badge.
     */
    public final static int GO_TO_REPORTS = 1;
    public final static int GO_TO_MISSIONS = 3;
    public final static int GO_TO_PROFILE = 4;


    private ActivityHomeBinding mLayout;
    private FleetListViewModel mFleetListViewModel;

    private ReportsPendingViewModel mPendingReportsViewModel;
    private MissionsViewModel mMissionViewModel;
    private HomeNavigationViewModel mNavigationViewModel;
    private NewViewModel mNewViewModel;
    private HomeProfileViewModel mProfileViewModel;


    /**
     * Stays null when the activity starts without extras; onActivityResult tests it with
     * TextUtils.isEmpty, which accepts null.
     */
    private String mDeeplinkCallback;
    /**
     * Never null after onCreate: getString with a default of "" or the explicit "" branch both set
     * it, so the equals check cannot throw.
     */
    private String mProovCode;

    private HomePagerAdapter mAdapter;

    /**
     * Loads reports for a deep link, driven by the navigation view model's loader; on load it
     * opens the report screen for REQ_REPORT_DEEPLINK.
     */
    private WPReportDownloadingController2 mReportLoadingController;
    /**
     * Loads reports from the pending list and restores an unfinished report; every activity result
     * is forwarded to it first.
     */
    private WPReportDownloadingController2 mReportLoadingController2;

    public FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        FirebaseApp.initializeApp(this);

        mLayout = DataBindingUtil.setContentView(this, R.layout.activity_home);

        // Scoped to this activity, so the same instances survive configuration changes and are
        // shared with anything that asks the provider with this activity as owner.
        mNavigationViewModel = ViewModelProviders.of(this).get(HomeNavigationViewModel.class);
        mNewViewModel = ViewModelProviders.of(this).get(NewViewModel.class);
        mPendingReportsViewModel = ViewModelProviders.of(this).get(ReportsPendingViewModel.class);
        mFleetListViewModel = ViewModelProviders.of(this).get(FleetListViewModel.class);
        mMissionViewModel = ViewModelProviders.of(this).get(MissionsViewModel.class);
        mProfileViewModel = ViewModelProviders.of(this).get(HomeProfileViewModel.class);


        // Initialised before any observer is attached below, so the first emitted values come from
        // initialised models.
        mNavigationViewModel.init(getApplication());
        mPendingReportsViewModel.init(getApplicationContext());
        mProfileViewModel.download();


        // The third argument registers this activity as the adapter's shortcut listener, which
        // leads to onShortCut.
        mAdapter = new HomePagerAdapter(HomeActivity.this, HomeActivity.this.getSupportFragmentManager(), HomeActivity.this);

        mLayout.bottomNavigation.enableAnimation(false);
        mLayout.bottomNavigation.enableShiftingMode(false);
        mLayout.bottomNavigation.enableItemShiftingMode(false);
        mLayout.bottomNavigation.setTextVisibility(true);
        // Gives the item at index 2 its own icon size; the other items keep the default.
        mLayout.bottomNavigation.setIconSizeAt(2, 35, 25);

        mLayout.pager.setAdapter(mAdapter);
        // A swipe updates the bottom bar selection and closes the soft keyboard, so a keyboard
        // opened on one page does not stay over the next.
        mLayout.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mLayout.bottomNavigation.setCurrentItem(position);
                KeyboardUtil.closeKeyboard(HomeActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to four pages on each side of the current one created, so moving between tabs
        // does not rebuild their fragments.
        mLayout.pager.setOffscreenPageLimit(4);
        mLayout.bottomNavigation.setupWithViewPager(mLayout.pager, true);
        // Removed again in onDestroy; without that the uploader singleton would keep calling back
        // into a destroyed activity.
        WPReportUploader.getInstance().addUploadProgressListener(HomeActivity.this);

        mReportLoadingController = new WPReportDownloadingController2(this, mNavigationViewModel.mReportLoader, new WPReportLoadedObserver() {
            @Override
            public void onReportLoaded() {
                startActivityForResult(IntentHelper.startCurReport(HomeActivity.this), REQ_REPORT_DEEPLINK);
            }
        });

        // Errors from every view model go through the single mErrorObserver, so network, phone,
        // missing-app and PDF cases are handled the same way everywhere.
        mPendingReportsViewModel.errorEmitter.observe(this, mErrorObserver);

        mProfileViewModel.getErrorEmitter().observe(this, mErrorObserver);

        mMissionViewModel.errorEmitter.observe(this, mErrorObserver);

        // The loading flags of the pending-reports, new and profile view models are combined
        // through nested OrDoorLiveData into one source for observeIsLoading.
        observeIsLoading(new OrDoorLiveData(new OrDoorLiveData(mPendingReportsViewModel.isLoading, mNewViewModel.isLoading), mProfileViewModel.isLoading()));

        //- Report Controller
        mReportLoadingController2 = new WPReportDownloadingController2(this, mPendingReportsViewModel.mReportLoader, new WPReportLoadedObserver() {
            @Override
            public void onReportLoaded() {
                mReportLoadingController2.startReport();
            }
        });

        mPendingReportsViewModel.showPdf.observe(this, mSeePdfOserver);
        mPendingReportsViewModel.sendPdf.observe(this, mSharePdfObserver);
        mPendingReportsViewModel.shareCode.observe(this, mShareCodeMision);
        mMissionViewModel.todoMissionCount.observe(this, mToDoMissionsCount);

        // Hides the bottom bar while the soft keyboard is open and shows it again when the
        // keyboard closes.
        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (!isOpen) {
                            mLayout.bottomNavigation.setVisibility(View.VISIBLE);
                        } else {
                            mLayout.bottomNavigation.setVisibility(View.GONE);
                        }
                    }
                });

        // navIndex drives both pager and bottom bar through mNavIndexObserver, which is how the
        // GO_TO page set below takes effect.
        mNavigationViewModel.navIndex.observe(this, mNavIndexObserver);
        mNavigationViewModel.hasNet.observe(this, mHasNetObserver);
        mNavigationViewModel.errorEmitter.observe(this, mErrorObserver);
        observeIsLoading(mNavigationViewModel.isLoading);

        mFleetListViewModel.errorEmitter.observe(this, mErrorObserver);


        // Page 0 unless GO_TO is present, since getInt returns 0 for a missing key.
        int startPerspective = 0;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mDeeplinkCallback = extras.getString(CALLBACK, "");
            mProovCode = extras.getString(PROOV_CODE, "");
            startPerspective = extras.getInt(GO_TO);
            // SYNC defaults to false, so the list refresh happens only when the caller asks for
            // it.
            if (extras.getBoolean(SYNC, false)) {
                mNewViewModel.refreshList(true);
            }

        } else {
            mProovCode = "";
        }

        // Only one path runs. A non-empty report code loads that report, otherwise an open report
        // in ReportProvider triggers the restore dialog, otherwise the provider's report is
        // closed.
        if (!mProovCode.equals("")) {
            mNavigationViewModel.loadReportAndStart(mProovCode);
        } else if (ReportProvider.INSTANCE.hasReport()) {
            try {
              // If getReportForHome throws, the failure is logged and sent to Crashlytics, but no
              // dialog appears and the report is not closed.
              showRetrieveReportDialog(ReportProvider.INSTANCE.getReportForHome());
            } catch (CurrentReportException e) {
                Log.d(TAG, "Manual Exception HomeActivity getReport : " + e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Manual Exception HomeActivity getReport"));
            }
        }else{
            ReportProvider.INSTANCE.closeReport();
        }


        // Set after the deep-link load has started, so the chosen page shows while the report
        // loads.
        mNavigationViewModel.setNavIndex(startPerspective);


        // Listens for broadcasts with action FIREBASE_ACTION; unregistered in onDestroy.
        registerReceiver(mFirebaseMessageReceiver, new IntentFilter("FIREBASE_ACTION"));
    }

    /**
     * A null report shows nothing. The dialog cannot be cancelled, so the user must either
     * continue the report through mReportLoadingController2 or close it in ReportProvider.
     */
    private void showRetrieveReportDialog(IReport report) {
        if (report != null) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setTitle(R.string.global_alert_error_repport_title);
            mBuilder.setMessage(R.string.global_alert_error_repport_content);
            mBuilder.setPositiveButton(R.string.global_alert_error_report_crash_continue, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    mReportLoadingController2.startReport();
                }
            });
            mBuilder.setNeutralButton(R.string.global_button_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  // Close Report
                    ReportProvider.INSTANCE.closeReport();
                }
            });
            mBuilder.setCancelable(false);
            mBuilder.show();
        }

    }

    /**
     * Reacts only when the refresh extra is "mission", reloading missions with argument 0; any
     * other value or no extra only logs.
     */
    private BroadcastReceiver mFirebaseMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "Received Firebase broadcast");

            String refreshRequired = intent.getStringExtra("refresh");
            if (refreshRequired != null) {
                switch (refreshRequired) {
                    case "mission": {
                        mMissionViewModel.load(0);
                        break;
                    }
                }
            }
        }
    };

    /**
     * A null code is ignored; otherwise the code is put into the share text and a system chooser
     * is opened.
     */
    private Observer<String> mShareCodeMision = new Observer<String>() {
        @Override
        public void onChanged(String code) {
            if (code != null) {
                startActivity(Intent.createChooser(ShareHelper.getShareNatif(HomeActivity.this.getString(R.string.share_code_mission_content, code)), HomeActivity.this.getString(R.string.proovcode_send_content_proovode)));
            }
        }
    };

    /**
     * Opens the share intent for the PDF file; when no app can handle it, an error dialog replaces
     * the crash.
     */
    private Observer<File> mSharePdfObserver = new Observer<File>() {
        @Override
        public void onChanged(File file) {
            try {
                startActivity(ShareHelper.getPDFShareIntent(getContext(), file));
            } catch (ActivityNotFoundException e) {
                ErrorDisplayer.displayError(HomeActivity.this.getContext(), HomeActivity.this.getString(R.string.global_error), HomeActivity.this.getString(R.string.global_error_no_app_found_to_open));
            }
        }
    };

    /**
     * Uses the sdk package's ShareHelper, not the imported one, to build a view intent for the
     * PDF, with the same missing-app error dialog.
     */
    private Observer<File> mSeePdfOserver = new Observer<File>() {
        @Override
        public void onChanged(File file) {
            try {
                startActivity(com.talvivo.sdk.internal.ShareHelper.getPDFViewIntent(HomeActivity.this.getContext(), file));
            } catch (ActivityNotFoundException e) {
                ErrorDisplayer.displayError(HomeActivity.this.getContext(), HomeActivity.this.getString(R.string.global_error), HomeActivity.this.getString(R.string.global_error_no_app_found_to_open));
            }
        }
    };

    /**
     * Sets both the bottom bar and the pager, so a page change can come from the view model as
     * well as from a swipe.
     */
    private Observer<Integer> mNavIndexObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer navIndex) {
            mLayout.bottomNavigation.setCurrentItem(navIndex);
            mLayout.pager.setCurrentItem(navIndex);
        }
    };

    /**
     * A null value is ignored. false shows the indefinite offline snackbar, and true drops any
     * current snackbar and shows a short online one in its place, so only one connectivity
     * snackbar is tracked at a time.
     */
    private Observer<Boolean> mHasNetObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean hasNet) {
            if (hasNet != null) {
                if (!hasNet)
                    showSnackbarNoNetwork();
                else {
                    if (mySnackbar != null) {
                        mySnackbar.setDuration(1);
                        mySnackbar = null;
                    }
                    mySnackbar = Snackbar.make(findViewById(R.id.placeSnackBar), HomeActivity.this.getString(R.string.snackbar_online), Snackbar.LENGTH_SHORT);
                    // add the additional notifications for onDismiss
                    mySnackbar.addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar transientBottomBar, int event) {

                        }
                    });
                    View snackbarView = mySnackbar.getView();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
                    // Negative top and bottom margins of 20 pixels pull the snackbar past its
                    // container's edges; the offline snackbar uses the same values.
                    params.setMargins(0, -20, 0, -20);
                    snackbarView.setLayoutParams(params);
                    TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    mySnackbar.show();
                }

            }
        }
    };

    /**
     * The connectivity snackbar currently tracked, shared by mHasNetObserver,
     * showSnackbarNoNetwork and OkListener; null when none is tracked.
     */
    private Snackbar mySnackbar;

    /**
     * Rebuilds the badge on bottom item 3. Any child tagged "pastille" is removed first so
     * repeated counts do not stack badges, and a count of 0 leaves no badge.
     */
    private Observer<Integer> mToDoMissionsCount = new Observer<Integer>() {
        @Override
        public void onChanged(Integer toDoMissionsCount) {
            if (toDoMissionsCount != null) {
                BottomNavigationItemView missionBottomItem = mLayout.bottomNavigation.getBottomNavigationItemView(3);
                View existingPastille = missionBottomItem.findViewWithTag("pastille");
                if (existingPastille != null) {
                    missionBottomItem.removeView(existingPastille);
                }
                if (toDoMissionsCount != 0) {
                    PastilleView missionPastille = new PastilleView(getContext(), toDoMissionsCount);
                    FrameLayout.LayoutParams missionPastilleLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    missionPastilleLayoutParams.gravity = Gravity.TOP | Gravity.END;
                    // Converts 8 dp to pixels for the current screen; at a display density of 2.0
                    // this gives 16 pixels.
                    missionPastilleLayoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                    missionPastilleLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

                    missionPastille.setLayoutParams(missionPastilleLayoutParams);

                    missionBottomItem.addView(missionPastille);
                }
            }
        }
    };

    /**
     * Checks run in order and the first match wins. Because && binds tighter than ||, a network
     * error is either an Exception that Tallenex.isNetworkError accepts or any
     * NetworkErrorException. PhoneRequiredException opens the phone screen, whose successful
     * result retries the deep-link load. Missing apps and unready PDFs get their own messages, and
     * everything else goes to ErrorHandler.
     */
    private Observer<Throwable> mErrorObserver = new Observer<Throwable>() {
        @Override
        public void onChanged(Throwable throwable) {
            if (throwable != null) {
                if (throwable instanceof Exception && Tallenex.isNetworkError((Exception) throwable) || throwable instanceof NetworkErrorException) {
                    showSnackbarNoNetwork();
                } else if (throwable instanceof WPReportDownloader.PhoneRequiredException) {
                    startActivityForResult(IntentHelper.getEnterPhoneV2(HomeActivity.this), RESULT_CODE_PHONE);
                } else if (throwable instanceof ActivityNotFoundException) {
                    ErrorDisplayer.displayError(HomeActivity.this.getContext(), HomeActivity.this.getString(R.string.global_error), HomeActivity.this.getString(R.string.global_error_no_app_found_to_open));
                } else if (throwable instanceof PDFReportNotReadyException) {
                    ErrorDisplayer.displayError(HomeActivity.this.getContext(), HomeActivity.this.getString(R.string.global_error), HomeActivity.this.getString(R.string.error_pdf_loading));
                } else {
                    ErrorHandler.handle(HomeActivity.this, throwable);
                }
            }
        }
    };

    /**
     * Any tracked snackbar is given LENGTH_LONG and forgotten before the new one replaces it. The
     * offline snackbar is indefinite and stays until its close action or a later online event
     * replaces it.
     */
    private void showSnackbarNoNetwork() {
        if (mySnackbar != null) {
            mySnackbar.setDuration(Snackbar.LENGTH_LONG);
            mySnackbar = null;
        }
        mySnackbar = Snackbar.make(findViewById(R.id.placeSnackBar), HomeActivity.this.getString(R.string.snackbar_offline), Snackbar.LENGTH_INDEFINITE);

        View snackbarView = mySnackbar.getView();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
        params.setMargins(0, -20, 0, -20);
        snackbarView.setLayoutParams(params);
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        mySnackbar.setAction(HomeActivity.this.getString(R.string.global_button_close), new OkListener());
        // add the additional notifications for onDismiss
        mySnackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {

            }
        });

        mySnackbar.show();
    }

    /**
     * Action of the offline snackbar; it changes the tracked snackbar's duration and clears the
     * reference so the next connectivity event starts fresh.
     */
    public class OkListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (mySnackbar != null) {
                mySnackbar.setDuration(1);
                mySnackbar = null;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        mNavigationViewModel.update();

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        // Upload work is queued only when Play services are available and Report.getListUpload
        // holds at least one entry.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // A resolvable problem shows Google's own fix dialog, whose result returns as
                // REQ_GOOGLE_PLAY_FIX. Otherwise a popup closes the activity once it is dismissed.
                googleAPI.getErrorDialog(this, result, REQ_GOOGLE_PLAY_FIX).show();
            } else {
                showFinishingPopup(R.string.google_play_services_unavailable_error);
            }
        } else {
            if (Report.getListUpload() != null && Report.getListUpload().count() > 0) {
                WorkManager.getInstance().enqueue(WPReportUploadWorkKt.request());
            }
        }
        updateAccountPastille();

        // Crashlytics reports are tagged with the signed-in user's id, email and name; nothing is
        // set when no user is current.
        if (User.getCurrent() != null) {
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(User.getCurrent().getId()));
            FirebaseCrashlytics.getInstance().setCustomKey("Email", String.valueOf(User.getCurrent().getEmail()));
            FirebaseCrashlytics.getInstance().setCustomKey("Name", String.valueOf(User.getCurrent().getFullName()));
        }


    }

    /**
     * The badge on bottom item 4 shows unfinished uploads plus the count from
     * UserUtil.countMissingInfo. For example, uploads at 40 and 100 percent and one missing field
     * give 1 + 1 = 2; a total of 0 leaves no badge.
     */
    private void updateAccountPastille() {
        BottomNavigationItemView missionBottomItem = mLayout.bottomNavigation.getBottomNavigationItemView(4);
        View existingPastille = missionBottomItem.findViewWithTag("pastille");
        if (existingPastille != null) {
            missionBottomItem.removeView(existingPastille);
        }

        int uploadingReports = 0;
        // An upload counts only while its percent is below 100, so a finished upload still in the
        // list is not counted.
        for (int i = 0; i < Report.getListUpload().count(); i++) {
            if (Report.getListUpload().get(i).getPercent() < 100) {
                uploadingReports++;
            }
        }

        int accountPoints = uploadingReports + UserUtil.countMissingInfo(User.getCurrent());

        if (accountPoints != 0) {
            PastilleView missionPastille = new PastilleView(this, accountPoints);
            FrameLayout.LayoutParams missionPastilleLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            missionPastilleLayoutParams.gravity = Gravity.TOP | Gravity.END;
            missionPastilleLayoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            missionPastilleLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

            missionPastille.setLayoutParams(missionPastilleLayoutParams);

            missionBottomItem.addView(missionPastille);
        }
    }


    /**
     * The dialog cannot be cancelled, and any dismissal, including its button, finishes the
     * activity.
     */
    private void showFinishingPopup(int messageId) {
        AlertDialog.Builder alertDialogBuilder = ErrorDisplayer.getDialogBuilderError(this, getString(R.string.global_error), this.getString(messageId));
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                HomeActivity.this.finish();
            }
        });
        alertDialog.show();
    }


    /**
     * Marks the tapped item as checked and consumes the event; page switching itself runs through
     * the pager binding.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        item.setChecked(true);
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mReportLoadingController2.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_IN_APP) {
        } else if (requestCode == REQ_UPDATE_TEMPLATE && resultCode == REQ_UPDATE_TEMPLATE) {
            // A template update that reports REQ_UPDATE_TEMPLATE back shows page 0 and passes the
            // result on to that page's fragment.
            mLayout.bottomNavigation.setCurrentItem(0);
            mAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
        }
        // The phone asked for before the deep-linked report opens is certified: its load goes on.
        if (requestCode == RESULT_CODE_PHONE && resultCode == RESULT_OK && !TextUtils.isEmpty(mProovCode)) {
            mNavigationViewModel.loadReportAndStart(mProovCode);
        }
        if (requestCode == REQ_GOOGLE_PLAY_FIX) {
            Log.d(TAG, "got results from google play services!" + resultCode);
        }
        // Runs only for a deep-link launch. RESULT_OK gives state SUBMITTED and any other result
        // gives CANCELED; the state is appended as a query parameter to the callback URI and also
        // added as an extra before the view intent starts.
        if (requestCode == REQ_REPORT_DEEPLINK && !TextUtils.isEmpty(mDeeplinkCallback)) {
            Intent customUrl = new Intent(Intent.ACTION_VIEW);
            String state;
            if (resultCode == Activity.RESULT_OK)
                state = "SUBMITTED";
            else
                state = "CANCELED";
            Uri.Builder uriBuilder = Uri.parse(mDeeplinkCallback).buildUpon();
            uriBuilder.appendQueryParameter("state", state);

            customUrl.setData(uriBuilder.build());
            customUrl.putExtra("state", state);

            startActivity(customUrl);
        }

        // Called after the handling above, so this activity's own handling of a result always
        // comes before the superclass's.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // When request 4584 is granted for its first permission, the barcode scanner opens with
        // REQ_SCAN; a denial or empty result does nothing here.
        if (requestCode == 4584 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(IntentHelper.getBarcodeScan(HomeActivity.this), REQ_SCAN);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WPReportUploader.getInstance().removeUploadProgressListener(this);
        unregisterReceiver(mFirebaseMessageReceiver);
    }

    /**
     * Status and progress changes are ignored; only a finished upload updates the badge.
     */
    @Override
    public void onStatusChanged(Upload upload) {

    }

    @Override
    public void onProgress(Upload upload, float progress) {

    }

    @Override
    public void onUploadFinished(Upload upload) {
        HomeActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateAccountPastille();
            }
        });
    }

    @Override
    public void onShortCut() {
        mLayout.pager.setCurrentItem(1);
        mAdapter.notifyDataSetChanged();
        mAdapter.changePagePending(1);
    }
}
