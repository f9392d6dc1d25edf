/*
 * Gives value rows a content comparison on their drop-in and drop-off values, leaving item
 * identity and view creation to subclasses.
 */
package com.talvivo.sdk.internal.models.part;

import android.text.TextUtils;

/**
 * A row that shows a value written at drop-in and one written at drop-off; two rows show the
 * same content when both values are equal.
 */
public abstract class ValuePartData extends AbstractPartData {

    private final String mValue;
    private final String mDropoffValue;

    public ValuePartData(String value, String dropoffValue) {
        mValue = value;
        mDropoffValue = dropoffValue;
    }

    @Override
    public boolean isContentTheSame(AbstractPartData other) {
        if (!(other instanceof ValuePartData)) {
            return false;
        }
        ValuePartData data = (ValuePartData) other;
        // TextUtils.equals treats two nulls as equal, so rows with no values match; a row of any
        // other type never does.
        return TextUtils.equals(mValue, data.mValue) && TextUtils.equals(mDropoffValue, data.mDropoffValue);
    }
}
