/*
 * Wraps the InfosParameters of an info field. List lookups, webview settings, the
 * multiple-selection flags and the min and max bounds are read straight from them.
 * getListMultipleTr first normalizes its bracketed input.
 */
package com.talvivo.sdk.internal.models;

import report.InfosParameters;

public class WPInfoParams implements IInfoParams {
    private InfosParameters mParameters;

    public WPInfoParams(InfosParameters parameters) {
        this.mParameters = parameters;
    }

    @Override
    public String getListTr(long id) {
        return mParameters.getListTr(id);
    }

    @Override
    public String getListMultipleTr(String select) {
        // remove '[', remove ']' and remove ' ' from array with string
        // "[val1,val2,val3]"

        String convertedValues = select
                .replace("[", "")
                .replace("]", "")
                .replace(" ", "");

        return mParameters.getListMutlipleTr(convertedValues);
    }

    @Override
    public int listCount() {
        return (int)mParameters.listCount();
    }

    @Override
    public long getListPosition(int position) {
        return (int)mParameters.getListPosition(position);
    }

    @Override
    public boolean isWebviewWithGeoloc() {
        // Both webview getters read the webview sub-object of the parameters.
        return mParameters.getWebview().getEnableGeoloc();
    }

    @Override
    public String getUrl() {
        return mParameters.getWebview().getURL();
    }

    @Override
    public boolean isMultiple() {
        return mParameters.getIsMultiple();
    }

    @Override
    public boolean canSelectAll() {
        return mParameters.getCanSelectAll();
    }

    @Override
    public long getMin() {
        return mParameters.getMin();
    }

    @Override
    public long getMax() {
        return mParameters.getMax();
    }
}
