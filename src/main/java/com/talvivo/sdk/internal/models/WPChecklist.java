/*
 * Wraps a report Checklist together with its owning WPPart. Reads are passed straight to the
 * checklist. Locking and writes go through the part's report: a value write is sent to the report
 * with the part position and this checklist's position. Numeric checklists store their value as a
 * decimal string, which getNumericValue converts to an int.
 */
package com.talvivo.sdk.internal.models;

import android.text.TextUtils;

import com.talvivo.sdk.R;

import report.Checklist;

public class WPChecklist implements IChecklist {
    public static final String TYPE_BOOLEAN = "boolean";
    public static final String TYPE_NUMERIC = "numeric";
    private Checklist mChecklist;
    private WPPart mPart;

    public WPChecklist(Checklist checklist, WPPart wpPart) {
        this.mChecklist = checklist;
        this.mPart = wpPart;
    }

    @Override
    public String getType() {
        return mChecklist.getType();
    }

    @Override
    public boolean isNumerical() {
        return getType().equals(TYPE_NUMERIC);
    }

    @Override
    public String titleTr() {
        return mChecklist.titleTr();
    }

    @Override
    public boolean haveDropoff() {
        return mChecklist.haveDropoff();
    }

    @Override
    public IReport getReport() {
        return mPart.getReport();
    }

    @Override
    public boolean isCompleted() {
        return mChecklist.isCompleted();
    }

    @Override
    public boolean getRequired() {
        return mChecklist.getRequired();
    }

    @Override
    public int getPosition() {
        return (int)mChecklist.getPosition();
    }

    @Override
    public boolean getDropoff() {
        return mChecklist.getDropoff();
    }

    @Override
    public String getValue() {
        return mChecklist.getValue();
    }

    @Override
    public String getDropoffValue() {
        return mChecklist.getDropoffValue();
    }

    /**
     * While the report is in dropin mode, the dropin value is used. Otherwise the dropoff value is
     * used. An empty value gives 0.
     */
    @Override
    public int getCurNumericValue() {
        if (getReport().isDropin()) {
            return getNumericValue(getValue());
        } else {
            return getNumericValue(getDropoffValue());
        }
    }

    /**
     * Returns a string resource id for a switch label, not the text itself. Callers resolve it
     * with a Context.
     */
    public static int getCheckTextValue(boolean isChecked) {
        if (isChecked) {
            return R.string.wprv_field_switch_on;
        } else {
            return R.string.wprv_field_switch_off;
        }
    }

    @Override
    public void writeValue(String value) {
        getReport().writeChecklistValue(mPart.getPosition(), getPosition(), value);
    }

    @Override
    public boolean isReadOnly() {
        return mChecklist.getReadOnly();
    }

    @Override
    public boolean isHidden() {
        return mChecklist.getHidden();
    }

    /**
     * The checklist is locked in history mode. It is also locked during dropoff if it is not a
     * dropoff checklist. For example, a report in dropoff mode with getDropoff() false gives true.
     */
    @Override
    public boolean isLocked() {
        return (getReport().isDropoff() && !getDropoff()) || getReport().isHistory();
    }

    /**
     * Empty or null strings give 0. Any other string must be a valid integer, because
     * Integer.valueOf throws NumberFormatException for input such as "abc" or "1.5".
     */
    public static int getNumericValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            return Integer.valueOf(value);
        }
        return 0;
    }
}
