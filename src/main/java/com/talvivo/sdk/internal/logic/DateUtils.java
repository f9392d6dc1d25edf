/*
 * Formats Dates into fixed patterns and parses strings back, using SimpleDateFormat with the
 * default locale and time zone. Parsing never throws a ParseException: stringToDate falls back to
 * the current time, and fromIso tries several patterns before returning null.
 */
package com.talvivo.sdk.internal.logic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * Seconds in one day: 60 * 60 * 24 = 86400.
     */
    public static final long DAYS_IN_SECONDS = 60 * 60 * 24;

    public static String toIso(Date date) {
        return toFormat(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    public static String toSimpleDate(Date date) {
        return toFormat(date, "dd/MM/yyyy");
    }

    public static String toSimpleDateTime(Date date) {
        return toFormat(date, "dd MMM yy - HH:mm");
    }

    public static String toDeadLineFormat(Date date) {
        return toFormat(date, "dd MMM yy");
    }

    public static String toSimpleTime(Date date) {
        return toFormat(date, "HH:mm");
    }

    public static String toGoTime(Date date) {
        return toFormat(date, "yyyy-MM-dd");
    }

    private static String toFormat(Date date, String format) {
        // A new formatter is made per call, so no SimpleDateFormat instance is shared. Month names
        // in patterns like "dd MMM yy" follow the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    public static Date stringToDate(String date, String format) {
        // An empty or null string, like one that fails to parse, yields the current time rather
        // than null.
        if (TextUtils.isEmpty(date)) return new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Tries three patterns in order and returns the first parse that succeeds. The first takes
     * spaces between the date, the time and the zone, and the second takes a 'T' separator with
     * milliseconds. Null is returned only when all three fail.
     */
    public static Date fromIso(String isoDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss' 'Z"); //GMT
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"); //TIMEZONE
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss.SSS' '+SSSS z"); //FULL
        try {
            return simpleDateFormat.parse(isoDate);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.d("SimpleDateFormat", "Fallback to timezone date");
            try {
                return simpleDateFormat1.parse(isoDate);
            } catch (ParseException e1) {
                e1.printStackTrace();
                try {
                    return simpleDateFormat2.parse(isoDate);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return null;
    }

    public static String formatLocale(Context c, Date d) {
        // Uses the device's short date format, so the same date renders differently across locales
        // and user settings.
        return android.text.format.DateFormat.getDateFormat(c).format(d);
    }
}
