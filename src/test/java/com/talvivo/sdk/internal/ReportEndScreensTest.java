package com.talvivo.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPParameters;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import report.Report;
import report.Struct;
import translations.Translation;
import translations.Translations;

/** The end of a report: its summary and its signature. */
@RunWith(RobolectricTestRunner.class)
public class ReportEndScreensTest {
    @Rule public TemporaryFolder home = new TemporaryFolder();

    private static final String REPORT = "{\"id\":7,\"proovCode\":\"AB12\",\"state\":\"pending_first\",\"dropoff\":true,"
            + "\"parts\":[{\"id\":1,\"position\":0,\"titleId\":100,\"signer\":true,"
            + "\"infos\":[{\"id\":11,\"name\":\"plate\",\"titleId\":101,\"type\":\"text\",\"required\":true,\"position\":0},"
            + "{\"id\":12,\"name\":\"km\",\"titleId\":102,\"type\":\"number\",\"required\":true,\"position\":1}]}]}";

    private Struct report;

    @Before public void setUp() throws Exception {
        System.setProperty("wprv.home", home.getRoot().getPath());
        Translations.put(Arrays.asList(text(100, "Vehicle"), text(101, "Plate"), text(102, "Mileage")));
        report = Report.newByStringReport(REPORT);
        report.saveTemp();
    }

    @After public void tearDown() {
        Report.removeCurrent();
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
        assertEquals("Vehicle - 1 field(s) to fill", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Plate : AB-123", ((TextView) rows.getChildAt(1)).getText().toString());
        assertEquals("Mileage : ", ((TextView) rows.getChildAt(2)).getText().toString());
    }

    @Test public void signatureIsWrittenForTheSignerThenTheReportMovesOn() throws Exception {
        Activity activity = Robolectric.buildActivity(SignatureActivity.class,
                SignatureActivity.getIntent(ApplicationProvider.getApplicationContext(), new WPParameters())).setup().get();

        // nothing drawn: nothing is written and the screen stays
        activity.findViewById(R.id.but_validate).performClick();
        assertFalse(activity.isFinishing());
        assertFalse(report.getParts(0).getHaveSigned());

        View pad = activity.findViewById(R.id.signature_view);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 20, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 40, 10, 0));
        activity.findViewById(R.id.but_validate).performClick();

        assertTrue(report.getParts(0).getHaveSigned());
        assertEquals("pending_second", report.getState());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
