/*
 * Subclasses supply four string getters for name, phone and email, plus fillInfo, which writes
 * into a report Info passed in by the caller.
 */
package com.talvivo.sdk.internal;

import report.Info;

/**
 * A contact that can fill the fields of a report's part.
 */
public abstract class AbstractContact {
    public abstract String firstName();

    public abstract String lastName();

    public abstract String phoneNumber();

    public abstract String email();

    /** Writes into the info the contact's value of the same name, if it has one. */
    public abstract void fillInfo(Info info);
}
