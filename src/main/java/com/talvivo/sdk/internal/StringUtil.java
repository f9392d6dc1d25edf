/*
 * Holds string helpers used to build web URLs.
 */
package com.talvivo.sdk.internal;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Map;

/**
 * String helpers.
 */
public class StringUtil {

    /**
     * Fills the query of a web info's URL: each "{key}" in the URL takes the value stored under
     * that key in the preferences (URL-encoded); unknown keys are left out.
     */
    public static String formatQueryURL(String url, SharedPreferences preferences) {
        if (url == null) return "";
        String result = url;
        Map<String, ?> values = preferences.getAll();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            // A null stored value becomes an empty string; any other value goes through
            // String.valueOf.
            String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
            result = result.replace("{" + entry.getKey() + "}", Uri.encode(value));
        }
        // Uri.encode turns braces inside values into escapes, so this strip removes only
        // placeholders that had no preference: "a?id={id}&n={x}" with id=7 gives "a?id=7&n=".
        return result.replaceAll("\\{[^}]*\\}", "");
    }
}
