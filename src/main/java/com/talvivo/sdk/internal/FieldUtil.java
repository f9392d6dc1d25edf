/*
 * Maps a field to one of three view types (initial, dropoff, archived dropoff) from its report's
 * flags and whether the field has dropoff data.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IField;

public class FieldUtil {
    public final static int TYPE_INITIAL = 0;
    public final static int TYPE_DROPOFF = 1;
    public final static int TYPE_DROPOFF_ARCHIVED = 2;

    /**
     * Returns the type of the field in the current state of the field and report
     */
    public static int viewTypeByState(IField field)
    {
        // Dropoff types need all three conditions; if they hold but the report is neither in
        // dropoff nor in history, it still falls back to TYPE_INITIAL.
        if (field.getReport().getDropoff() && !field.getReport().isDropin() && field.haveDropoff()) {
            if (field.getReport().isDropoff()) {
                return TYPE_DROPOFF;
            }
            else if (field.getReport().isHistory()) {
                return TYPE_DROPOFF_ARCHIVED;
            }
        }
        return TYPE_INITIAL;
    }

    public static boolean isInitial(IField field)
    {
        return viewTypeByState(field) == TYPE_INITIAL;
    }
}
