package com.talvivo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.talvivo.activity.HomeActivity;
import com.talvivo.fragment.home.HomePendingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;

import backend.Backend;
import backend.TestSession;
import report.FullDelegate;
import report.Report;

/** J10: home's shell: the bottom bar's badges, the push message that refreshes missions, the shortcut to the reports to compare. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    private static final String EMAIL = "driver@example.com";

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Before public void setUp() throws Exception {
        TestSession.open(folder.getRoot(), EMAIL);
    }

    @After public void tearDown() {
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /** The count the bar's item shows, "" for none. */
    private static String badge(HomeActivity home, int index) {
        View item = ((BottomNavigationViewEx) home.findViewById(R.id.bottom_navigation)).getBottomNavigationItemView(index);
        View badge = item.findViewWithTag("pastille");
        return badge == null ? "" : ((TextView) badge).getText().toString();
    }

    /** What the host does at the process's start: it creates the manifest's providers, WorkManager's initializer among them. */
    private static void startWorkManager() {
        android.content.Context app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        try {
            androidx.work.WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".workmanager-init").close();
        }
    }

    @Test public void badgesCountTheAccountsGapsAndUploadsThenMissionsToDoOnPush() throws Exception {
        // a report saved for upload, as the editor leaves it
        Backend.setPaid(EMAIL, 1);
        CompletableFuture<report.Struct> made = new CompletableFuture<>();
        Report.getFromTemplate(false, 1, new FullDelegate() {
            @Override public void onReportFullSuccess(report.Struct r) { made.complete(r); }
            @Override public void onReportFullError(Exception e) { made.completeExceptionally(e); }
        });
        Report.preparePackageSync(TestSession.await(made));
        Report.removeCurrent();
        // another account sends the driver a mission
        JsonObject owner = JsonParser.parseString(rn.Http.json("POST", "/users", "",
                "{\"email\":\"owner@example.com\",\"password\":\"secret1\"}")).getAsJsonObject();
        String token = owner.getAsJsonObject("tokens").get("accessToken").getAsString();
        Backend.setPaid("owner@example.com", 1);
        JsonObject mission = JsonParser.parseString(rn.Http.json("POST", "/templates/1/report", token, "{}")).getAsJsonObject();
        mission.addProperty("mails", EMAIL);
        rn.Http.json("POST", "/reports", token, mission.toString());

        startWorkManager();
        HomeActivity home = HomeReportsTest.openHome();
        // one upload under way, no certified phone, no first name, no last name
        assertEquals("4", badge(home, 4));
        assertEquals("", badge(home, 3));
        // the upload home queued goes through: its count leaves the badge
        HomeReportsTest.await(() -> badge(home, 4).equals("3"));
        home.sendBroadcast(new Intent("FIREBASE_ACTION").putExtra("refresh", "mission"));
        HomeReportsTest.await(() -> badge(home, 3).equals("1"));
    }

    @Test public void shortcutOpensTheReportsToCompare() throws Exception {
        HomeReportsTest.premium();
        HomeActivity home = HomeReportsTest.openHome();
        home.onShortCut();
        HomeReportsTest.await(() -> ((ViewPager) home.findViewById(R.id.pager)).getCurrentItem() == 1);
        HomePendingFragment reports = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePendingFragment) reports = (HomePendingFragment) f;
        }
        ViewPager tabs = reports.getView().findViewById(R.id.pager);
        HomeReportsTest.await(() -> tabs.getCurrentItem() == 1);
    }
}
