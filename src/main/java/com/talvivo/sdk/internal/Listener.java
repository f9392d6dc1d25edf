package com.talvivo.sdk.internal;

/**
 * Result of a background job (a PDF download...): its value, or what went wrong.
 */
public interface Listener<T> {
    void onFinish(T result);

    void onError(Exception e);
}
