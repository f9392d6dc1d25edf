/*
 * Callback that receives the token string passed from the web page.
 */
package com.talvivo.helper

interface WebViewSSOListener {
    fun returnToken(token: String?)

}
