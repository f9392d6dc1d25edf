package com.talvivo.sdk.internal.models;

/**
 * Read-only view of a field's parameters: list choices, webview settings and numeric bounds.
 */
public interface IInfoParams {
    String getListTr(long id);

    /**
     * Read a string of format "[val1, val2, val3, ...]"
     * and return "val1, val2, val3, ..." translated value.
     */
    String getListMultipleTr(String select);

    int listCount();

    long getListPosition(int index);

    boolean isWebviewWithGeoloc();

    String getUrl();

    boolean isMultiple();

    boolean canSelectAll();

    long getMin();

    long getMax();
}
