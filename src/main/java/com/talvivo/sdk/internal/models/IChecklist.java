/*
 * Extends IField with what a checklist line adds: its type and numeric flag, its requirement and
 * drop-off flags, a numeric value, writing, and lock state. The IField members are declared again
 * here.
 */
package com.talvivo.sdk.internal.models;

/**
 * A checklist line of a report part: a yes/no answer or a number (TYPE_BOOLEAN / TYPE_NUMERIC of
 * WPChecklist), written at drop-in and, when the report has one, at drop-off.
 */
public interface IChecklist extends IField {
    String getType();

    boolean isNumerical();

    String titleTr();

    boolean haveDropoff();

    IReport getReport();

    boolean isCompleted();

    boolean getRequired();

    int getPosition();

    boolean getDropoff();

    String getValue();

    String getDropoffValue();

    int getCurNumericValue();

    void writeValue(String value);

    boolean isReadOnly();

    boolean isHidden();

    boolean isLocked();
}
