/*
 * Hosts the report editing screen: a fragment fills the container, and a top bar holds a close
 * button, a title that toggles a sliding page menu, and an overflow icon that opens a language
 * picker. The static getStartingIntent methods check that ReportProvider holds a report and store
 * the forced language in WPConfig before the activity starts. onCreate binds the views and the two
 * activity-scoped view models and adds the fragment. onResume rebuilds the menu buttons and then
 * observes the view-model LiveData that drives them. Every exit path ends in the three-argument
 * setResult, which puts a RESULT string and, for nonzero codes, a CODE int into the returned
 * Intent.
 */
package com.talvivo.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.talvivo.sdk.databinding.WprvActivityReportBinding;
import com.talvivo.sdk.databinding.WprvViewSlidingMenuButtonBinding;
import com.talvivo.sdk.internal.AlphaInAnimation;
import com.talvivo.sdk.internal.AlphaOutAnimation;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ChangeLangActivity;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.sdk.internal.KeyboardUtil;
import com.talvivo.sdk.internal.ReportProvider;
import com.talvivo.sdk.internal.ReportTopMenuViewModel;
import com.talvivo.sdk.internal.UploadActivity;
import com.talvivo.sdk.internal.SimpleAnimListener;
import com.talvivo.sdk.internal.SlideInTop;
import com.talvivo.sdk.internal.SlideOutTop;
import com.talvivo.sdk.internal.SummaryActivity;
import com.talvivo.sdk.internal.exceptions.NoValidReportException;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

import keyvalue.Keyvalue;

import user.User;

import tallenex.Tallenex;

public class WPReportActivity extends BaseActivity {
    private static final String TAG = "WPReportActivity";
    /**
     * Request code that onActivityResult uses to recognise the language picker's result, separate
     * from the other two request codes handled there.
     */
    private static final int REQ_CHANGELANG = 3726;
    /**
     * Extra key for the WPParameters in the start Intent, read back in onCreate and handed to the
     * fragment.
     */
    private static final String PARAM = "PARAM";
    private WprvActivityReportBinding mLayout;

    /**
     * Extra key for the int error code; setResult puts it only when the code is nonzero, so
     * callers must treat a missing CODE as no error.
     */
    public static String CODE = "WP_CODE";
    public static String RESULT_DETAIL = "WP_RESULT_DETAIL";

    /**
     * Key in the Keyvalue store; when its value is nonempty, finishWithError returns that value as
     * RESULT instead of RESULT_ERROR, and each valid report delivered to onReportChanged deletes
     * it.
     */
    public static final String REPORT_RESULT = "W_ANDROID_P_REPORT_RESULT";

    /**
     * Extra key for the outcome string, normally one of the RESULT_* values below, or whatever
     * finishWithError read from Keyvalue.
     */
    public static String RESULT = "WP_RESULT";
    public static String RESULT_CANCELED = "canceled";
    public static String RESULT_SAVED = "saved";
    public static String RESULT_ERROR = "error";
    public static String RESULT_SUBMITTED = "submitted";

    /**
     * Error codes passed to finishWithError; 0 is kept to mean no error, since setResult leaves
     * CODE out for 0.
     */
    public static int CODE_NO_VALID_REPORT = 1;
    public static int CODE_USER_UNAUTHENTIFIED = 2;

    /**
     * Menu button bindings keyed by page index, filled by setupSlidingMenu and read by the
     * navigation index, invalid count and part icon observers.
     */
    SparseArray<WprvViewSlidingMenuButtonBinding> slidingMenuIcons = new SparseArray<>();

    private WPReportViewModel mViewModel;
    private ReportTopMenuViewModel mTopMenuViewModel;
    /**
     * use this function to start this activity.
     * Start it with startActivityForResult and get the result in onActivityResult.
     * The result can be retrieved via the WPReportActivity.RESULT key in the result Intent
     * It can be SAVED, SUBMITTED or CANCELED.
     * In case of ERROR, use the value of the WPReportActivity.CODE key in the result Intent to know the fail reason
     * @param context calling context
     *
     * @return the intent to start
     */
    public static Intent getStartingIntent(Context context) throws Exception{
        return getStartingIntent(context, null, null);
    }

    public static Intent getStartingIntent(Context context, WPParameters parameters) throws Exception{
        // Null parameters give a null forced language, which still overwrites WPConfig.forcedLng
        // in the three-argument overload.
        return getStartingIntent(context, parameters, parameters != null ? parameters.forcedLanguage : null);
    }

    public static Intent getStartingIntent(Context context, WPParameters parameters, String forcedLng) throws Exception{
        // Precondition: without a current report this throws IllegalAccessException before
        // anything is written to WPConfig or an Intent is built.
        if (!ReportProvider.INSTANCE.hasReport()) {
            throw new IllegalAccessException("WPReportActivity can not start if the current report is null");
        }
        // Static assignment made when the Intent is built, before the activity exists, replacing
        // any earlier value, including with null.
        WPConfig.forcedLng = forcedLng;
        Intent i = new Intent(context, WPReportActivity.class);
        i.putExtra(PARAM, parameters);

        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the two Configuration orientation constants force a screen orientation; any other
        // value leaves the orientation as it is.
        if (WPConfig.forcedReportOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (WPConfig.forcedReportOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        mLayout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_report);

        // Both view models are scoped to this activity, so they keep their state when the activity
        // is recreated after a configuration change.
        mViewModel = ViewModelProviders.of(this).get(WPReportViewModel.class);
        mTopMenuViewModel = ViewModelProviders.of(this).get(ReportTopMenuViewModel.class);

        // SETUP view behaviors
        mLayout.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close goes through onBackPressed so it shows the same confirmation dialogs as
                // the system back button.
                onBackPressed();
            }
        });

        mLayout.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // switchMenu only changes view-model state; the visible result comes back through
                // mSlidingMenuVisibilityObserver, which is registered in onResume.
                mTopMenuViewModel.switchMenu();
            }
        });

        mLayout.topBar.setBackgroundColor(getResources().getColor(R.color.wprv_headerBackgroundColor));
        mLayout.tvTitle.setTextColor(getResources().getColor(R.color.wprv_headerItemIndexColor));
        mLayout.tvClose.setTextColor(mViewModel.getMainTint(this));
        // 4 dp converted to pixels for the gap between the title text and the arrow drawable set
        // by the visibility observer.
        mLayout.tvTitle.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getResources(), 4));
        mLayout.imgOverflow.setColorFilter(mViewModel.getMainTint(this), PorterDuff.Mode.MULTIPLY);

        mLayout.imgOverflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getBaseContext(), ChangeLangActivity.class);
                // Started for result so that onActivityResult can restart this screen under
                // REQ_CHANGELANG once a language is chosen.
                startActivityForResult(i, REQ_CHANGELANG);
            }
        });


        mLayout.containerSlidingMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the dimmed area around the menu sets visibility to false, and the
                // visibility observer animates the menu closed.
                mTopMenuViewModel.slidingMenuVisibility.setValue(false);
            }
        });

        mLayout.tvShowSummary.setTextColor(mViewModel.getMainTint(this));
        mLayout.butShowSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // show report summary.
                startActivity(SummaryActivity.getIntent(WPReportActivity.this));
                // The menu is closed after the summary is started, so it is already hidden when
                // the user comes back.
                mTopMenuViewModel.close();
            }
        });
        // end SETUP view behaviors

        // LiveData observables
        mViewModel.reportLiveData.observe(this, mReportObserver);

        mViewModel.exceptionEmitter.observe(this, new Observer<Exception>() {
            @Override
            public void onChanged(Exception exception) {
                // NoValidReportException is checked before the unauthorized test; both finish the
                // activity, while any other exception is only displayed and the screen stays open.
                if (exception instanceof NoValidReportException) {
                    finishWithError(CODE_NO_VALID_REPORT);
                } else if (Tallenex.isUserUnauthorized(exception)) {
                    finishWithError(CODE_USER_UNAUTHENTIFIED);
                } else {
                    ErrorDisplayer.displayError(WPReportActivity.this, exception);
                }
            }
        });
        // end LiveData observables


        // SETUP fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Parameters may be null when the activity was started through the one-argument overload;
        // the fragment receives them as they are.
        ft.replace(R.id.container, WPReportFragment.newInstance((WPParameters)getIntent().getParcelableExtra(PARAM)));
        ft.commit();
    }


    private Observer<IReport> mReportObserver = new Observer<IReport>() {
        @Override
        public void onChanged(IReport report) {
            onReportChanged(report);
        }
    };

    /**
     * A null or invalid report finishes with CODE_NO_VALID_REPORT; a valid one clears
     * REPORT_RESULT, so a later finishWithError reports RESULT_ERROR unless a new value is stored
     * first.
     */
    protected void onReportChanged(IReport report) {
        if (report == null || !report.isValid()){
            finishWithError(CODE_NO_VALID_REPORT);
        } else { // delete temp result from keyvalue since the report result will be passed in the Intent bundle.
            Keyvalue.delete(REPORT_RESULT);
        }
    }







    // LiveData observers
    private Observer<String> mTitleObserver = new Observer<String>() {
        @Override
        public void onChanged(String title) {
            mLayout.tvTitle.setText(title);
        }
    };

    private Observer<Boolean> mSlidingMenuVisibilityObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (aBoolean != null){
                // mutate() gives this drawable its own state, so the color filter does not tint
                // other drawables loaded from the same resource.
                Drawable img = ContextCompat.getDrawable(WPReportActivity.this, aBoolean? R.drawable.wprv_ic_arrow_up: R.drawable.wprv_ic_arrow_down).mutate();
                img.setColorFilter(mViewModel.getMainTint(WPReportActivity.this), PorterDuff.Mode.MULTIPLY);
                mLayout.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

                // Close and overflow are hidden while the menu is open, leaving the title as the
                // only top-bar control.
                if (aBoolean){
                    mLayout.tvClose.setVisibility(View.INVISIBLE);
                    mLayout.imgOverflow.setVisibility(View.INVISIBLE);
                } else {
                    mLayout.tvClose.setVisibility(View.VISIBLE);
                    mLayout.imgOverflow.setVisibility(View.VISIBLE);
                }

                // The visibility checks stop the animation from running again when the same value
                // is delivered twice, for example when the observer is attached again in onResume.
                if (aBoolean && mLayout.containerSlidingMenu.getVisibility() == View.GONE) {
                    mLayout.containerSlidingMenu.setVisibility(View.VISIBLE);
                    Animation a = new SlideInTop(false);
                    mLayout.slidingMenu.startAnimation(a);
                    AlphaInAnimation a3 = new AlphaInAnimation(true);
                    mLayout.containerSlidingMenu.startAnimation(a3);
                } else if (!aBoolean && mLayout.containerSlidingMenu.getVisibility() == View.VISIBLE) {
                    // GONE is set only when the slide-out ends, so the menu stays drawn while it
                    // animates; the next open checks for GONE before sliding in.
                    Animation a = new SlideOutTop(false);
                    a.setAnimationListener(new SimpleAnimListener(){
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mLayout.containerSlidingMenu.setVisibility(View.GONE);
                        }
                    });
                    AlphaOutAnimation a2 = new AlphaOutAnimation(false);
                    mLayout.containerSlidingMenu.startAnimation(a2);
                    mLayout.slidingMenu.startAnimation(a);
                }
            }
        }
    };

    private Observer<Integer> mNavIndexObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer index) {
            if (index != null){
                // The keyboard is closed on each page change so it does not stay over the newly
                // shown page.
                KeyboardUtil.closeKeyboard(WPReportActivity.this);
                for(int i = 0; i < mViewModel.getPageCount(); i++) {
                    if (slidingMenuIcons.get(i) != null) {
                        // The current page's button is fully opaque and tinted, the others are at
                        // 0.4 alpha and dark; with index 2 of four pages, button 2 is highlighted
                        // and buttons 0, 1 and 3 are dimmed.
                        slidingMenuIcons.get(i).imgPart.setAlpha(i == index ? 1f : 0.4f);
                        slidingMenuIcons.get(i).tvTitle.setTextColor(i == index? mViewModel.getMainTint(WPReportActivity.this): getResources().getColor(R.color.wprv_dark));
                    }
                }
            }
        }
    };

    private Observer<List<Pair<Boolean, Integer>>> mInvalidCountObserver = new Observer<List<Pair<Boolean, Integer>>>() {
        @Override
        public void onChanged(List<Pair<Boolean, Integer>> pairs) {
            // Each entry is indexed by page: first says whether to show a status, second is the
            // invalid count. (true, 0) shows the check image, (true, 3) shows "3", and (false, any
            // count) hides both.
            if (pairs != null) {
                for (int i = 0; i < mViewModel.getPageCount(); i++) {
                    // Both indicators are reset to GONE on every pass, so a page whose status
                    // changes does not keep its earlier indicator.
                    slidingMenuIcons.get(i).imgValid.setVisibility(View.GONE);
                    slidingMenuIcons.get(i).tvInvalid.setVisibility(View.GONE);
                    if (pairs.get(i).first) { // display
                        if (pairs.get(i).second == 0){ // no invalids. display nice green V
                            slidingMenuIcons.get(i).imgValid.setVisibility(View.VISIBLE);
                        } else { // display invalid count
                            slidingMenuIcons.get(i).tvInvalid.setVisibility(View.VISIBLE);
                            slidingMenuIcons.get(i).tvInvalid.setText(String.valueOf(pairs.get(i).second));
                        }
                    }
                }
            }
        }
    };


    private Observer<SparseArray<Drawable>> mPartIconsObserver = new Observer<SparseArray<Drawable>>() {
        @Override
        public void onChanged(SparseArray<Drawable> drawables) {
            if (drawables != null) {
                for (int i = 0; i < mViewModel.getPageCount(); i++) {
                    if (slidingMenuIcons.get(i) != null) {
                        // A page with no entry in the array gets null from SparseArray.get, which
                        // clears that button's image.
                        slidingMenuIcons.get(i).imgPart.setImageDrawable(drawables.get(i));
                    }
                }
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // The buttons are inflated before the observers are attached, so the navigation, icon and
        // invalid-count observers find a binding for each page.
        setupSlidingMenu();

        mViewModel.titleLiveData.observe(this, mTitleObserver);
        mTopMenuViewModel.slidingMenuVisibility.observe(this, mSlidingMenuVisibilityObserver);
        mViewModel.getNavigationIndexLiveData().observe(this, mNavIndexObserver);
        if (mViewModel.getNavigationIndexLiveData().getValue() != null) {
            // The current values are applied at once to the freshly inflated buttons, which
            // setupSlidingMenu has just created without them.
            mNavIndexObserver.onChanged(mViewModel.getNavigationIndexLiveData().getValue());
        }
        mViewModel.partIcons.observe(this, mPartIconsObserver);
        if (mViewModel.partIcons.getValue() != null){
            mPartIconsObserver.onChanged(mViewModel.partIcons.getValue());
        }
        mViewModel.getInvalidCountsLiveData().observe(this, mInvalidCountObserver);
        if (mViewModel.getInvalidCountsLiveData().getValue() != null){
            mInvalidCountObserver.onChanged(mViewModel.getInvalidCountsLiveData().getValue());
        }
    }

    private void setupSlidingMenu() {
        // Old button views are removed before new ones are added; put below replaces the binding
        // stored for each index.
        mLayout.slidingMenuButtonContainer.removeAllViews();
        for(int i = 0; i < mViewModel.getPageCount(); i++) {
            WprvViewSlidingMenuButtonBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_view_sliding_menu_button, null, false);
            // Titles are 1-based: page 0 with the title "Intro" shows "1 - Intro".
            b.tvTitle.setText(String.valueOf(i+1) + " - " + mViewModel.getPage(i).getTitle(this));
            // Final copy of the loop index, captured by the click listener so each button selects
            // its own page.
            final int position = i;
            b.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mViewModel.setCurrentPage(position);
                    mTopMenuViewModel.close();
                }
            });
            slidingMenuIcons.put(i, b);
            mLayout.slidingMenuButtonContainer.addView(b.getRoot());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*
        The report was submitted
        */
        if (requestCode == 8779){
            // Any result for this request code, whatever its resultCode, finishes with
            // RESULT_SUBMITTED and passes resultCode on unchanged.
            finishWithResult(resultCode, RESULT_SUBMITTED);
        }
        /*
        The report was submitted after a dropoff/dropin
        */
        if (requestCode == 3960){
            // For this request code, only RESULT_OK finishes the activity; other result codes
            // leave the report open.
            if (resultCode == RESULT_OK) {
                finishWithResult(resultCode, RESULT_SUBMITTED);
            }
        }

        /*
        If it is ChangeLangActivity, we must restart report activity in order to change language in the current report
        */
        if (requestCode == REQ_CHANGELANG){
            if (resultCode == RESULT_OK) {
                // Reusing this activity's own Intent keeps the PARAM extra;
                // FLAG_ACTIVITY_FORWARD_RESULT passes the new instance's result to the original
                // caller, and finish() removes this instance.
                Intent intent = getIntent();// get existing intent
                intent.putExtra("CONFIG_LNG", WPConfig.forcedLng); // add a new key
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent); // start the same activity
                finish(); // close calling activity
            }
        }
        // Called after every branch, whichever request code arrived.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // The three-button dialog is used only when saving is allowed, a user is signed in, and
        // the report is valid and is a dropin or dropoff; otherwise a signed-in user with a valid,
        // non-history report gets a quit confirmation, and all other cases close at once.
        boolean isPro = mViewModel.canSave() && User.getCurrent() != null && mViewModel.getReport() != null && mViewModel.getReport().isValid() && (mViewModel.getReport().isDropin() || mViewModel.getReport().isDropoff());
        if (isPro) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.WprvAlertDialog);

            builder.setTitle(getString(R.string.wprv_report_edit_alert_close_title_pro));
            builder.setMessage(R.string.wprv_report_edit_alert_close_content_pro);
            builder.setNeutralButton(R.string.wprv_report_edit_alert_close_cancel_pro, null);

            builder.setPositiveButton(R.string.wprv_report_edit_alert_close_save_and_quit_pro, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    final ProgressDialog dialogSave = new ProgressDialog(WPReportActivity.this, R.style.WprvProgressDialog);
                    // The dialog cannot be cancelled, so the user cannot act while the upload
                    // runs. On failure it is dismissed and the error is shown.
                    dialogSave.setCancelable(false);
                    dialogSave.setMessage(getString(R.string.wprv_report_edit_loading_report_next_step));
                    dialogSave.show();
                    // saveToServerTask yields a string result that is passed on to UploadActivity
                    // together with the two background-upload settings.
                    mViewModel.getReport()
                            .saveToServerTask()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(Task<String> task) {
                                    if (task.isSuccessful()) {
                                        dialogSave.dismiss();
                                        // Report is saved, show the save screen
                                        Intent i = UploadActivity.getIntent(WPReportActivity.this, task.getResult(), mViewModel.canUploadBackground(), mViewModel.getmustForceBackgroundUpload());
                                        startActivity(i);

                                        // WPConfig is reset, with its argument the inverse of
                                        // keepCache(), before finishing; the same call precedes
                                        // every closing path in this method.
                                        WPConfig.reset(!mViewModel.keepCache());

                                        // The result code is RESULT_CANCELED while RESULT says
                                        // saved, so callers must read the RESULT string rather
                                        // than the result code.
                                        finishWithResult(Activity.RESULT_CANCELED, RESULT_SAVED);
                                    } else {
                                        dialogSave.dismiss();
                                        if (task.getException() != null) {
                                            ErrorDisplayer.displayError(WPReportActivity.this, task.getException());
                                        }
                                    }
                                }
                            });


                }
            });
            builder.setNegativeButton(R.string.wprv_report_edit_alert_close_quit_pro, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    WPConfig.reset(!mViewModel.keepCache());
                    // Error code 0 leaves CODE out of the returned Intent.
                    setResult(Activity.RESULT_CANCELED, RESULT_CANCELED, 0);
                    // Qualified super call from the anonymous listener runs the base back handling
                    // directly, skipping this override's dialog logic.
                    WPReportActivity.super.onBackPressed();

                }
            });
            final AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface di) {
                    // The button is colored in onShow because AlertDialog returns its buttons only
                    // once the dialog has been shown.
                    Button butPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    butPositive.setTextColor(getResources().getColor(R.color.wprv_primary));
                }
            });
            dialog.show();
        } else if (User.getCurrent() != null && mViewModel.getReport() != null && mViewModel.getReport().isValid() && !mViewModel.getReport().isHistory()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.WprvAlertDialog);

            builder.setTitle(getString(R.string.wprv_report_edit_alert_close_title));
            builder.setMessage(getString(R.string.wprv_report_edit_alert_close_content));
            builder.setPositiveButton(R.string.wprv_global_button_quit, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    WPConfig.reset(!mViewModel.keepCache());
                    setResult(Activity.RESULT_CANCELED, RESULT_CANCELED, 0);
                    WPReportActivity.super.onBackPressed();

                }
            });
            // A null listener makes cancel just dismiss the dialog and leave the report open.
            builder.setNegativeButton(R.string.wprv_global_cancel, null);
            builder.show();
        } else {
            WPConfig.reset(!mViewModel.keepCache());
            setResult(Activity.RESULT_CANCELED, RESULT_CANCELED, 0);
            WPReportActivity.super.onBackPressed();
        }
    }

    void finishWithError(int errorCode) {
        // TextUtils.isEmpty is also true for null, so an absent Keyvalue entry yields
        // RESULT_ERROR; otherwise the stored string becomes RESULT.
        String result = TextUtils.isEmpty(Keyvalue.get(REPORT_RESULT))? RESULT_ERROR: Keyvalue.get(REPORT_RESULT);
        // Errors return RESULT_OK as the result code; the failure is carried in RESULT and CODE.
        setResult(RESULT_OK, result, errorCode);
        finish();
    }

    void finishWithResult(int code, String result) {
        setResult(code, result, 0);
        finish();
    }

    /**
     * Overload of Activity.setResult that builds the result Intent; every finish path in this
     * class goes through it.
     */
    void setResult(int code, String result, int errorCode) {
        Intent data = new Intent();
        data.putExtra(RESULT, result);
        if (errorCode != 0){
            data.putExtra(CODE, errorCode);
        }
        setResult(code, data);
    }

}
