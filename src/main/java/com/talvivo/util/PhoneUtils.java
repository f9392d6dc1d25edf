/*
 * Picks a country code by falling back from the SIM to the network to the locale, skipping any
 * empty answer.
 */
package com.talvivo.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Phone number helpers.
 */
public class PhoneUtils {

    /**
     * The two-letter country code (upper case) of the SIM, else of the network, else of the
     * device locale; used as the default region of a typed phone number.
     */
    public static String getDefaultCountryIso(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = null;
        if (manager != null) {
            iso = manager.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) {
                iso = manager.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(iso)) {
            // Also reached when there is no telephony service; e.g. a device set to en_US gives
            // "US".
            iso = Locale.getDefault().getCountry();
        }
        // Locale.ROOT keeps the upper-casing independent of the user's language.
        return iso.toUpperCase(Locale.ROOT);
    }
}
