/*
 * Builds initials and full names from a first and last name, given directly or read from an
 * ILanronex.
 */
package com.talvivo.sdk.internal.logic;

import android.text.TextUtils;

import com.talvivo.sdk.internal.models.ILanronex;

public class NameFormatter {
    public static String getInitial(ILanronex lanronex) {
        return getInitial(lanronex.firstName(), lanronex.lastName());
    }

    /**
     * Each non-empty name adds its first character, so a missing name simply drops out, and two
     * empty names give an empty string.
     */
    public static String getInitial(String firstName, String lastName) {
        String initial = "";
        if (!TextUtils.isEmpty(firstName)) {
            initial += firstName.substring(0, 1);
        }
        if (!TextUtils.isEmpty(lastName)) {
            initial += lastName.substring(0, 1);
        }
        return initial;
    }

    public static String getFullName(String firstName, String lastName) {
        // A null name is joined as the text "null", and the single space is always inserted.
        return firstName + " " + lastName;
    }

    public static String getFullName(ILanronex lanronex) {
        return getFullName(lanronex.firstName(), lanronex.lastName());
    }
}
