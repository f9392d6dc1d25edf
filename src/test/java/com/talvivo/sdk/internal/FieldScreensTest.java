/*
 * Each test builds a report whose one part holds the infos given as JSON, opens the editor on it
 * and taps a field's button. It then plays out the screen that button starts: the barcode scanner,
 * the VIN search, the plate scanner or a web form. The child activity's result is handed back to
 * the editor through receiveResult, as the system would when the child finishes. The test then
 * reads the info's value from the current report. tearDown waits out the delayed write-back before
 * removing the report, stopping the backend and clearing wprv.home.
 */
package com.talvivo.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.talvivo.activity.ScanBarCodeActivity;
import com.talvivo.Screens;
import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import backend.Backend;
import backend.TestSession;
import report.Report;

/** The screens a part's fields open, and what they hand back to the part page. */
@RunWith(RobolectricTestRunner.class)
public class FieldScreensTest {

    @Rule public TemporaryFolder home = new TemporaryFolder();

    @After public void tearDown() throws Exception {
        // a field's shown value is written back 200 ms later: it lands in this test's report, not the next one's
        Thread.sleep(300);
        // Runs what the write-back posted during the sleep, while this test's report is still
        // current.
        ShadowLooper.idleMainLooper();
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /** The editor on a report whose one part holds these fields. */
    private FragmentActivity editorOn(String infos) throws Exception {
        // Set before saving, so the report is written to this test's folder.
        System.setProperty("wprv.home", home.getRoot().getPath());
        // The smallest report the editor opens: an id, the pending_first state and a single part
        // at position 0.
        Report.newByStringReport("{\"id\":7,\"state\":\"pending_first\",\"parts\":[{\"id\":1,\"position\":0,\"infos\":[" + infos + "]}]}").saveTemp();
        return Screens.open(WPReportActivity.getStartingIntent(ApplicationProvider.getApplicationContext()));
    }

    /**
     * Reads the info at this position in part 0 of the current report, so it sees what the editor
     * wrote.
     */
    private static String value(int info) {
        return Report.getCurrent().getParts(0).getInfos(info).getValue();
    }

    @Test public void codeScannedForAFieldIsWrittenInIt() throws Exception {
        FragmentActivity editor = editorOn("{\"id\":11,\"fieldId\":311,\"name\":\"code\",\"type\":\"scan\",\"position\":0}");
        // Granted up front so the scan button starts the scanner instead of asking for the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // the scanner closes on its close button, and the field stays as it was
        editor.findViewById(R.id.img_scan).performClick();
        Intent scan = Screens.nextStarted(editor);
        Activity scanner = Screens.open(scan);
        scanner.findViewById(com.talvivo.R.id.but_close).performClick();
        assertTrue(scanner.isFinishing());
        // A cancelled result with no data must leave the field empty.
        shadowOf(editor).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertEquals("", value(0));

        editor.findViewById(R.id.img_scan).performClick();
        scan = Screens.nextStarted(editor);
        ScanBarCodeActivity reading = Screens.open(scan);
        // Hands the scanner a decoded QR code, as its decoder would.
        reading.handleResult(new Result("VF1AB000123456789", null, null, BarcodeFormat.QR_CODE));
        // The scanner's own result code and intent are forwarded, so the check covers what it
        // actually returned.
        shadowOf(editor).receiveResult(scan, shadowOf(reading).getResultCode(), shadowOf(reading).getResultIntent());
        assertEquals("VF1AB000123456789", value(0));
    }

    @Test public void vinSearchFillsTheReportWithTheVehicleFound() throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        // The VIN is already filled in. The search then looks up the vehicle through the backend
        // and fills the registration info at position 1. The answer comes back asynchronously, so
        // the test polls for it.
        FragmentActivity editor = editorOn("{\"id\":11,\"name\":\"vin\",\"type\":\"vin_scan\",\"value\":\"VF1RFB00X56789012\",\"position\":0},"
                + "{\"id\":12,\"name\":\"registration\",\"type\":\"text\",\"position\":1}");
        editor.findViewById(R.id.img_search).performClick();
        Screens.waitFor(() -> value(1).equals("AB-123-CD"));
    }

    /**
     * Swaps in a SurfaceView shadow whose holder has a valid surface, so the plate scanner's
     * camera preview can start.
     */
    @Config(shadows = ShownSurfaceView.class)
    @Test public void plateReadByTheScannerIsWrittenInItsField() throws Exception {
        FragmentActivity editor = editorOn("{\"id\":11,\"fieldId\":313,\"name\":\"registration\",\"type\":\"plate_scan\",\"position\":0}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        editor.findViewById(R.id.img_scan).performClick();
        Intent scan = Screens.nextStarted(editor);
        PlateScannerActivity scanner = Screens.open(scan);
        // The camera source exists only if the scanner set up its camera against that preview
        // surface.
        assertNotNull(new ViewModelProvider(scanner).get(PlateScannerActivity.PlateScannerViewModel.class).getCameraService().mCameraSource);

        // the recognizer reads the camera's frames: what it finds goes to its processor
        SparseArray<TextBlock> read = new SparseArray<>();
        read.put(0, new TextBlock("TAXI"));
        read.put(1, new TextBlock("AB-123-CD"));
        scanner.getProcessor().receiveDetections(new Detector.Detections<>(read));
        // Lets the scanner's posted work run, including its finish.
        ShadowLooper.idleMainLooper();
        assertTrue(scanner.isFinishing());
        shadowOf(editor).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("AB-123-CD", value(0));
    }

    /** The host's surface view once on screen: its holder has a valid surface for the camera preview. */
    @Implements(SurfaceView.class)
    public static class ShownSurfaceView extends ShadowSurfaceView {
        /**
         * Unlike DeviceHost.PreviewSurface, this holder never fires surface callbacks; it only
         * supplies a valid Surface.
         */
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            private final Surface surface = new Surface(new SurfaceTexture(0));

            @Override public Surface getSurface() {
                return surface;
            }
        };

        @Implementation @Override protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    @Test public void webInfoPageHandsItsValuesBackToThePartsFields() throws Exception {
        // The webview info takes its page address from params.webview.url. The number info named
        // km is the field the page's answer should fill.
        FragmentActivity editor = editorOn("{\"id\":11,\"fieldId\":312,\"name\":\"repair\",\"type\":\"webview\",\"position\":0,"
                + "\"params\":{\"webview\":{\"url\":\"file:///android_asset/form.html\"}}},"
                + "{\"id\":12,\"name\":\"km\",\"type\":\"number\",\"position\":1}");
        editor.findViewById(R.id.but_action).performClick();
        Intent page = Screens.nextStarted(editor);
        Activity activity = Screens.open(page);
        WebView webView = activity.findViewById(R.id.webview);
        // The page must load the exact URL given in the info's params.
        assertEquals("file:///android_asset/form.html", shadowOf(webView).getLastLoadedUrl());

        ((ValueSubmitCallback) shadowOf(webView).getJavascriptInterface("webviewResponse"))
                .submit("[{\"name\":\"km\",\"value\":\"1200\"}]");
        // The page's submit call above goes through the interface named webviewResponse with a
        // JSON array of name/value pairs. The activity finishes, and the km entry fills info 1
        // because it matches that info's name.
        assertTrue(activity.isFinishing());
        shadowOf(editor).receiveResult(page, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("1200", value(1));
    }
}
