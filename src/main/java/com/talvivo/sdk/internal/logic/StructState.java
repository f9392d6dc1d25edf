/*
 * Picks which of a field's two values is meant: the drop-in one or the drop-off one.
 */
package com.talvivo.sdk.internal.logic;

/**
 * Which value of a report field is meant: the one written at drop-in (INITIAL) or at drop-off.
 */
public enum StructState {
    INITIAL, DROPOFF
}
