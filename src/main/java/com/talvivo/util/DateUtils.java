/*
 * Adds a locale-formatted date and time to the SDK date helpers it extends.
 */
package com.talvivo.util;

import java.text.DateFormat;
import java.util.Date;

/** Dates as the lists show them: the report SDK's forms, and the report card's, in the user's locale. */
public class DateUtils extends com.talvivo.sdk.internal.logic.DateUtils {

    /** Date and time of a report card, e.g. "14 Dec 2026, 15:36". */
    public static String toSimpleDateV2(Date date) {
        // Medium date and short time, in the default locale at the moment of the call.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }
}
