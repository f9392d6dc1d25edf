/*
 * Turns an info field's stored value into display text. It picks the initial or drop-off value by
 * struct state, shows dates in the device's short format, and replaces list ids with their
 * translated label.
 */
package com.talvivo.sdk.internal.logic;

import android.content.Context;
import android.text.TextUtils;

import com.talvivo.sdk.internal.models.IInfo;

public class InfoExtension {
    /**
     * These are compared against info.getType(); only the date and list types change what
     * formatContent returns.
     */
    public static final String TYPE_DATE = "date";
    public static final String TYPE_DROPDOWN = "dropdown";
    public static final String TYPE_LIST = "list";
    public static final String TYPE_NUMERIC = "number";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_VIN = "vin_scan";
    public static final String TYPE_SCAN = "scan";
    public static final String TYPE_PLATE = "plate_scan";
    public static final String TYPE_WEBVIEW = "webview";

    public static String formatContent(IInfo info, Context c, StructState stcState) {
        // Any state other than INITIAL reads the drop-off value.
        String baseValue = stcState == StructState.INITIAL ? info.getValue() : info.getDropoffValue();
        if (info.getType().equals(TYPE_DATE) && !TextUtils.isEmpty(baseValue))
            baseValue = DateUtils.formatLocale(c, DateUtils.stringToDate(baseValue, "yyyy-MM-dd"));
        else if (info.getType().equals(TYPE_LIST) && !TextUtils.isEmpty(baseValue))
            try {
                // Example: a stored "3" is looked up as list id 3 and replaced by its translation.
                baseValue = info.getParams().getListTr(Long.valueOf(baseValue));
            } catch (Exception e) {
                // keep the raw value when it is not a list id
            }
        return baseValue;
    }
}
