package com.talvivo.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.talvivo.activity.ScanBarCodeActivity;
import com.talvivo.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens a part's fields open, and what they hand back to the part page. */
@RunWith(RobolectricTestRunner.class)
public class FieldScreensTest {

    @Test public void scannedCodeGoesBackWithTheFieldItWasScannedFor() {
        ScanBarCodeActivity activity = Robolectric.buildActivity(ScanBarCodeActivity.class,
                ScanBarCodeActivity.getIntent(ApplicationProvider.getApplicationContext(), 11L)).create().get();
        activity.handleResult(new Result("VF1AB000123456789", null, null, BarcodeFormat.QR_CODE));

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the part page reads the field id as a long
        assertEquals(11L, result.getLongExtra(ScanBarCodeActivity.SCAN_FIELD_ID, -1));
        assertEquals("VF1AB000123456789", result.getStringExtra(ScanBarCodeActivity.BARCODE_RESULT));
    }

    @Test public void webInfoPageHandsItsValuesBackForTheField() {
        Activity activity = Robolectric.buildActivity(InfoWebViewActivity.class,
                InfoWebViewActivity.Companion.getIntent(ApplicationProvider.getApplicationContext(), "file:///android_asset/form.html", false, 12L)).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("file:///android_asset/form.html", shadowOf(webView).getLastLoadedUrl());

        ((ValueSubmitCallback) shadowOf(webView).getJavascriptInterface("webviewResponse"))
                .submit("[{\"name\":\"km\",\"value\":\"1200\"}]");

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(12L, result.getLongExtra("FIELD_ID", -1));
        assertEquals("[{\"name\":\"km\",\"value\":\"1200\"}]", result.getStringExtra("RESULT"));
    }
}
