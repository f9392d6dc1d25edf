/*
 * Declares what a part field exposes: its title, its drop-in and drop-off values, completion,
 * position, and its read-only and hidden flags.
 */
package com.talvivo.sdk.internal.models;

/**
 * A field of a report part that holds a value (an information field; checklists have the same
 * shape).
 */
public interface IField {
    String titleTr();

    boolean haveDropoff();

    IReport getReport();

    boolean isCompleted();

    String getValue();

    String getDropoffValue();

    int getPosition();

    boolean isReadOnly();

    boolean isHidden();
}
