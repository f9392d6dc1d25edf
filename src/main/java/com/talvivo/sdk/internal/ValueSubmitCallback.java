/*
 * Lets a web page pass a string to the app: the page calls submit, which forwards the value
 * unchanged to onValueSubmitted.
 */
package com.talvivo.sdk.internal;

import android.webkit.JavascriptInterface;

/**
 * JavaScript bridge through which a web page hands a value back to the app
 * ({@code window.<name>.submit(value)}).
 */
public interface ValueSubmitCallback {

    /**
     * Reached from WebView's bridge thread, not the main thread.
     */
    void onValueSubmitted(String value);

    /** The method the page calls; the annotation has to sit on the method WebView finds. */
    @JavascriptInterface
    default void submit(String value) {
        onValueSubmitted(value);
    }
}
