/*
 * Drives the new-report flow end to end under Robolectric, starting from the category grid on
 * home's first page. Each test opens home and clicks a category row. It then follows the chain by
 * taking the intent each screen started for a result and opening it as the next activity, so the
 * assertions check which screen would come next without the system launching it. Booleans written
 * to the account's preferences turn on the skip-if-one settings, and Backend.setPaid decides
 * whether a report may be created. Every chain is closed by handing RESULT_CANCELED back to each
 * launcher, innermost first.
 */
package com.talvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.talvivo.activity.HomeActivity;
import com.talvivo.activity.SubCategoryActivity;
import com.talvivo.activity.TemplateListActivity;
import com.talvivo.helper.IntentHelper;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.internal.ImportContactActivity;
import com.talvivo.sdk.internal.ImportFromFleetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;
import backend.TestSession;
import report.Report;

/** A new report from home's first page, through its categories, sub-categories and templates. */
@RunWith(RobolectricTestRunner.class)
public class NewReportTest {
    /**
     * Opens the session and also names the SharedPreferences file that setPref writes, so both
     * uses must keep the same value.
     */
    private static final String EMAIL = "driver@example.com";

    /**
     * Its root is handed to TestSession.open as the session's home, and JUnit deletes it after
     * each test.
     */
    @Rule public TemporaryFolder home = new TemporaryFolder();

    /**
     * Every test starts logged in with a certified phone, while the paid state is left to each
     * test to set.
     */
    @Before public void setUp() throws Exception {
        TestSession.open(home.getRoot(), EMAIL);
        TestSession.certifyPhone("+33612345678");
    }

    /**
     * Clears the current report so a report made in one test is not seen by Report.getCurrent in
     * the next; the system property is JVM-wide and would otherwise outlive the test.
     */
    @After public void tearDown() {
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /** Home, its new-report page showing the stand-in's categories. */
    private static HomeActivity home() throws Exception {
        HomeActivity home = Screens.open(IntentHelper.getHome(ApplicationProvider.getApplicationContext()));
        // The check is an equality, so a grid with more or fewer than two rows makes
        // Screens.waitFor time out after 20 s.
        Screens.waitFor(() -> list(home, R.id.grid_view).getChildCount() == 2);
        return home;
    }

    /**
     * The result is cast implicitly, so an id that is not a RecyclerView fails with
     * ClassCastException at the caller.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Clicks the row of the list that shows this text. */
    static void click(Activity activity, int listId, String text) {
        // Only rows currently attached to the RecyclerView are searched, so a row that is not laid
        // out is not found and the method throws.
        RecyclerView list = list(activity, listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                // Runs the work the click posted on the main thread before returning, so the
                // caller's next check sees the click's effects.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The message lists the screen's visible texts and buttons, to show what was there
        // instead.
        throw new AssertionError("no row " + text + " in " + Screens.describe(activity));
    }

    /**
     * Searches depth first and matches only a whole text (contentEquals), so "Cars" does not match
     * "Cars and vans"; a Button is a TextView and matches too, and any other leaf is false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        return false;
    }

    /** The screen the activity started for a result, taken off both of its lists. */
    private static Intent startedForResult(Activity activity) throws InterruptedException {
        // Waits for the for-result start, which Robolectric also records among the plain starts.
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Pops the same start off the plain list, so later getNextStartedActivity checks (the
        // assertNull calls in unpaidAccountGetsNoReport) are not fooled by it.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private static void setPref(String key) {
        // commit writes synchronously, unlike apply, so the flag is stored before the next click
        // reads it.
        ApplicationProvider.getApplicationContext().getSharedPreferences(EMAIL, Activity.MODE_PRIVATE)
                .edit().putBoolean(key, true).commit();
    }

    @Test public void categoryThenTypeThenTemplateOpensTheNewReport() throws Exception {
        // Marks the account paid, which the template click needs before it opens the editor;
        // unpaidAccountGetsNoReport leaves this out.
        Backend.setPaid(EMAIL, 1);
        HomeActivity home = home();
        click(home, R.id.grid_view, "Vehicles");
        Intent choice = startedForResult(home);
        assertEquals(SubCategoryActivity.class.getName(), choice.getComponent().getClassName());
        SubCategoryActivity types = Screens.open(choice);
        click(types, R.id.recycler_view, "Cars");
        Intent list = startedForResult(types);
        TemplateListActivity templates = Screens.open(list);
        click(templates, R.id.recycler_view, "Car check-in / check-out");

        Intent editor = startedForResult(templates);
        assertEquals(WPReportActivity.class.getName(), editor.getComponent().getClassName());
        // The current report is already set to the clicked template's id, 1, before the editor has
        // been opened.
        assertEquals(1, Report.getCurrent().getTemplateId());

        // the vehicle page imports from the fleet, the signer's page a contact
        Activity report = Screens.open(editor);
        report.findViewById(R.id.but_import_fleet).performClick();
        assertEquals(ImportFromFleetActivity.class.getName(), Screens.nextStarted(report).getComponent().getClassName());
        // The title tap and then the menu container's second child (index 1) lead to the page
        // holding but_import_contact; idling lets the switch finish before that button is looked
        // up.
        report.findViewById(R.id.tv_title).performClick();
        ((ViewGroup) report.findViewById(R.id.sliding_menu_button_container)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.but_import_contact).performClick();
        assertEquals(ImportContactActivity.class.getName(), Screens.nextStarted(report).getComponent().getClassName());
        // Each launcher gets its cancel in reverse order of the chain: the editor to templates,
        // then the list to types, then the choice to home.
        shadowOf(templates).receiveResult(editor, Activity.RESULT_CANCELED, null);
        shadowOf(types).receiveResult(list, Activity.RESULT_CANCELED, null);
        shadowOf(home).receiveResult(choice, Activity.RESULT_CANCELED, null);
    }

    /** The settings skip a choice of one: the type, then the template too; without them the choice shows. */
    @Test public void skipIfOneSettingsSkipTheSingleChoice() throws Exception {
        Backend.setPaid(EMAIL, 1);
        HomeActivity home = home();
        // With neither setting on, even a category whose type is single-choice shows the type
        // screen.
        click(home, R.id.grid_view, "Property");
        Intent choice = startedForResult(home);
        assertEquals(SubCategoryActivity.class.getName(), choice.getComponent().getClassName());
        shadowOf(home).receiveResult(choice, Activity.RESULT_CANCELED, null);

        setPref("SKIP_SUBCAT_IF_ONE");
        // With the type skip on, Vehicles still shows its type choice, while Property below goes
        // straight to its template list; so the skip applies only to a single type.
        click(home, R.id.grid_view, "Vehicles");
        choice = startedForResult(home);
        assertEquals(SubCategoryActivity.class.getName(), choice.getComponent().getClassName());
        shadowOf(home).receiveResult(choice, Activity.RESULT_CANCELED, null);
        click(home, R.id.grid_view, "Property");
        Intent list = startedForResult(home);
        assertEquals(TemplateListActivity.class.getName(), list.getComponent().getClassName());
        TemplateListActivity templates = Screens.open(list);
        // The RecyclerView is itself a ViewGroup, so shows searches all of its rows.
        assertTrue(shows(list(templates, R.id.recycler_view), "Apartment inventory"));
        shadowOf(home).receiveResult(list, Activity.RESULT_CANCELED, null);

        setPref("SKIP_MODEL_IF_ONE");
        click(home, R.id.grid_view, "Property");
        Intent editor = startedForResult(home);
        assertEquals(WPReportActivity.class.getName(), editor.getComponent().getClassName());
        // With both skips on, Property's only template, id 3, becomes the current report without
        // any list being shown.
        assertEquals(3, Report.getCurrent().getTemplateId());
        shadowOf(home).receiveResult(editor, Activity.RESULT_CANCELED, null);
    }

    /** An unpaid account: the template list asks the rights and opens nothing; a direct load shows the refusal. */
    @Test public void unpaidAccountGetsNoReport() throws Exception {
        // No setPaid call here, so the account has no right to create a report.
        HomeActivity home = home();
        setPref("SKIP_SUBCAT_IF_ONE");
        click(home, R.id.grid_view, "Property");
        Intent list = startedForResult(home);
        TemplateListActivity templates = Screens.open(list);
        click(templates, R.id.recycler_view, "Apartment inventory");
        // No view change signals that the rights answer arrived, so this waits 1.5 s of real time
        // while waitFor keeps idling the looper.
        long answered = System.currentTimeMillis() + 1500;
        Screens.waitFor(() -> System.currentTimeMillis() > answered);
        // After the answer, the template list has started nothing and shown no dialog.
        assertNull(shadowOf(templates).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestDialog());
        shadowOf(home).receiveResult(list, Activity.RESULT_CANCELED, null);

        setPref("SKIP_MODEL_IF_ONE");
        click(home, R.id.grid_view, "Property");
        // With both skips on, home loads the template itself and shows the refusal as an alert
        // dialog.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
        assertEquals("no right to create a report",
                ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Neither a screen nor a current report results from the refusal.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(Report.getCurrent());
    }
}
