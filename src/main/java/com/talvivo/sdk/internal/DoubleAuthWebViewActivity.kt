/*
 * Shows a web page that hands back a token through a JavaScript bridge, then returns that token to
 * the caller. Callers launch it with the intent from getIntent and read RESULT_TOKEN from a
 * RESULT_OK result.
 */
package com.talvivo.sdk.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvActivityDoubleAuthWebViewBinding

internal class DoubleAuthWebViewActivity : AppCompatActivity() {
  lateinit var layout: WprvActivityDoubleAuthWebViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val url = intent.getStringExtra(URL)

    // A launch without a URL finishes before any layout is inflated and without setting a result.
    if (url == null) {
      finish()
      return
    }

    layout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_double_auth_web_view)

    // JavaScript is required for the bridge; disabling the cache makes each load go back to the
    // network.
    layout.webview.settings.javaScriptEnabled = true
    layout.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE

    // Page script calls this object under the name authenticationToken; the submitted value
    // becomes the result extra and the activity closes.
    layout.webview.addJavascriptInterface(
        ValueSubmitCallback {
          val intent = Intent()
          intent.putExtra(RESULT_TOKEN, it)
          setResult(Activity.RESULT_OK, intent)
          finish()
        },
        "authenticationToken"
    )

    layout.webview.loadUrl(url)
  }

  companion object {
    const val URL = "URL"
    const val RESULT_TOKEN = "RESULT_TOKEN"

    fun getIntent(context: Context, url: String): Intent {
      return Intent(context, DoubleAuthWebViewActivity::class.java).apply {
        putExtra(URL, url)
      }
    }
  }
}
