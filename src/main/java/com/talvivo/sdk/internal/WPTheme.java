/*
 * Builds ColorStateList objects for form field borders and switch thumbs, and derives one tint
 * color from a report's state. Normal field borders use getMainTint for the pressed, focused and
 * catch-all states and a fixed border color for the disabled and idle enabled states. The error
 * and empty variants map every state to a single color. getMainTint falls back to white when no
 * valid report is given.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.models.IReport;

import report.Struct;

public class WPTheme {

    public static ColorStateList getEditTextColorStateList(Context c, IReport iReport) {
        // ColorStateList uses the first row whose states match the view, so order matters. An
        // enabled field that is pressed or focused matches those rows before it reaches the plain
        // enabled row.
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},  //disabled
                new int[]{android.R.attr.state_pressed},   // Pressed
                new int[]{android.R.attr.state_focused}, // Focused
                new int[]{android.R.attr.state_enabled}, //enabled
                new int[]{}      //default / normal
        };

        final int disabled = c.getResources().getColor(R.color.wprv_fieldBorderDefaultColor);
        // Pressed, focused and the catch-all row take the report tint, while an enabled but idle
        // field keeps the default border color.
        final int pressed = getMainTint(c, iReport);
        final int focused = getMainTint(c, iReport);
        final int fill = c.getResources().getColor(R.color.wprv_fieldBorderDefaultColor);
        final int normal = getMainTint(c, iReport);

        // Colors must follow the same order as the state rows: colors[i] is used for states[i].
        final int[] colors = new int[]{
                disabled, pressed, focused, fill, normal
        };

        return new ColorStateList(states, colors);
    }

    public static ColorStateList getEditTextErrorColorStateList(Context c) {
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},  //disabled
                new int[]{android.R.attr.state_pressed},   // Pressed
                new int[]{android.R.attr.state_focused}, // Focused
                new int[]{android.R.attr.state_enabled}, //enabled
                new int[]{}      //default / normal
        };

        final int disabled = c.getResources().getColor(R.color.wprv_fieldErrorColor);
        final int pressed = c.getResources().getColor(R.color.wprv_fieldErrorColor);
        final int focused = c.getResources().getColor(R.color.wprv_fieldErrorColor);
        final int fill = c.getResources().getColor(R.color.wprv_fieldErrorColor);
        final int normal = c.getResources().getColor(R.color.wprv_fieldErrorColor);

        final int[] colors = new int[]{
                disabled, pressed, focused, fill, normal
        };

        return new ColorStateList(states, colors);
    }

    public static ColorStateList getEditTextEmptyColorStateList(Context c, Struct stc) {
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},  //disabled
                new int[]{android.R.attr.state_pressed},   // Pressed
                new int[]{android.R.attr.state_focused}, // Focused
                new int[]{android.R.attr.state_enabled}, //enabled
                new int[]{}      //default / normal
        };

        // Every row gets the same grey, so the field looks the same whatever its state.
        final int disabled = c.getResources().getColor(R.color.wprv_grey);
        final int pressed = c.getResources().getColor(R.color.wprv_grey);
        final int focused = c.getResources().getColor(R.color.wprv_grey);
        final int fill = c.getResources().getColor(R.color.wprv_grey);
        final int normal = c.getResources().getColor(R.color.wprv_grey);

        final int[] colors = new int[]{
                disabled, pressed, focused, fill, normal
        };

        return new ColorStateList(states, colors);
    }

    public static ColorStateList getSwitchThumbColorStateList(Context c, IReport iReport) {
        // Rows are tested in order, so a disabled switch shows the disabled color even when it is
        // checked.
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, //disabled
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{} //default / normal
        };

        final int disabled = c.getResources().getColor(R.color.wprv_fieldColor);
        final int checked = c.getResources().getColor(R.color.wprv_success);
        final int unchecked = c.getResources().getColor(R.color.wprv_error);

        final int[] colors = new int[]{
                disabled, checked, unchecked
        };

        return new ColorStateList(states, colors);
    }


    public static ColorStateList getDefaultColorStateList(Context c) {
        final int[][] states = new int[][]{
                new int[]{} //default / normal
        };

        final int normal = Color.WHITE;

        final int[] colors = new int[]{
                normal
        };

        return new ColorStateList(states, colors);
    }

    /**
     * The null and validity check runs first, so isDropin is never called on a null report.
     * Example: a valid report with isDropin true gets the initial color, and one that is neither
     * drop-in nor drop-off gets the archived color.
     */
    public static int getMainTint(Context c, IReport iReport) {
        if (iReport == null || !iReport.isValid()) return Color.WHITE;
        if (iReport.isDropin()) {
            return c.getResources().getColor(R.color.wprv_report_initial);
        } else if (iReport.isDropoff()) {
            return c.getResources().getColor(R.color.wprv_report_final);
        } else {
            return c.getResources().getColor(R.color.wprv_report_archived);
        }
    }
}
