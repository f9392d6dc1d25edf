/*
 * Runs a single sign-on page in a WebView and turns the final redirect into an activity result.
 * The caller passes the start URL and an optional title as extras. Cache, form data and cookies
 * are wiped before loading, so no earlier web session carries into the login. Every link is kept
 * inside the view until a redirect carries the token prefix. The code value is then returned with
 * RESULT_OK and the activity closes.
 */
package com.talvivo.activity.profile

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talvivo.R
import com.talvivo.sdk.internal.BaseActivity

class WebViewSSOActivity : BaseActivity() {

    companion object {
        /**
         * Extra keys the caller uses for the page address and the toolbar title.
         */
        const val URL = "URL"
        const val TITLE = "Title"
        private const val TAG = "WebViewActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_sso)
        setBackToolbar()

        val bundle = intent.extras
        // Without extras there is no page to show, so the activity closes at once with no result
        // set.
        if (bundle == null) {
            finish()
            return
        }
        // A missing URL becomes the empty string, which is still passed to loadUrl below.
        val url = if (bundle.getString(URL) != null) bundle.getString(URL)!! else ""
        val title = if (bundle.getString(TITLE) != null) bundle.getString(TITLE)!! else ""
        if (!TextUtils.isEmpty(title))
            setTitle(title)

        val webView = findViewById<View>(R.id.web_view) as WebView
        val cookieManager = CookieManager.getInstance()
        webView.clearCache(true)
        webView.clearFormData()
        webView.settings.javaScriptEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, removal is asynchronous and the callback gets a Boolean
            // telling whether any cookie was removed; older versions use the synchronous call.
            cookieManager.removeAllCookies { value ->
                Log.i("Cookies", "Cookie removed: $value")
            }
        } else {
            cookieManager.removeAllCookie()
        }

        webView.webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, urlNewString: String): Boolean {
                // A redirect starting with the token prefix ends the flow: the code value after
                // the prefix is returned as the result under the "Token" extra.
                if (urlNewString.startsWith("https://sso.example/token?code=")) {
                    // Query parameters and any fragment after the code are cut off, so
                    // "…code=abc&state=x#y" yields "abc".
                    val token = urlNewString.removePrefix("https://sso.example/token?code=").substringBefore('&').substringBefore('#')
                    val returnIntent = Intent()
                    returnIntent.putExtra("Token", token)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
                else {
                    Log.i("shouldOverrideUrlLoad:", urlNewString)
                    // Loading every other URL here and returning true keeps the whole flow inside
                    // this WebView instead of handing links to a browser.
                    webView.loadUrl(urlNewString)
                }
                return true
            }
        }
        webView.loadUrl(url)
    }

}
