package com.talvivo.helper

import android.content.Context
import android.webkit.JavascriptInterface

class WebAppInterface(ctx: Context){
    /** Instantiate the interface and set the context  */
    var mContext: Context = ctx
    private var listenerSSO: WebViewSSOListener? = null
    var data: String? = null


    /**
     * Called from JavaScript in the web view, not on the main thread, so listeners must not touch
     * views directly.
     */
    @JavascriptInterface
    fun sendData(data: String?) {
        this.data = data
        listenerSSO?.returnToken(data)
    }

    fun setWebViewSSOListener (listener: WebViewSSOListener) {
        listenerSSO = listener
        // The listener is called once with the value already sent by the page, if any, as soon as it is set.
        data?.let { listener.returnToken(it) }
    }
}
