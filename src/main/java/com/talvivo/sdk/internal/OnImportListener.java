package com.talvivo.sdk.internal;

/**
 * Told which entry of an import list (fleet item, contact) the user picked.
 */
public interface OnImportListener<T> {
    void onImportClick(T item);
}
