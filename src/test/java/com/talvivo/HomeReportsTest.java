package com.talvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivo.activity.HomeActivity;
import com.talvivo.fragment.home.HomePendingFragment;
import com.talvivo.fragment.home.ReportListFragment;
import com.talvivo.helper.IntentHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

/** J10, J12, J13: home's reports page (its three lists, search, paging, empty states) and the actions on a report. */
@RunWith(RobolectricTestRunner.class)
public class HomeReportsTest {
    private static final String EMAIL = "driver@example.com";

    @Rule public TemporaryFolder home = new TemporaryFolder();

    @Before public void setUp() throws Exception {
        TestSession.open(home.getRoot(), EMAIL);
    }

    @After public void tearDown() {
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /** Premium through the test's own call to the stand-in; the app learns its rights as at log in. */
    private static void premium() throws Exception {
        Backend.setPremium(EMAIL);
        rights.Rights.setCurrent(wprv.Json.GSON.fromJson(rn.Http.call("GET", "/rights/me", null), rights.Struct.class));
    }

    /** A report of the user, moved on to the state by an uploaded package as the editor sends it; its mission code. */
    static String report(String state) throws Exception {
        Backend.setPaid(EMAIL, 1);
        JsonObject rep = JsonParser.parseString(rn.Http.call("POST", "/templates/1/report", "{}")).getAsJsonObject();
        String code = rep.get("proovCode").getAsString();
        if (!state.equals("pending_first")) {
            String key = "pkg-" + code;
            rn.Http.call("POST", "/uploads", "{\"key\":\"" + key + "\",\"proovCode\":\"" + code + "\"}");
            rep.addProperty("state", state);
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("report.json"));
                out.write(rep.toString().getBytes(StandardCharsets.UTF_8));
            }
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
            if (f instanceof ReportListFragment && f.getArguments().getInt("WHICH") == which && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no list " + which);
    }

    /** The mission codes the tab's list shows (its cards on screen). */
    private static List<String> codes(HomeActivity home, int which) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = list(home, which).findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        if (rv.getVisibility() != View.VISIBLE) return out;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView code = rv.getChildAt(i).findViewById(R.id.report_proovcode);
            if (code != null) out.add(code.getText().toString());
        }
        return out;
    }

    private static String shown(View root, int id) {
        View v = root.findViewById(id);
        return v.isShown() ? ((TextView) v).getText().toString() : "";
    }

    @Test public void premiumUserSeesEachStateInItsTab() throws Exception {
        premium();
        String todo = report("pending_first"), compare = report("pending_second"), done = report("finished");
        HomeActivity home = openHome();
        page(home, 1);
        Screens.waitFor(() -> codes(home, 0).equals(List.of(todo)));
        tab(home, 1);
        Screens.waitFor(() -> codes(home, 1).equals(List.of(compare)));
        tab(home, 2);
        Screens.waitFor(() -> codes(home, 2).equals(List.of(done)));
    }
}
