package com.talvivo.util;

import java.text.DateFormat;
import java.util.Date;

/** Dates as the lists show them, in the user's locale. */
public class DateUtils {

    /** Date and time of a report card, e.g. "14 Dec 2026, 15:36". */
    public static String toSimpleDateV2(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }

    /** A due date, e.g. "14 Dec 2026". */
    public static String toDeadLineFormat(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }
}
