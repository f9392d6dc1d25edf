/*
 * Defines a report information field: its type, name and flags, its value writer, its VIN lookup
 * task and whether it is showing an error. The static formatContent turns a stored raw value into
 * display text based on the field type. A date value is parsed as yyyy-MM-dd and reformatted for
 * the device locale. A list value is treated as a numeric id and translated through the field's
 * params. Empty content and other types come back unchanged.
 */
package com.talvivo.sdk.internal.models;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.talvivo.sdk.internal.logic.DateUtils;

public interface IInfo extends IField {
    String getType();
    String getName();
    boolean getDropoff();
    boolean getRequired();

    void writeValue(String value);
    long getFieldId();
    IInfoParams getParams();
    boolean isLocked();

    Task<Void> searchVin();

    void setShowError(boolean displaying);

    boolean isShowingError();

    static String formatContent(Context context, IInfo infos, String content) {
        if (infos.getType().equals("date") && !TextUtils.isEmpty(content)) {
            return DateUtils.formatLocale(
                    context,
                    DateUtils.stringToDate(
                            content,
                            "yyyy-MM-dd"
                    )
            );
        } else if (infos.getType().equals("list") && !TextUtils.isEmpty(content)) {
            // Content "3" is parsed as id 3 and translated with getListTr(3). If the content is
            // not numeric, such as "abc", or any other exception is thrown during the lookup, the
            // raw content is returned instead.
            try {
                return infos.getParams().getListTr(Long.valueOf(content));
            } catch (Exception e) {
                return content;
            }
        } else {
            return content;
        }
    }
}
