package com.talvivo;

import static com.talvivo.HomeTest.await;
import static com.talvivo.HomeTest.openHome;
import static com.talvivo.HomeTest.page;
import static com.talvivo.HomeTest.premium;
import static com.talvivo.NewReportTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivo.activity.EnterPhoneActivity;
import com.talvivo.activity.HomeActivity;
import com.talvivo.activity.NewFromFleetActivity;
import com.talvivo.activity.ScanBarCodeActivity;
import com.talvivo.activity.fleet.AddNewItemsActivity;
import com.talvivo.activity.fleet.FleetDetailActivity;
import com.talvivo.activity.mission.MissionCodeInputActivity;
import com.talvivo.activity.mission.MissionDetailActivity;
import com.talvivo.activity.mission.MissionHelpActivity;
import com.talvivo.activity.mission.ProovCodeHelpActivity;
import com.talvivo.fragment.fleet.FleetDetailArchivedFragment;
import com.talvivo.fragment.fleet.FleetDetailPendingFragment;
import com.talvivo.fragment.fleet.HomeFleetFragment;
import com.talvivo.fragment.mission.MissionsFragment;
import com.talvivo.fragment.mission.MissionsPagerFragment;
import com.talvivo.sdk.WPReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.Backend;
import backend.TestSession;
import report.Report;

/** The mission-code entry, the fleet tab and an item's reports, the missions tab. */
@RunWith(RobolectricTestRunner.class)
public class MissionsAndFleetTest {
    private static final String EMAIL = "driver@example.com";

    /**
     * This gives a new root for each test, which is handed to TestSession.open; the owner test
     * also asks it for a second folder.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Before public void setUp() throws Exception {
        TestSession.open(folder.getRoot(), EMAIL);
    }

    /**
     * After each test, this clears the current report, stops Backend and removes wprv.home.
     */
    @After public void tearDown() {
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /** Another account sends the driver a report (a mission); its mission code. */
    private static String missionFromOwner() throws Exception {
        JsonObject owner = JsonParser.parseString(rn.Http.json("POST", "/users", "",
                "{\"email\":\"owner@example.com\",\"password\":\"secret12\"}")).getAsJsonObject();
        // The owner's own accessToken is passed to rn.Http.json, so these requests are made as the
        // owner while the driver's session stays current.
        String token = owner.getAsJsonObject("tokens").get("accessToken").getAsString();
        Backend.setPaid("owner@example.com", 1);
        JsonObject mission = JsonParser.parseString(rn.Http.json("POST", "/templates/1/report", token, "{}")).getAsJsonObject();
        // Setting mails to the driver's address before posting the report back is what makes it
        // appear in the driver's missions.
        mission.addProperty("mails", EMAIL);
        rn.Http.json("POST", "/reports", token, mission.toString());
        return mission.get("proovCode").getAsString();
    }

    /** A fleet item of the driver, added through the stand-in's form of its type. */
    private static long item(String registration) throws Exception {
        // The registration value is pasted into the JSON without escaping. The call returns the id
        // that Backend gave the new item.
        JsonObject it = JsonParser.parseString(rn.Http.call("POST", "/items",
                "{\"categoryId\":2,\"formItems\":[{\"name\":\"registration\",\"value\":\"" + registration + "\"}]}")).getAsJsonObject();
        return it.get("id").getAsLong();
    }

    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = root.findViewById(R.id.recycler_view);
        // Only children that are currently laid out are read, so rows scrolled out of view are
        // missed. A list that is not shown yields an empty result, which compares equal to an
        // empty list.
        for (int i = 0; rv.isShown() && i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            // Rows without that view, such as a header or an add row, are skipped and not treated
            // as errors.
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** The view of the first fragment shown by the activity (or inside one of its fragments) that passes the test. */
    private static View shown(FragmentActivity activity, Predicate<Fragment> which) {
        // This is a breadth-first walk. The list grows with each fragment's children while the
        // index moves on, so a tab nested inside the pager is tested after its parents. Fragments
        // without a view are still searched, and null is returned if nothing matches.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (f.getView() != null && which.test(f)) return f.getView();
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    private static View missions(FragmentActivity activity, int type) {
        // In the tests here, TYPE 0 holds missions whose rows read "Sent by ..." and TYPE 1 holds
        // those that read "Sent to ...". A MissionsFragment without arguments would throw here.
        return shown(activity, f -> f instanceof MissionsFragment && f.getArguments().getInt("TYPE") == type);
    }

    private static View fleet(FragmentActivity activity) {
        return shown(activity, f -> f instanceof HomeFleetFragment);
    }

    /**
     * This returns the first laid-out row that holds view id. If none does, it throws an
     * AssertionError naming the id instead of returning null.
     */
    private static View row(View root, int id) {
        RecyclerView rv = root.findViewById(R.id.recycler_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no row with " + id);
    }

    /** The screen the activity started, opened. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // The class of the next recorded start is checked before opening it, so a wrong screen
        // fails here with both class names.
        Intent intent = Screens.nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Screens.open(intent);
    }

    private static Activity missionCodeEntry() throws Exception {
        HomeActivity home = openHome();
        // Page 3 of home holds the missions; its card, once present, opens the mission-code entry.
        page(home, 3);
        await(() -> home.findViewById(R.id.card) != null);
        home.findViewById(R.id.card).performClick();
        return next(home, MissionCodeInputActivity.class);
    }

    // ---- missions and the mission-code entry

    @Test public void missionToDoOpensItsDetailThenItsReport() throws Exception {
        // The phone is certified first, so opening the report goes straight to WPReportActivity
        // without the phone entry that the mission-code test goes through.
        TestSession.certifyPhone("+33612345678");
        String code = missionFromOwner();
        HomeActivity home = openHome();
        page(home, 3);
        await(() -> missions(home, 0) != null && texts(missions(home, 0), R.id.tv_sender).contains("Sent by owner@example.com"));
        row(missions(home, 0), R.id.container).performClick();
        MissionDetailActivity detail = next(home, MissionDetailActivity.class);
        assertEquals(detail.getString(R.string.mission_detail_code, code), ((TextView) detail.findViewById(R.id.tv_code)).getText().toString());
        detail.findViewById(R.id.but_open).performClick();
        Intent editor = Screens.nextStarted(detail);
        assertEquals(WPReportActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(code, Report.getCurrent().getProovCode());
        // The editor is answered with RESULT_CANCELED, and then the pager's info icon must open
        // MissionHelpActivity.
        shadowOf(detail).receiveResult(editor, Activity.RESULT_CANCELED, null);

        shown(home, f -> f instanceof MissionsPagerFragment).findViewById(R.id.img_info).performClick();
        assertEquals(MissionHelpActivity.class.getName(), Screens.nextStarted(home).getComponent().getClassName());
    }

    @Test public void freeAccountSeesOnlyToDoWhilePremiumOwnerSeesItsSentMission() throws Exception {
        HomeActivity home = openHome();
        page(home, 3);
        await(() -> home.findViewById(R.id.card) != null);
        // A free driver gets no tabs in the missions pager.
        assertFalse(shown(home, f -> f instanceof MissionsPagerFragment).findViewById(R.id.tabs).isShown());

        // the owner's side: a mission it sent, premium through the test's own call
        Backend.stop();
        // The driver's Backend is stopped and a new owner session is opened in a separate folder,
        // so the owner's data and home are kept apart from the driver's.
        TestSession.open(folder.newFolder(), "owner@example.com");
        Backend.setPaid("owner@example.com", 1);
        JsonObject sent = JsonParser.parseString(rn.Http.call("POST", "/templates/1/report", "{}")).getAsJsonObject();
        sent.addProperty("mails", EMAIL);
        rn.Http.call("POST", "/reports", sent.toString());
        Backend.setPremium("owner@example.com");
        // Rights are reloaded from /rights/me after setPremium, so the app sees premium without a
        // new login.
        rights.Rights.setCurrent(wprv.Json.GSON.fromJson(rn.Http.call("GET", "/rights/me", null), rights.Struct.class));
        HomeActivity owner = openHome();
        page(owner, 3);
        com.google.android.material.tabs.TabLayout tabs = shown(owner, f -> f instanceof MissionsPagerFragment).findViewById(R.id.tabs);
        await(tabs::isShown);
        tabs.getTabAt(1).view.performClick();
        await(() -> missions(owner, 1) != null && texts(missions(owner, 1), R.id.tv_sender).contains("Sent to " + EMAIL));
    }

    @Test public void missionCodeFoundGoesThroughThePhoneEntryThenOpensTheReport() throws Exception {
        String code = missionFromOwner();
        Activity entry = missionCodeEntry();
        ((EditText) entry.findViewById(R.id.et_proovcode)).setText(code.toLowerCase());
        // a report needs a certified phone: its entry first, then the report opens
        Intent phone = Screens.nextStarted(entry);
        // The code was typed in lower case, and typing alone, with no button pressed, leads to the
        // phone entry.
        assertEquals(EnterPhoneActivity.class.getName(), phone.getComponent().getClassName());
        TestSession.certifyPhone("+33612345678");
        // The phone is certified on Backend before RESULT_OK is returned, so the entry goes on to
        // WPReportActivity for that code.
        shadowOf(entry).receiveResult(phone, Activity.RESULT_OK, null);
        Intent editor = Screens.nextStarted(entry);
        assertEquals(WPReportActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(code, Report.getCurrent().getProovCode());
        shadowOf(entry).receiveResult(editor, Activity.RESULT_CANCELED, null);
    }

    @Test public void wrongCodesCountDownTheTriesThenLockAndOfferACall() throws Exception {
        Activity entry = missionCodeEntry();
        // Before any wrong code is typed, but_action opens ProovCodeHelpActivity.
        entry.findViewById(R.id.but_action).performClick();
        assertEquals(ProovCodeHelpActivity.class.getName(), Screens.nextStarted(entry).getComponent().getClassName());

        EditText field = entry.findViewById(R.id.et_proovcode);
        TextView tries = entry.findViewById(R.id.tv_try_left);
        // The wrong codes ZZZZZ3, ZZZZZ2 and ZZZZZ1 must show the attempts-left text with 3, 2 and
        // 1. Each must also clear the field and leave it a text field.
        for (int left = 3; left >= 1; left--) {
            String shown = entry.getString(R.string.global_code_error_attempts_left_proovcode, left);
            field.setText("ZZZZZ" + left);
            await(() -> tries.getText().toString().equals(shown) && field.getText().length() == 0);
            // Masking with TYPE_MASK_CLASS compares only the class bits, so extra flags on the
            // field do not matter.
            assertEquals(InputType.TYPE_CLASS_TEXT, field.getInputType() & InputType.TYPE_MASK_CLASS);
        }
        // The fourth wrong code locks the entry. The action button turns into the support phone
        // text, and the field becomes TYPE_NULL.
        field.setText("ZZZZZ0");
        String support = entry.getString(R.string.global_support_alert_phone);
        await(() -> ((TextView) entry.findViewById(R.id.but_action)).getText().toString().equals(support));
        assertTrue(tries.getText().toString().startsWith("Too many attempts"));
        assertEquals(InputType.TYPE_NULL, field.getInputType());
    }

    // ---- the fleet

    @Test public void freeAccountGetsNoFleetList() throws Exception {
        // The item exists on Backend, yet the free driver's fleet page shows no_report and hides
        // the list.
        item("AA-111-AA");
        HomeActivity home = openHome();
        page(home, 2);
        await(() -> fleet(home) != null && fleet(home).findViewById(R.id.no_report).isShown());
        assertFalse(fleet(home).findViewById(R.id.recycler_view).isShown());
    }

    @Test public void fleetListsSearchesScansAndAddsAnItem() throws Exception {
        premium();
        item("AA-111-AA");
        item("BB-222-BB");
        HomeActivity home = openHome();
        page(home, 2);
        // Both items must be listed before the scan, search and add steps begin.
        await(() -> fleet(home) != null && texts(fleet(home), R.id.tv_title).size() == 2);
        View fleet = fleet(home);

        // a scanned code becomes the search
        fleet.findViewById(R.id.but_scan).performClick();
        Intent scan = Screens.nextStarted(home);
        assertEquals(ScanBarCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's result is fed back with BARCODE_RESULT "BB-222", which becomes the search
        // text and leaves only BB-222-BB. tv_cancel then brings both rows back.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanBarCodeActivity.BARCODE_RESULT, "BB-222"));
        await(() -> texts(fleet, R.id.tv_title).equals(List.of("BB-222-BB")));
        assertEquals("BB-222", ((EditText) fleet.findViewById(R.id.et_search)).getText().toString());
        fleet.findViewById(R.id.tv_cancel).performClick();
        await(() -> texts(fleet, R.id.tv_title).size() == 2);

        // add a vehicle through its form
        fleet.findViewById(R.id.btn_cta).performClick();
        // btn_cta opens a list dialog, and clicking its first entry starts AddNewItemsActivity,
        // which is opened by hand.
        Dialog types = ShadowDialog.getLatestDialog();
        ListView choices = ((androidx.appcompat.app.AlertDialog) types).getListView();
        shadowOf(choices).performItemClick(0);
        Intent add = Screens.nextStarted(home);
        AddNewItemsActivity form = Screens.open(add);
        // The form's editText2 may not exist at first, so the test waits for it before typing the
        // registration.
        await(() -> form.findViewById(R.id.editText2) != null);
        ((EditText) form.findViewById(R.id.editText2)).setText("CC-333-CC");
        form.findViewById(R.id.but_save).performClick();
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Handing RESULT_OK back to home must show the submitted toast. The new row can lie beyond
        // the laid-out ones, so each poll scrolls to the last position before reading the titles.
        shadowOf(home).receiveResult(add, Activity.RESULT_OK, null);
        assertEquals(home.getString(R.string.fleet_add_more_alert_submited_title), ShadowToast.getTextOfLatestToast());
        RecyclerView list = fleet.findViewById(R.id.recycler_view);
        await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(fleet, R.id.tv_title).contains("CC-333-CC");
        });
    }

    /** A report of the driver in that state about the item (its first part names the item); its mission code. */
    private static String reportFor(long item, String state) throws Exception {
        // The report is read back by its code, the first part's itemsId is set to the item, and
        // the report is posted again, which ties it to that item.
        String code = HomeTest.report(state);
        JsonObject rep = JsonParser.parseString(rn.Http.call("GET", "/reports/by-code/" + code, null)).getAsJsonObject();
        rep.getAsJsonArray("parts").get(0).getAsJsonObject().addProperty("itemsId", item);
        rn.Http.call("POST", "/reports", rep.toString());
        return code;
    }

    private static FleetDetailActivity itemDetail() throws Exception {
        HomeActivity home = openHome();
        page(home, 2);
        // This expects exactly one item in the fleet and opens the first row.
        await(() -> fleet(home) != null && texts(fleet(home), R.id.tv_title).size() == 1);
        ((RecyclerView) fleet(home).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        return next(home, FleetDetailActivity.class);
    }

    private static View pending(FleetDetailActivity detail) throws Exception {
        // The pending fragment can show up late, so the test waits for it and then looks it up
        // again to return it.
        await(() -> shown(detail, f -> f instanceof FleetDetailPendingFragment) != null);
        return shown(detail, f -> f instanceof FleetDetailPendingFragment);
    }

    @Test public void itemDetailShowsItsReportsAndStartsOneForIt() throws Exception {
        premium();
        long id = item("AA-111-AA");
        String code = reportFor(id, "pending_first"), done = reportFor(id, "finished");
        FleetDetailActivity detail = itemDetail();
        View pending = pending(detail);
        // A pending_first report shows in the pending tab, and a finished one only in the archived
        // tab 1.
        await(() -> texts(pending, R.id.report_proovcode).equals(List.of(code)));
        com.google.android.material.tabs.TabLayout tabs = detail.findViewById(R.id.tabs);
        tabs.getTabAt(1).view.performClick();
        await(() -> shown(detail, f -> f instanceof FleetDetailArchivedFragment) != null
                && texts(shown(detail, f -> f instanceof FleetDetailArchivedFragment), R.id.report_proovcode).equals(List.of(done)));
        tabs.getTabAt(0).view.performClick();
        // The new-report row in the pending list starts NewFromFleetActivity with the item's id as
        // an int extra. The long id is cast to int to compare.
        row(pending, R.id.but_go_to_reports).performClick();
        Intent forItem = Screens.nextStarted(detail);
        assertEquals(NewFromFleetActivity.class.getName(), forItem.getComponent().getClassName());
        assertEquals((int) id, forItem.getIntExtra(NewFromFleetActivity.ITEM_ID, -1));

        // the report started for the item, once sent, is among the item's reports
        TestSession.certifyPhone("+33612345678");
        Screens.startProviders();
        Activity start = Screens.open(forItem);
        // The chooser is opened by hand and waited on until its grid holds two children. Vehicles,
        // Cars and the template are then picked by text through NewReportTest.click.
        await(() -> ((RecyclerView) start.findViewById(R.id.grid_view)).getChildCount() == 2);
        click(start, R.id.grid_view, "Vehicles");
        Activity types = Screens.open(Screens.nextStarted(start));
        click(types, R.id.recycler_view, "Cars");
        Activity templates = Screens.open(Screens.nextStarted(types));
        click(templates, R.id.recycler_view, "Car check-in / check-out");
        assertEquals(WPReportActivity.class.getName(), Screens.nextStarted(templates).getComponent().getClassName());
        String made = Report.getCurrent().getProovCode();
        // The new report is saved to the server, and reopening the item detail must list its code
        // among the pending reports.
        Report.getCurrent().saveToServer();
        View listed = pending(itemDetail());
        await(() -> texts(listed, R.id.report_proovcode).contains(made));
    }

    @Test public void itemSearchFiltersItsReportsInProgressAndHidesTheNewReportRow() throws Exception {
        premium();
        long id = item("AA-111-AA");
        reportFor(id, "pending_first");
        String two = reportFor(id, "pending_first");
        FleetDetailActivity detail = itemDetail();
        View pending = pending(detail);
        await(() -> texts(pending, R.id.report_proovcode).size() == 2);
        ((EditText) detail.findViewById(R.id.et_search)).setText(two);
        await(() -> texts(pending, R.id.report_proovcode).equals(List.of(two)));
        assertEquals(null, pending.findViewById(R.id.but_go_to_reports));
    }

    @Test public void removingAReportOfTheItemTakesItOffItsList() throws Exception {
        premium();
        long id = item("AA-111-AA");
        String code = reportFor(id, "pending_first");
        FleetDetailActivity detail = itemDetail();
        View pending = pending(detail);
        await(() -> texts(pending, R.id.report_proovcode).equals(List.of(code)));
        // The settings icon opens a popup whose last item is used here. After the dialog's
        // positive button, the list becomes empty and tv_label appears.
        row(pending, R.id.report_item_do_settings).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        menu.performIdentifierAction(menu.getItem(menu.size() - 1).getItemId(), 0);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        await(() -> texts(pending, R.id.report_proovcode).isEmpty() && pending.findViewById(R.id.tv_label) != null);
    }
}
