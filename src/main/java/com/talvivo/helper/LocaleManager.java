/*
 * Persists one language code in private preferences and pushes it into a context's Resources.
 * setNewLocale saves and applies a code, setLocale reapplies the saved one, and getLocale reads
 * back the primary locale. Both apply paths go through updateResources.
 */
package com.talvivo.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Keeps the language chosen for the app (the account's language) and applies it to the
 * resources; the choice is stored so that the next start uses it too.
 */
public class LocaleManager {

    private static final String PREFS = "locale_manager";
    private static final String KEY_LANGUAGE = "language";

    private final SharedPreferences mPrefs;

    public LocaleManager(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Applies the stored language, if any, to the context's resources. */
    public Context setLocale(Context context) {
        String language = mPrefs.getString(KEY_LANGUAGE, null);
        // Until setNewLocale has saved a code, the resources keep whatever language they already
        // had.
        if (language != null) {
            updateResources(context, language);
        }
        return context;
    }

    /** Stores the language and applies it to the context's resources. */
    public Context setNewLocale(Context context, String language) {
        // The code is saved before it is applied. apply() updates the in-memory preferences at
        // once and writes to disk later, so a following setLocale already sees this code.
        mPrefs.edit().putString(KEY_LANGUAGE, language).apply();
        updateResources(context, language);
        return context;
    }

    /** The locale the resources are shown in. */
    public static Locale getLocale(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        // From Android N a configuration holds a locale list whose first entry is the primary one;
        // older versions keep a single locale field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
    }

    private static void updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Changes the default for the whole process, not just these resources.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
