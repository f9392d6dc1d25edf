/*
 * Loads a report before showing it. The source is either a report code or a template id with fill
 * data, both read from the launching intent. Once the report has loaded, the activity starts
 * WPReportActivity for a result and passes that outcome back to its own caller. Every failure ends
 * the activity with Activity.RESULT_CANCELED and a WPReportActivity.RESULT extra describing the
 * reason. The static getIntent and getIntentForTemplate builders set the extras that onCreate
 * reads.
 */
package com.talvivo.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ErrorDisplayer;

public class WPLoadingActivity extends AppCompatActivity {
    /**
     * Intent extra keys shared by onCreate and the static intent builders.
     */
    private static final String PARAM = "PARAM";
    private static final String FORCED_LNG = "FORCED_LNG";
    private static final String DATA_TO_FILL_TEMPLATE = "DATA_TO_FILL_TEMPLATE";
    private WPReportDownloadingController mController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.initHttpWarper();
        // The forced language comes only from the FORCED_LNG extra and is stored globally in
        // WPConfig. The refresh runs before setContentView, so the layout is inflated after the
        // language has been applied.
        WPConfig.forcedLng=getIntent().getStringExtra(FORCED_LNG);
        WPConfig.refreshLanguage(getBaseContext());
        setContentView(R.layout.wprv_activity_loading);

        // The controller reports back through this observer. A loaded report opens
        // WPReportActivity with request code 8779, which onActivityResult checks. A user cancel
        // finishes with RESULT_CANCELED in the extra.
        mController = new WPReportDownloadingController(this, new WPReportLoadedObserver(this, "") {
            @Override
            public void onReportLoaded() {
                // If building or starting the report intent throws, an error dialog is shown
                // instead. Its dismiss handler sets RESULT_ERROR and its cancel handler sets
                // RESULT_CANCELED, and both then finish the activity.
                try {
                    final Intent startingIntent = WPReportActivity.getStartingIntent(WPLoadingActivity.this, (WPParameters) WPLoadingActivity.this.getIntent().getParcelableExtra(PARAM), WPLoadingActivity.this.getIntent().getStringExtra(FORCED_LNG));

                    WPLoadingActivity.this.startActivityForResult(startingIntent, 8779);
                } catch (Exception e) {
                    AlertDialog dialog = ErrorDisplayer.getDialogBuilderError(WPLoadingActivity.this, e).create();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_ERROR);
                            WPLoadingActivity.this.setResult(Activity.RESULT_CANCELED, returnIntent);
                            WPLoadingActivity.this.finish();
                        }
                    });
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_CANCELED);
                            WPLoadingActivity.this.setResult(Activity.RESULT_CANCELED, returnIntent);
                            WPLoadingActivity.this.finish();
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onCancel() {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_CANCELED);
                WPLoadingActivity.this.setResult(Activity.RESULT_CANCELED, returnIntent);
                WPLoadingActivity.this.finish();
            }
        }) {
            // Load errors finish the activity with RESULT_ERROR and pass the exception's localized
            // message in RESULT_DETAIL.
            @Override
            protected void onException(Throwable e) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_ERROR);
                returnIntent.putExtra(WPReportActivity.RESULT_DETAIL, e.getLocalizedMessage());
                WPLoadingActivity.this.setResult(Activity.RESULT_CANCELED, returnIntent);
                WPLoadingActivity.this.finish();
            }
        };
        // Reads the same "PROOVCODE" key that the PROOVCODE constant holds. A non-empty code takes
        // priority over any template id.
        final String proovCode = getIntent().getStringExtra("PROOVCODE");
        if (!TextUtils.isEmpty(proovCode)) {
            // keepCache is honoured only when PARAM is present and really is a WPParameters.
            // Otherwise the single-argument load is used.
            if (getIntent().hasExtra(PARAM) && getIntent().getParcelableExtra(PARAM) instanceof WPParameters) {
                boolean keepCache = ((WPParameters) getIntent().getParcelableExtra(PARAM)).keepCache;
                mController.load(proovCode, keepCache);
            } else {
                mController.load(proovCode);
            }
        } else {
            // -1 is the sentinel for "no template id". For example, an intent with neither a code
            // nor TEMPLATE_ID reaches the else branch and finishes at once with RESULT_ERROR.
            int dataToFillTemplateId = getIntent().getIntExtra("TEMPLATE_ID", -1);
            if (dataToFillTemplateId != -1) {
                int templateId = getIntent().getIntExtra("TEMPLATE_ID", -1);
                String dataForTemplate = getIntent().getStringExtra(DATA_TO_FILL_TEMPLATE);
                mController.loadTemplate(templateId, dataForTemplate);
            } else {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_ERROR);
                WPLoadingActivity.this.setResult(Activity.RESULT_CANCELED, returnIntent);
                WPLoadingActivity.this.finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 8779 with RESULT_OK is forwarded as success. Every other outcome, including
        // any other request code, finishes with RESULT_CANCELED, but the child's data intent is
        // still passed on.
        if (requestCode == 8779) {
            if (resultCode == Activity.RESULT_OK)
            {
                WPLoadingActivity.this.setResult(Activity.RESULT_OK, data);
                WPLoadingActivity.this.finish();
            } else {
                WPLoadingActivity.this.setResult(Activity.RESULT_CANCELED, data);
                WPLoadingActivity.this.finish();
            }
        } else {
            WPLoadingActivity.this.setResult(Activity.RESULT_CANCELED, data);
            WPLoadingActivity.this.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final String PROOVCODE = "PROOVCODE";

    /**
     * Each overload builds on the previous one and adds one more extra. Intents from these
     * builders set PROOVCODE, so onCreate takes the report-code path.
     */
    public static Intent getIntent(Context context, String proovCode) {
        final Intent intent = new Intent(context, WPLoadingActivity.class);
        intent.putExtra(PROOVCODE, proovCode);
        return intent;
    }

    public static Intent getIntent(Context context, String proovCode, WPParameters param) {
        final Intent intent = getIntent(context, proovCode);
        intent.putExtra(PARAM, param);
        return intent;
    }

    public static Intent getIntent(Context context, String proovCode, WPParameters param, String forcedLanguage) {
        final Intent intent = getIntent(context, proovCode, param);
        intent.putExtra(FORCED_LNG, forcedLanguage);

        return intent;
    }

    /**
     * No PROOVCODE is set, so onCreate takes the template path. A templateId of -1 would be read
     * as missing and lead to RESULT_ERROR.
     */
    public static Intent getIntentForTemplate(Context context, int templateId, WPParameters param) {
        final Intent intent = new Intent(context, WPLoadingActivity.class);
        intent.putExtra("TEMPLATE_ID", templateId);
        intent.putExtra(PARAM, param);
        return intent;
    }

    public static Intent getIntentForTemplate(Context context, int templateId, WPParameters param, String forcedLanguage, String dataForTemplate) {
        final Intent intent = getIntentForTemplate(context, templateId, param);
        intent.putExtra(FORCED_LNG, forcedLanguage);
        intent.putExtra(DATA_TO_FILL_TEMPLATE, dataForTemplate);
        return intent;
    }
}
