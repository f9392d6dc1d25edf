/*
 * Robolectric tests for home's shell and its reports page, run against a backend started per test
 * under a fresh login. Reports are created through the HTTP API and pushed into a state by
 * uploading a package; the tests then open home, pick a bottom-bar page and a tab, and poll with
 * await. await advances the main looper's clock on each try, so debounced and delayed work can
 * run. The cards helper stores the opened home in a field that the menu-based tests read
 * afterwards.
 */
package com.talvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.talvivo.activity.HomeActivity;
import com.talvivo.fragment.home.HomePendingFragment;
import com.talvivo.fragment.home.ReportListFragment;
import com.talvivo.helper.IntentHelper;
import com.talvivo.sdk.WPReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.Backend;
import backend.TestSession;
import report.Report;

/** Home's shell (badges, push refresh, shortcut), its reports page (three lists, search, paging, empty states) and the actions on a report. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Also the recipient that the other account's mission is mailed to.
     */
    private static final String EMAIL = "driver@example.com";

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Before public void setUp() throws Exception {
        TestSession.open(folder.getRoot(), EMAIL);
        // each test has its own cache folders, while the host keeps FileProvider's roots of the first
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After public void tearDown() {
        // The current report is removed so it does not carry over into the next test.
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /** Premium through the test's own call to the stand-in; the app learns its rights as at log in. */
    static void premium() throws Exception {
        Backend.setPremium(EMAIL);
        // Rights read from the backend are set on the core directly, without logging in again.
        rights.Rights.setCurrent(wprv.Json.GSON.fromJson(rn.Http.call("GET", "/rights/me", null), rights.Struct.class));
    }

    /** A report of the user, moved on to the state by an uploaded package as the editor sends it; its mission code. */
    static String report(String state) throws Exception {
        // Called before each report is made, so every call starts from the same paid state.
        Backend.setPaid(EMAIL, 1);
        JsonObject rep = JsonParser.parseString(rn.Http.call("POST", "/templates/1/report", "{}")).getAsJsonObject();
        String code = rep.get("proovCode").getAsString();
        // pending_first is the state the report is made in, so only other states need a package.
        if (!state.equals("pending_first")) {
            // A package key is registered for the report, then a zip holding report.json with the
            // new state is uploaded under it; for report("finished") that JSON carries state
            // finished.
            String key = "pkg-" + code;
            rn.Http.call("POST", "/uploads", "{\"key\":\"" + key + "\",\"proovCode\":\"" + code + "\"}");
            rep.addProperty("state", state);
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("report.json"));
                out.write(rep.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The PUT carries the zip bytes with an application/zip content type.
            rn.Http.call("PUT", "/uploads/" + key, "application/zip", zip.toByteArray());
        }
        return code;
    }

    static HomeActivity openHome() throws Exception {
        return Screens.open(IntentHelper.getHome(ApplicationProvider.getApplicationContext()));
    }

    /** Clicks the bottom bar's item of the page. */
    static void page(HomeActivity home, int index) {
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        // Clicks the view of the menu item at index, as a tap on the bar; page 1 is the reports
        // page in these tests.
        bar.findViewById(bar.getMenu().getItem(index).getItemId()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomePendingFragment reportsPage(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePendingFragment) return (HomePendingFragment) f;
        }
        throw new AssertionError("no reports page");
    }

    /** Clicks the reports page's tab. */
    private static void tab(HomeActivity home, int index) {
        TabLayout tabs = reportsPage(home).getView().findViewById(R.id.tabs);
        tabs.getTabAt(index).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View list(HomeActivity home, int which) {
        for (Fragment f : reportsPage(home).getChildFragmentManager().getFragments()) {
            // WHICH is 0, 1 or 2 for the three tabs; fragments whose view is not created yet are
            // skipped.
            if (f instanceof ReportListFragment && f.getArguments().getInt("WHICH") == which && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no list " + which);
    }

    /** Waits for the condition, the main looper's clock going on (the search waits 300 ms for typing to stop). */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        Screens.waitFor(() -> {
            // Each poll moves the looper 50 ms, so the 300 ms search delay passes after about six
            // polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The mission codes the tab's list shows (its cards on screen). */
    private static List<String> codes(HomeActivity home, int which) {
        RecyclerView rv = list(home, which).findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        // A hidden list counts as showing no cards, as in the empty and no-result states.
        if (rv.getVisibility() != View.VISIBLE) return out;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView code = rv.getChildAt(i).findViewById(R.id.report_proovcode);
            // Rows without a code view are left out, so only report cards count.
            if (code != null) out.add(code.getText().toString());
        }
        return out;
    }

    private static String shown(View root, int id) {
        View v = root.findViewById(id);
        // A hidden view gives an empty string, so asserts compare only against text that is
        // visible.
        return v.isShown() ? ((TextView) v).getText().toString() : "";
    }

    @Test public void premiumUserSeesEachStateInItsTab() throws Exception {
        premium();
        // One report per state; each must show in its own tab only: 0 to do, 1 to compare, 2
        // history.
        String todo = report("pending_first"), compare = report("pending_second"), done = report("finished");
        HomeActivity home = openHome();
        page(home, 1);
        await(() -> codes(home, 0).equals(List.of(todo)));
        tab(home, 1);
        await(() -> codes(home, 1).equals(List.of(compare)));
        tab(home, 2);
        await(() -> codes(home, 2).equals(List.of(done)));
    }

    @Test public void unpaidUserSeesOnlyHistoryAndSearchesOnlyThere() throws Exception {
        // Without premium, the to-do tab shows its empty state even with a report to do, and
        // search is disabled there.
        report("pending_first");
        String done = report("finished");
        HomeActivity home = openHome();
        page(home, 1);
        await(() -> list(home, 0).findViewById(R.id.no_report).isShown());
        assertEquals(home.getString(R.string.reports_no_results_pending_first_title), shown(list(home, 0), R.id.report_list_title));
        EditText search = reportsPage(home).getView().findViewById(R.id.et_search);
        await(() -> !search.isEnabled());
        // On the history tab the finished report shows and search is enabled again.
        tab(home, 2);
        await(() -> codes(home, 2).equals(List.of(done)));
        await(search::isEnabled);
    }

    @Test public void searchKeepsTheMatchingReportsThenSaysNoResult() throws Exception {
        premium();
        report("pending_first");
        String two = report("pending_first");
        HomeActivity home = openHome();
        page(home, 1);
        await(() -> codes(home, 0).size() == 2);
        EditText search = reportsPage(home).getView().findViewById(R.id.et_search);
        // Typing a report's code keeps only that card; text matching nothing shows the no-result
        // view, and cancel brings both cards back.
        search.setText(two);
        await(() -> codes(home, 0).equals(List.of(two)));
        search.setText("no such report");
        await(() -> list(home, 0).findViewById(R.id.search_no_result).isShown());
        reportsPage(home).getView().findViewById(R.id.tv_cancel).performClick();
        await(() -> codes(home, 0).size() == 2);
    }

    @Test public void scrollingDownLoadsTheNextPage() throws Exception {
        // 23 finished reports, more than one page.
        for (int i = 0; i < 23; i++) report("finished");
        HomeActivity home = openHome();
        page(home, 1);
        tab(home, 2);
        RecyclerView rv = list(home, 2).findViewById(R.id.recycler_view);
        // a page of 20, the loading row, the footer
        await(() -> rv.getAdapter().getItemCount() == 22);
        // Scrolling loads the rest: 23 cards plus the footer make 24, the loading row gone once no
        // page remains; the scroll repeats on each poll until then.
        await(() -> {
            rv.scrollBy(0, 2000);
            return rv.getAdapter().getItemCount() == 24;
        });
    }

    @Test public void offlineBannerShowsAndItsTapReloads() throws Exception {
        HomeActivity home = openHome();
        page(home, 1);
        tab(home, 2);
        ConnectivityManager cm = home.getSystemService(ConnectivityManager.class);
        // No active network plus the connectivity broadcast makes the list show its offline
        // banner.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        await(() -> shown(list(home, 2), R.id.editTextOffLine).equals(home.getString(R.string.global_is_offline)));
        // Created after the banner is up, so the tap on the banner must reload the list to show
        // it.
        String done = report("finished");
        list(home, 2).findViewById(R.id.editTextOffLine).performClick();
        await(() -> codes(home, 2).equals(List.of(done)));
        // Back on Wi-Fi with a broadcast, the banner must hide.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        await(() -> !list(home, 2).findViewById(R.id.editTextOffLine).isShown());
    }

    /**
     * Set by cards so the menu tests can reach home afterwards.
     */
    private HomeActivity home;

    /** Home on the tab, its one card shown. */
    private RecyclerView cards(int which, String code) throws Exception {
        // Stores home in the field as well as in a local that the lambda below can capture.
        HomeActivity home = this.home = openHome();
        page(home, 1);
        tab(home, which);
        await(() -> codes(home, which).equals(List.of(code)));
        return list(home, which).findViewById(R.id.recycler_view);
    }

    /** The card's overflow menu, opened by its button. */
    private static Menu menu(RecyclerView cards) {
        // Clicks the first card's overflow button; Robolectric keeps the latest popup, whose menu
        // is returned.
        cards.getChildAt(0).findViewById(R.id.report_item_do_settings).performClick();
        return ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    @Test public void tappingACardOpensTheReport() throws Exception {
        // The user's cell is certified first, as TestSession.certifyPhone does, since reports need
        // it.
        rn.Http.call("POST", "/users/me/cell", "{\"cell\":\"0612345678\"}");
        JsonObject me = JsonParser.parseString(rn.Http.call("POST", "/users/me/cell/verify",
                "{\"pin\":\"" + Backend.codeSentTo("0612345678") + "\"}")).getAsJsonObject();
        user.User.setCurrent(wprv.Json.GSON.fromJson(me, user.Struct.class), null);
        String done = report("finished");
        RecyclerView cards = cards(2, done);
        cards.getChildAt(0).findViewById(R.id.card).performClick();
        // The editor is started for a result; its start is polled for rather than read at once.
        await(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(WPReportActivity.class.getName(), started.intent.getComponent().getClassName());
        // The tapped report becomes the core's current report before the editor opens.
        assertEquals(done, Report.getCurrent().getProovCode());
        // the finished report's pages show its dates, as the stand-in wrote them
        WPReportActivity editor = Screens.open(started.intent);
        // The report was finished today, so its date formatted dd MMM yy is today's.
        String today = new java.text.SimpleDateFormat("dd MMM yy").format(new java.util.Date());
        assertTrue(Screens.describe(editor).contains("finished " + today));
        // The editor's result is handed back as cancelled, so home handles its return.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
    }

    @Test public void showReportOpensItsPdf() throws Exception {
        RecyclerView cards = cards(2, report("finished"));
        // Show report opens the PDF with ACTION_VIEW and its MIME type, through the app's file
        // provider.
        menu(cards).performIdentifierAction(R.id.action_show_report, 0);
        Intent view = Screens.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(pdf(home, view.getData()).startsWith("%PDF"));
    }

    /** The stand-in has no PDF of a report still to do: the error says so, nothing opens. */
    @Test public void showReportOfAReportToDoSaysItsPdfIsNotReady() throws Exception {
        premium();
        RecyclerView cards = cards(0, report("pending_first"));
        menu(cards).performIdentifierAction(R.id.action_show_report, 0);
        // Failure shows as a dialog, which is polled for since the PDF is requested first.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.error_pdf_loading), message.getText().toString());
        // No activity started: the PDF viewer never opens.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test public void shareReportHandsItsPdfOn() throws Exception {
        RecyclerView cards = cards(2, report("finished"));
        menu(cards).performIdentifierAction(R.id.action_sheare_report, 0);
        Intent share = Screens.nextStarted(home);
        // A chooser wraps the real send intent; it is unwrapped when present, so both forms pass.
        if (Intent.ACTION_CHOOSER.equals(share.getAction())) share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(pdf(home, share.getParcelableExtra(Intent.EXTRA_STREAM)).startsWith("%PDF"));
    }

    /** The start of the file the app's provider hands on under this address (a copy in the external cache). */
    private static String pdf(Activity activity, Uri uri) throws Exception {
        // The URI must come from the app's provider; its last segment names the copy in the
        // external cache, whose first 4 bytes are read as ASCII, %PDF for a PDF.
        assertEquals(activity.getPackageName() + ".my.package.name.provider", uri.getAuthority());
        byte[] b = java.nio.file.Files.readAllBytes(new java.io.File(activity.getExternalCacheDir(), uri.getLastPathSegment()).toPath());
        return new String(b, 0, 4, StandardCharsets.US_ASCII);
    }

    @Test public void sendMissionCodeSharesTheCode() throws Exception {
        premium();
        String code = report("pending_first");
        RecyclerView cards = cards(0, code);
        menu(cards).performIdentifierAction(R.id.action_send_mision_code, 0);
        Intent chooser = Screens.nextStarted(home);
        // The text intent sits inside the chooser; its text is the resource string filled with the
        // code.
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.share_code_mission_content, code), text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test public void removeDeletesTheReportAfterConfirming() throws Exception {
        RecyclerView cards = cards(2, report("finished"));
        Menu menu = menu(cards);
        // Remove is the menu's last item, checked by its title before it is used.
        MenuItem remove = menu.getItem(menu.size() - 1);
        assertEquals(home.getString(R.string.report_alert_remove), remove.getTitle().toString());
        menu.performIdentifierAction(remove.getItemId(), 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Once confirmed, the card leaves the list and the backend lists no finished report any
        // more.
        await(() -> codes(home, 2).isEmpty());
        assertTrue(list(home, 2).findViewById(R.id.no_report).isShown());
        assertFalse(rn.Http.call("GET", "/reports?state=finished", null).contains("proovCode"));
    }

    /** The count the bar's item shows, "" for none. */
    private static String badge(HomeActivity home, int index) {
        View item = ((BottomNavigationViewEx) home.findViewById(R.id.bottom_navigation)).getBottomNavigationItemView(index);
        // The count view is found by its tag under the item; no view means no badge.
        View badge = item.findViewWithTag("pastille");
        return badge == null ? "" : ((TextView) badge).getText().toString();
    }

    @Test public void badgesCountTheAccountsGapsAndUploadsThenMissionsToDoOnPush() throws Exception {
        // a report saved for upload, as the editor leaves it
        Backend.setPaid(EMAIL, 1);
        // preparePackageSync leaves one upload queued; the current report is then dropped.
        Report.preparePackageSync(TestSession.fromTemplate(1));
        Report.removeCurrent();
        // the host starts WorkManager; the work it runs waits until the test lets it go
        List<Runnable> held = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Both static instances are cleared so that initialize below does not find one already set
        // up.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        // The executor only collects tasks, so home's upload work is held until the test runs it.
        WorkManager.initialize(ApplicationProvider.getApplicationContext(), new Configuration.Builder().setExecutor(held::add).build());
        HomeActivity home = openHome();
        // one upload under way, no certified phone, no first name, no last name
        assertEquals("4", badge(home, 4));
        // Nothing to do yet, so the missions item has no badge.
        assertEquals("", badge(home, 3));
        // the upload home queued goes through: its count leaves the badge
        await(() -> !held.isEmpty());
        // The held tasks run off the test thread, so await can keep idling the main looper
        // meanwhile; with the upload done the count falls from 4 to 3.
        new Thread(() -> held.forEach(Runnable::run)).start();
        await(() -> badge(home, 4).equals("3"));
        // another account sends the driver a mission while home is open
        JsonObject owner = JsonParser.parseString(rn.Http.json("POST", "/users", "",
                "{\"email\":\"owner@example.com\",\"password\":\"secret12\"}")).getAsJsonObject();
        // The owner's token from the signup reply makes the next calls as that account.
        String token = owner.getAsJsonObject("tokens").get("accessToken").getAsString();
        Backend.setPaid("owner@example.com", 1);
        JsonObject mission = JsonParser.parseString(rn.Http.json("POST", "/templates/1/report", token, "{}")).getAsJsonObject();
        // mails names the driver, so the mission created next is addressed to them.
        mission.addProperty("mails", EMAIL);
        rn.Http.json("POST", "/reports", token, mission.toString());
        // the push telling that missions changed, as Firebase delivers it to the app's service
        android.os.Bundle push = new android.os.Bundle();
        push.putString("refresh", "mission");
        // A service instance gets the push directly; home's missions badge must then show 1.
        org.robolectric.Robolectric.buildService(com.talvivo.service.PushMessagingService.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));
        await(() -> badge(home, 3).equals("1"));
    }

    @Test public void shortcutOpensTheReportsToCompare() throws Exception {
        premium();
        HomeActivity home = openHome();
        // The shortcut moves home's pager to page 1 and the reports page's own pager to tab 1, the
        // reports to compare.
        home.onShortCut();
        await(() -> ((ViewPager) home.findViewById(R.id.pager)).getCurrentItem() == 1);
        ViewPager tabs = reportsPage(home).getView().findViewById(R.id.pager);
        await(() -> tabs.getCurrentItem() == 1);
    }
}
