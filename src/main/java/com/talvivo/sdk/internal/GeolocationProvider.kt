/*
 * Keeps the latest location reported by the base finder and exposes it to web pages as JSON
 * through a JavaScript-callable method. Each update is also passed to Geoloc.saveLastGeoloc.
 */
package com.talvivo.sdk.internal

import android.location.Location
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.lifecycle.Observer

import com.talvivo.sdk.AbstractLocationFinder

import geoloc.Geoloc

import org.json.JSONObject

internal class GeolocationProvider(observer: Observer<Throwable>) :
    AbstractLocationFinder(observer) {
  var lastLocation: Location? = null

  override fun onLocationReceived(location: Location) {
    Log.e("InfoWebViewActivity", "received location: $location")
    Geoloc.saveLastGeoloc(location.longitude, location.latitude, location.altitude)
    lastLocation = location
  }

  @JavascriptInterface
  fun getGeolocation(): String {
    // Returns an empty string until the first location arrives; afterwards it returns, for
    // example, {"latitude":48.8,"longitude":2.3}.
    if (lastLocation != null) {
      val json = JSONObject()
      try {
        json.put("latitude", lastLocation!!.latitude)
        json.put("longitude", lastLocation!!.longitude)
      } catch (e: Exception) {
        Log.e("Geolocation", e.message.toString())
      }
      return json.toString()
    }
    return ""
  }
}
