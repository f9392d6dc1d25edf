/*
 * Sets up the page in a fixed order in onCreate: close button, JavaScript, the submit interface,
 * the optional geolocation interface, and only then loadUrl, so both interfaces exist before the
 * page runs. geolocationProvider is created only when WITH_GEOLOC is set. It is started at once
 * when location permission is already held, or else from onRequestPermissionsResult. onDestroy
 * passes the activity's end on to it.
 */
package com.talvivo.sdk.internal

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.talvivo.sdk.AbstractLocationFinder
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvActivityInfoWebViewBinding

/**
 * A web page that fills fields of a part: the page hands back a JSON array of {name, value}
 * through window.webviewResponse.submit(json), which goes to the caller under "RESULT" with the
 * field's "FIELD_ID". With geolocation, the page reads the device's position through
 * window.geolocation.getGeolocation().
 */
class InfoWebViewActivity : BaseActivity() {

    private lateinit var layout: WprvActivityInfoWebViewBinding
    private var geolocationProvider: GeolocationProvider? = null

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_info_web_view)
        // Closing this way sets no result, so the caller sees a cancel.
        layout.tvClose.setOnClickListener { finish() }
        layout.webview.settings.javaScriptEnabled = true
        layout.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                // Shows the page's own title once loading ends; the title may be null.
                layout.tvTitle.text = view?.title
            }
        }
        layout.webview.addJavascriptInterface(
            ValueSubmitCallback {
                // The submitted string goes back as-is under "RESULT", paired with the field id
                // the launching intent carried, or -1 if it had none.
                setResult(Activity.RESULT_OK, Intent()
                    .putExtra("FIELD_ID", intent.getLongExtra(FIELD_ID, -1))
                    .putExtra("RESULT", it))
                finish()
            },
            "webviewResponse"
        )
        if (intent.getBooleanExtra(WITH_GEOLOC, false)) {
            // The observer passed in ignores every value.
            val provider = GeolocationProvider(Observer { })
            geolocationProvider = provider
            layout.webview.addJavascriptInterface(provider, "geolocation")
            if (AbstractLocationFinder.hasLocationPermission(this)) {
                provider.onCreate(this, this)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQ_LOCATION)
            }
        }
        // A missing URL extra loads an empty string.
        layout.webview.loadUrl(intent.getStringExtra(URL) ?: "")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the permission itself rather than grantResults; if it was refused, the provider
        // stays registered with the page but is never started.
        if (requestCode == REQ_LOCATION && AbstractLocationFinder.hasLocationPermission(this)) {
            geolocationProvider?.onCreate(this, this)
        }
    }

    override fun onDestroy() {
        geolocationProvider?.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val URL = "URL"
        private const val WITH_GEOLOC = "WITH_GEOLOC"
        private const val FIELD_ID = "FIELD_ID"
        /**
         * Request code that ties the permission answer back to this screen.
         */
        private const val REQ_LOCATION = 7642

        fun getIntent(context: Context, url: String, withGeoloc: Boolean, fieldId: Long): Intent =
            Intent(context, InfoWebViewActivity::class.java)
                .putExtra(URL, url)
                .putExtra(WITH_GEOLOC, withGeoloc)
                .putExtra(FIELD_ID, fieldId)
    }
}
