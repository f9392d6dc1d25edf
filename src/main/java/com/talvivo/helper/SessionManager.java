/*
 * Keeps session-wide state in static methods. The signed-in user comes from User, and signing out
 * clears the private preferences store. Language changes go either to the open report or to
 * Config, and setAppLanguage also updates the app's resources. A static flag reports whether the
 * report list should be reloaded.
 */
package com.talvivo.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.talvivo.R;
import com.talvivo.model.LangData;

import config.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import report.Report;

import user.Struct;
import user.User;

public class SessionManager {

    public static final String PREFS_SESSION = "wp_user_session";

    /**
     * Process-wide flag; it starts false and unflagRefreshReportList resets it to false.
     */
    private static boolean mShouldRefreshReportList = false;

    public static Struct getUser() {
        return User.getCurrent();
    }


    /**
     * Logs out through User, then removes every key in the session preferences; apply updates
     * memory at once and writes to disk in the background.
     */
    public static void disconnect(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_SESSION, Context.MODE_PRIVATE).edit();
        User.logout();
        editor.clear();
        editor.apply();
    }

    /**
     * With changeOnlyFirstCall false, only the open report takes the language, and nothing happens
     * when no report is open; with true, the code is logged and passed to Config.setLocal, which
     * in this branch always receives true.
     */
    public static void setGoLanguage(String languelocal, boolean changeOnlyFirstCall) {
        if (!changeOnlyFirstCall) {

            if (Report.getCurrent() != null) {
                Report.getCurrent().setLocal(languelocal);
            }
        } else {
            Log.e("log", languelocal);
            Config.setLocal(languelocal, changeOnlyFirstCall);
        }
    }


    /**
     * Shows the app in the given language (the report screens' language picker): the resources and
     * the open report's language follow it.
     */
    public static void setAppLanguage(Context context, Locale locale) {
        // When the application's locale manager is null, the resources keep their language, but
        // the report language below still changes.
        if (com.talvivo.TalviVoApplication.localeManager != null) {
            com.talvivo.TalviVoApplication.localeManager.setNewLocale(context, locale.getLanguage());
        }
        // Passing false sends the code, for example "fr" from Locale("fr"), to the open report and
        // not to Config.
        setGoLanguage(locale.getLanguage(), false);
    }

    /**
     * Builds a new list of 13 entries in this fixed order, each a flag, a localized name and a
     * language-only Locale; flag names do not always match the code, e.g. ic_flag_si with "sl",
     * ic_flag_cz with "cs".
     */
    public static List<LangData> getSupportedLanguage(Context context) {
        ArrayList<LangData> locales = new ArrayList<>();
        locales.add(new LangData(R.drawable.ic_flag_en, context.getString(R.string.locales_en), new Locale("en")));
        locales.add(new LangData(R.drawable.ic_flag_es, context.getString(R.string.locales_es), new Locale("es")));
        locales.add(new LangData(R.drawable.ic_flag_fr, context.getString(R.string.locales_fr), new Locale("fr")));
        locales.add(new LangData(R.drawable.ic_flag_pt, context.getString(R.string.locales_pt), new Locale("pt")));
        locales.add(new LangData(R.drawable.ic_flag_de, context.getString(R.string.locales_de), new Locale("de")));
        locales.add(new LangData(R.drawable.ic_flag_pl, context.getString(R.string.locales_pl), new Locale("pl")));
        locales.add(new LangData(R.drawable.ic_flag_nl, context.getString(R.string.locales_nl), new Locale("nl")));
        locales.add(new LangData(R.drawable.ic_flag_it, context.getString(R.string.locales_it), new Locale("it")));
        locales.add(new LangData(R.drawable.ic_flag_si, context.getString(R.string.locales_sl), new Locale("sl")));
        locales.add(new LangData(R.drawable.ic_flag_ro, context.getString(R.string.locales_ro), new Locale("ro")));
        locales.add(new LangData(R.drawable.ic_flag_cz, context.getString(R.string.locales_cs), new Locale("cs")));
        locales.add(new LangData(R.drawable.ic_flag_se, context.getString(R.string.locales_sv), new Locale("sv")));
        locales.add(new LangData(R.drawable.ic_flag_tr, context.getString(R.string.locales_tr), new Locale("tr")));

        return locales;
    }

    public static void unflagRefreshReportList() {
        mShouldRefreshReportList = false;
    }

    public static boolean shouldRefreshReportList() {
        return mShouldRefreshReportList;
    }
}
