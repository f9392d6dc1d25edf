/*
 * Holds static SDK settings that stay in force for the whole process until they are changed. It
 * also has two helpers: reset discards the current report and, on request, the core cache, while
 * refreshLanguage applies forcedLng to a context's resources with the same steps as
 * LocaleManager.updateResources.
 */
package com.talvivo.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import report.Report;
import wprv.Wprv;

/**
 * Process-wide settings of the report SDK, set by the app before a report screen opens.
 */
public class WPConfig {

    /** Language forced on the report screens; null follows the device. */
    public static String forcedLng = null;

    /** Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE locks the report screen; other values leave it free. */
    public static int forcedReportOrientation = Configuration.ORIENTATION_UNDEFINED;

    /** Hides the camera orientation hint of the photo screens. */
    public static boolean hideCameraOrientationHint = false;

    /** Hides the progress dialog of WPReportDownloadingController while a report downloads. */
    public static boolean hideLoadingDialog = false;

    /**
     * Drops the current report; with clearCache the core's cached files go too.
     */
    public static void reset(boolean clearCache) {
        Report.removeCurrent();
        if (clearCache) {
            // Runs only after Report.removeCurrent has returned.
            Wprv.clearCache();
        }
    }

    /**
     * Applies forcedLng to the resources of the given context; nothing changes while it is null.
     */
    public static void refreshLanguage(Context context) {
        if (forcedLng == null) {
            return;
        }
        // A code such as "fr" becomes a language-only Locale with no country part.
        Locale locale = new Locale(forcedLng);
        // Changes the default for the whole process, not only this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy is edited so the live configuration changes only through updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
