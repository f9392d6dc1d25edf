package com.talvivo.sdk.internal;

/**
 * Told when the text of a search list changes and when the list is pulled to refresh.
 */
public interface SearchListener {
    void onSearch(String text);

    void onRefresh();
}
