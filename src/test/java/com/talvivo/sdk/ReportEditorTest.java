/*
 * Tests the report editor on a report built from the REPORT JSON, which setUp saves as the current
 * temporary report after registering English titles for its translation ids. Most tests open
 * WPReportActivity through its starting intent and idle the main looper so posted UI work runs.
 * They then read the data-bound layout, or move pages through WPReportViewModel. Two tests instead
 * open a session and work on a report built from template 1. tearDown waits out the delayed
 * write-back of field values, drains the looper, removes the current report and stops the backend,
 * so nothing leaks into the next test.
 */
package com.talvivo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.helper.IntentHelper;
import com.talvivo.sdk.databinding.WprvActivityReportBinding;
import com.talvivo.sdk.internal.SignatureActivity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvivo.Screens;

import backend.Backend;
import backend.TestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import report.Report;
import report.Struct;
import translations.Translation;
import translations.Translations;

/** The report editor opened on the current report. */
@RunWith(RobolectricTestRunner.class)
public class ReportEditorTest {
    /**
     * A fresh folder per test, used as wprv.home so each test's saved report stays apart.
     */
    @Rule public TemporaryFolder home = new TemporaryFolder();

    /**
     * Two parts and one process. Part 1 has a required text info and a required boolean checklist.
     * Part 2 has a support, a vin_scan info and a plate_scan info. The process needs one picture.
     * Every titleId here has an English text put in setUp.
     */
    private static final String REPORT = "{\"id\":7,\"proovCode\":\"AB12\",\"state\":\"pending_first\",\"dropoff\":true,"
            + "\"parts\":[{\"id\":1,\"position\":0,\"titleId\":100,"
            + "\"infos\":[{\"id\":11,\"name\":\"plate\",\"titleId\":101,\"type\":\"text\",\"required\":true,\"position\":0}],"
            + "\"checklists\":[{\"id\":21,\"type\":\"boolean\",\"titleId\":102,\"required\":true,\"position\":0}]},"
            + "{\"id\":2,\"position\":1,\"titleId\":103,\"supports\":[{\"id\":31,\"name\":\"wheel\",\"position\":0}],"
            + "\"infos\":[{\"id\":12,\"name\":\"vin\",\"titleId\":104,\"type\":\"vin_scan\",\"position\":0},"
            + "{\"id\":13,\"name\":\"registration\",\"titleId\":105,\"type\":\"plate_scan\",\"position\":1}]}],"
            + "\"processes\":[{\"id\":41,\"name\":\"front\",\"required\":true,\"dropoff\":true,\"position\":0,\"mandatoryPicturesCount\":1}]}";

    @Before public void setUp() throws Exception {
        System.setProperty("wprv.home", home.getRoot().getPath());
        // Without these, titles would not resolve to readable words; for example, part 2's titleId
        // 103 shows as "Wheels".
        Translations.put(Arrays.asList(text(100, "Vehicle"), text(101, "Plate"), text(102, "Lights"),
                text(103, "Wheels"), text(104, "VIN"), text(105, "Registration")));
        // saveTemp stores the parsed report as the current one; the tests read it back through
        // Report.getCurrent.
        Struct report = Report.newByStringReport(REPORT);
        report.saveTemp();
    }

    @After public void tearDown() throws Exception {
        // a field's shown value is written back 200 ms later: it lands in this test's report, not the next one's
        Thread.sleep(300);
        // Runs whatever the write-back posted during the sleep, before the report is removed.
        ShadowLooper.idleMainLooper();
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /**
     * A Translation with only its id and English text set, which is all these titles need.
     */
    private static Translation text(long id, String en) {
        Translation t = new Translation();
        t.setId(id);
        t.setEn(en);
        return t;
    }

    @Test public void editorShowsTheReportPages() throws Exception {
        Activity activity = Robolectric.buildActivity(WPReportActivity.class,
                WPReportActivity.getStartingIntent(ApplicationProvider.getApplicationContext())).setup().get();
        // Drains posted main-thread work so the title and page buttons are bound before they are
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(!activity.isFinishing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layout inflated into the content view is its first child; getBinding gives its
        // generated binding.
        WprvActivityReportBinding layout = DataBindingUtil.getBinding(content.getChildAt(0));
        // the first page is the first part; the pages are the two parts and the photo page
        assertEquals(Report.getCurrent().getParts(0).getTitle(), layout.tvTitle.getText().toString());
        assertEquals(3, layout.slidingMenuButtonContainer.getChildCount());
    }

    @Test public void loadingFromATemplateThenByItsCodeOpensTheEditorOnTheReport() throws Exception {
        // A paid session with a certified cell. The report from setUp is removed so the loading
        // screen must build a new one from template 1.
        TestSession.open(home.getRoot(), "ann@example.com");
        Backend.setPaid("ann@example.com", 1);
        user.User.getCurrent().setCellCertified(true);
        Report.removeCurrent();
        Activity loading = Screens.open(WPLoadingActivity.getIntentForTemplate(ApplicationProvider.getApplicationContext(), 1, new WPParameters()));
        // The loading screen does not show the report itself; it starts the editor.
        Intent editor = Screens.nextStarted(loading);
        assertEquals(WPReportActivity.class.getName(), editor.getComponent().getClassName());
        // The code given to the new report is kept to load the same report again below.
        String code = Report.getCurrent().getProovCode();
        assertFalse(code.isEmpty());
        Activity report = Screens.open(editor);
        // a page for each of the template's parts and its photo page
        assertEquals(Report.getCurrent().partsCount() + 1, ((ViewGroup) report.findViewById(R.id.sliding_menu_button_container)).getChildCount());
        // the editor's result is the loading screen's
        shadowOf(loading).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_SAVED));
        // The editor's OK result passed to the loading screen becomes the loading screen's own
        // result code.
        assertEquals(Activity.RESULT_OK, shadowOf(loading).getResultCode());

        // Second round: with no current report, loading by the code alone must fetch the report
        // and open the editor on it.
        Report.removeCurrent();
        loading = Screens.open(WPLoadingActivity.getIntent(ApplicationProvider.getApplicationContext(), code));
        assertEquals(WPReportActivity.class.getName(), Screens.nextStarted(loading).getComponent().getClassName());
        assertEquals(code, Report.getCurrent().getProovCode());
    }

    @Test public void pagingThroughShowsTheNextPageAndWhatTheLeftOneMisses() throws Exception {
        Activity activity = Robolectric.buildActivity(WPReportActivity.class,
                WPReportActivity.getStartingIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ShadowLooper.idleMainLooper();
        WprvActivityReportBinding layout = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        // the page menu opens from the title; the second page holds photos to take and scan fields
        layout.tvTitle.performClick();
        // Child 1 of the menu is the second page's button; child 0 is the first page's.
        layout.slidingMenuButtonContainer.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Wheels", layout.tvTitle.getText().toString());
        // The first page's button, now left behind, shows a count of "2". Its part holds two
        // required entries, the plate info and the Lights checklist, and neither has been filled.
        TextView invalid = layout.slidingMenuButtonContainer.getChildAt(0).findViewById(R.id.tv_invalid);
        assertEquals(View.VISIBLE, invalid.getVisibility());
        assertEquals("2", invalid.getText().toString());
    }

    /** The field of the editor's page whose title is this. */
    private static EditText field(View view, String title) {
        // The match is a TextInputLayout whose hint equals the title. The edit text is then looked
        // up in that layout's parent, not inside the layout, so the search needs edit_text to sit
        // under the same parent.
        if (view instanceof TextInputLayout && title.contentEquals(((TextInputLayout) view).getHint())) {
            return ((View) view.getParent()).findViewById(R.id.edit_text);
        }
        // Depth-first over the children, so the first match in layout order wins; leaves that are
        // not ViewGroups end the loop at once, and null means no field had that hint.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    @Test public void typedMileageAndVinAreKeptAndTheTemplatesReportSigns() throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        Backend.setPaid("ann@example.com", 1);
        // The titles typed into below (Registration, VIN, Mileage) come from template 1, not from
        // REPORT.
        Struct report = TestSession.fromTemplate(1);
        report.saveTemp();
        ActivityController<WPReportActivity> editor = Robolectric.buildActivity(WPReportActivity.class,
                IntentHelper.startCurReport(ApplicationProvider.getApplicationContext())).setup();
        ShadowLooper.idleMainLooper();
        View page = editor.get().findViewById(android.R.id.content);
        field(page, "Registration").setText("AB-123-CD");
        field(page, "VIN").setText("VF1RFB00X56789012");
        field(page, "Mileage").setText("12000");
        // Each poll idles the looper so the delayed write-back can run. The wait ends once the
        // mileage is in info 2 of the first part.
        Screens.waitFor(() -> { ShadowLooper.idleMainLooper(); return report.getParts(0).getInfos(2).getValue().equals("12000"); });

        // Recreating rebuilds the activity, so the checks below show the values were reloaded from
        // the report, not kept by the old views.
        editor.recreate();
        ShadowLooper.idleMainLooper();
        page = editor.get().findViewById(android.R.id.content);
        assertEquals("VF1RFB00X56789012", field(page, "VIN").getText().toString());
        assertEquals("12000", field(page, "Mileage").getText().toString());

        // with the signer's name and the photos, the report goes on to its signature
        report.getParts(1).getInfos(0).writeValue("Ann");
        report.getParts(1).getInfos(1).writeValue("Lee");
        for (long i = 0; i < report.processCount(); i++) report.getProcess(i).setPictureId(100 + i);
        // Page 2 is the photo page, where the sign-and-finish button lives.
        ViewModelProviders.of(editor.get()).get(WPReportViewModel.class).setCurrentPage(2);
        ShadowLooper.idleMainLooper();
        editor.get().findViewById(R.id.but_sign_and_finish).performClick();
        ShadowLooper.idleMainLooper();
        // A complete report moves on to the signature screen instead of finishing here.
        assertEquals(SignatureActivity.class.getName(), shadowOf(editor.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void photoPageOffersSignAndFinishWhichAnIncompleteReportRefuses() throws Exception {
        Activity activity = Robolectric.buildActivity(WPReportActivity.class,
                WPReportActivity.getStartingIntent(ApplicationProvider.getApplicationContext())).setup().get();
        // Jumps straight to the photo page through the view model instead of the page menu.
        ViewModelProviders.of((FragmentActivity) activity).get(WPReportViewModel.class).setCurrentPage(2);
        ShadowLooper.idleMainLooper();

        View sign = activity.findViewById(R.id.but_sign_and_finish);
        assertNotNull(sign);
        // REPORT's required entries and its required photo are still empty, so the click only
        // shows a toast and the editor stays open.
        sign.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
