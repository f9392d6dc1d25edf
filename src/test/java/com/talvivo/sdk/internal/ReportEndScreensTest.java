/*
 * Covers the end of a report under Robolectric. setUp opens a session, starts the providers,
 * registers English titles for the part and its infos, and saves a pending report with a signer
 * part as the current one. The summary test reads its rows from that report. The other tests
 * replace it with a template report the backend knows, then follow signing, resending after a
 * failed send, save and quit, and send later. They check the report's state, the upload list, the
 * backend's copy and the WorkManager upload work.
 */
package com.talvivo.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.talvivo.Screens;
import com.talvivo.helper.IntentHelper;
import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.WPParameters;
import com.talvivo.sdk.WPReportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import backend.TestSession;

import report.Report;
import report.Struct;
import translations.Translation;
import translations.Translations;

/** The end of a report: its summary and its signature. */
@RunWith(RobolectricTestRunner.class)
public class ReportEndScreensTest {
    @Rule public TemporaryFolder home = new TemporaryFolder();

    /**
     * The part's and infos' titleIds match the translations put in setUp, which give the texts the
     * summary shows; both infos are required.
     */
    private static final String REPORT = "{\"id\":7,\"proovCode\":\"AB12\",\"state\":\"pending_first\",\"dropoff\":true,"
            + "\"parts\":[{\"id\":1,\"position\":0,\"titleId\":100,\"signer\":true,"
            + "\"infos\":[{\"id\":11,\"name\":\"plate\",\"titleId\":101,\"type\":\"text\",\"required\":true,\"position\":0},"
            + "{\"id\":12,\"name\":\"km\",\"titleId\":102,\"type\":\"number\",\"required\":true,\"position\":1}]}]}";

    /**
     * Replaced by fromTemplate in the tests that need the backend to know the report.
     */
    private Struct report;

    @Before public void setUp() throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        Screens.startProviders();
        Translations.put(Arrays.asList(text(100, "Vehicle"), text(101, "Plate"), text(102, "Mileage")));
        report = Report.newByStringReport(REPORT);
        report.saveTemp();
    }

    @After public void tearDown() throws Exception {
        // a field's shown value is written back 200 ms later: it lands in this test's report, not the next one's
        Thread.sleep(300);
        // Idling after the wait runs the write that was posted meanwhile, before the report is
        // removed.
        ShadowLooper.idleMainLooper();
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    private static Translation text(long id, String en) {
        Translation t = new Translation();
        t.setId(id);
        t.setEn(en);
        return t;
    }

    @Test public void summaryListsEachPartWithItsValuesAndWhatIsMissing() throws Exception {
        report.getParts(0).getInfos(0).writeValue("AB-123");
        Activity activity = Robolectric.buildActivity(SummaryActivity.class,
                SummaryActivity.getIntent(ApplicationProvider.getApplicationContext())).setup().get();

        LinearLayout rows = activity.findViewById(R.id.part_container);
        // Only the plate is filled, so the header counts 1 field to fill, and the empty mileage
        // shows nothing after its colon.
        assertEquals("Vehicle - 1 field(s) to fill", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Plate : AB-123", ((TextView) rows.getChildAt(1)).getText().toString());
        assertEquals("Mileage : ", ((TextView) rows.getChildAt(2)).getText().toString());
    }

    @Test public void signatureIsWrittenForTheSignerThenTheReportIsSentAndLetGo() throws Exception {
        // a report the backend knows, from the template whose second part signs, open in the editor
        fromTemplate();
        ActivityController<WPReportActivity> editor = Robolectric.buildActivity(WPReportActivity.class,
                IntentHelper.startCurReport(ApplicationProvider.getApplicationContext())).setup();
        // as its sign-and-finish button does
        Intent signing = SignatureActivity.getIntent(ApplicationProvider.getApplicationContext(), new WPParameters());
        // Started for REQ_SIGNATURE and then paused, so the editor can later receive the signing
        // result and resume.
        editor.get().startActivityForResult(signing, WPReportFragment.REQ_SIGNATURE);
        editor.pause();
        Activity activity = Robolectric.buildActivity(SignatureActivity.class, signing).setup().get();

        // nothing drawn: nothing is written and the screen stays
        activity.findViewById(R.id.but_validate).performClick();
        assertFalse(activity.isFinishing());
        assertFalse(report.getParts(1).getHaveSigned());

        draw(activity);
        activity.findViewById(R.id.but_validate).performClick();
        assertTrue(report.getParts(1).getHaveSigned());
        // Signing moves the report out of pending_first at once.
        assertFalse("pending_first".equals(report.getState()));

        // the signed report is saved, and its package handed to the upload screen
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(1, Report.getListUpload().count());

        // sent in the foreground, the editor closes as submitted, and home offers no unfinished report
        Activity sending = Screens.open(upload);
        // Each poll advances the looper 400 ms, letting the upload screen's queued steps run until
        // it finishes.
        Screens.waitFor(() -> { ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); return sending.isFinishing(); });
        // RESULT_OK for the signing request, then resume, makes the editor finish; home must then
        // show no alert offering an unfinished report.
        shadowOf(editor.get()).receiveResult(signing, Activity.RESULT_OK, null);
        editor.resume();
        assertTrue(editor.get().isFinishing());
        Screens.open(IntentHelper.getHome(ApplicationProvider.getApplicationContext()));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test public void signatureSentAgainAfterAFailedSendMovesTheReportOneStepOnly() throws Exception {
        fromTemplate();
        Activity activity = Robolectric.buildActivity(SignatureActivity.class,
                SignatureActivity.getIntent(ApplicationProvider.getApplicationContext(), new WPParameters())).setup().get();
        draw(activity);
        View validate = activity.findViewById(R.id.but_validate);

        // no network: the send fails and the button comes back
        String backend = System.getProperty("wprv.baseUrl");
        // closedPort gives a port freed right after binding, so the connection is refused, the
        // send fails and the button comes back enabled.
        System.setProperty("wprv.baseUrl", "http://127.0.0.1:" + closedPort());
        validate.performClick();
        Screens.waitFor(validate::isEnabled);
        assertFalse(activity.isFinishing());

        // sent again: the drop-in is finished once, the drop-off still to come
        System.setProperty("wprv.baseUrl", backend);
        validate.performClick();
        Screens.waitFor(activity::isFinishing);
        // After the failed attempt and one resend, the state is pending_second, one step on and no
        // further.
        assertEquals("pending_second", report.getState());
    }

    @Test public void savedAndQuitReportIsSentByTheUploadScreenThenByWorkManager() throws Exception {
        fromTemplate();
        WPParameters saving = new WPParameters();
        // canSave makes closing offer save and quit.
        saving.canSave = true;
        Activity editor = Robolectric.buildActivity(WPReportActivity.class,
                WPReportActivity.getStartingIntent(ApplicationProvider.getApplicationContext(), saving)).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) editor.findViewById(R.id.edit_text)).setText("ZZ-999-ZZ");
        // The typed text reaches the report after a delay, so the test polls for it.
        Screens.waitFor(() -> report.getParts(0).getInfos(0).getValue().equals("ZZ-999-ZZ"));

        // close (back), then "save and quit": the saved report goes to the upload screen
        editor.findViewById(R.id.tv_close).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Activity upload = Screens.open(Screens.nextStarted(editor));
        Screens.waitFor(() -> { ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); return upload.isFinishing(); });
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        // An empty upload list and the backend's copy holding the new plate show the upload screen
        // sent the report itself.
        assertEquals(0, Report.getListUpload().count());
        assertTrue(rn.Http.call("GET", "/reports/" + report.getId(), null).contains("ZZ-999-ZZ"));
        // the background upload work follows (the default), and finds nothing left to send
        Screens.waitFor(() -> uploadWork(WorkInfo.State.SUCCEEDED));
    }

    @Test public void sendLaterHandsTheUploadToWorkManager() throws Exception {
        fromTemplate();
        report.getParts(0).getInfos(0).writeValue("YY-888-YY");
        String[] key = new String[1];
        // The server-save task yields the package key on success, and the upload screen's intent
        // is built from it.
        ReportProvider.INSTANCE.getReport().saveToServerTask().addOnSuccessListener(k -> key[0] = k);
        Screens.waitFor(() -> key[0] != null);
        // a slow network: the screen's own upload is still under way when the user taps send later
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Activity upload = Robolectric.buildActivity(UploadActivity.class,
                UploadActivity.getIntent(ApplicationProvider.getApplicationContext(), key[0], true, false)).setup().get();

        upload.findViewById(R.id.await_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(upload.isFinishing());
        // Handing off finishes the screen with RESULT_BACKGROUND; the WorkManager job must then
        // succeed and empty the upload list.
        assertEquals(UploadActivity.RESULT_BACKGROUND, shadowOf(upload).getResultCode());
        Screens.waitFor(() -> uploadWork(WorkInfo.State.SUCCEEDED) && Report.getListUpload().count() == 0);
        assertTrue(rn.Http.call("GET", "/reports/" + report.getId(), null).contains("YY-888-YY"));
    }

    /** A stroke on the signature pad. */
    private static void draw(Activity activity) {
        View pad = activity.findViewById(R.id.signature_view);
        long t = SystemClock.uptimeMillis();
        // One stroke from (1,1) through (20,30) to (40,10), 10 ms apart.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 20, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 40, 10, 0));
    }

    /** A port of this machine that nothing listens on. */
    private static int closedPort() throws Exception {
        // Port 0 asks the system for a free port, and the socket is closed on return, so nothing
        // listens on it unless something else takes it meanwhile.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** A report the backend made from its first template, the current one. */
    private void fromTemplate() throws Exception {
        Backend.setPaid("ann@example.com", 1);
        // Replaces the report from setUp with the template's report and saves it as the current
        // temporary one.
        report = TestSession.fromTemplate(1);
        report.saveTemp();
    }

    /** Whether the report upload work that WorkManager ran is in that state. */
    private static boolean uploadWork(WorkInfo.State state) {
        try {
            for (WorkInfo work : WorkManager.getInstance(ApplicationProvider.getApplicationContext())
                    .getWorkInfosByTag("com.talvivo.sdk.WPReportUploadWork").get()) {
                if (work.getState() == state) return true;
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
