/*
 * Drives the app from its launcher entry through the splash, launch, login and home screens,
 * printing a description of each screen as it appears. It first points wprv.home at a fresh
 * temporary directory and starts the backend, so every screen and the account request go to that
 * backend. The finally block stops the backend even when a step throws. Each hop between
 * activities takes the intent the previous activity started (Screens.nextStarted) and opens it
 * (Screens.open). Screens.waitFor polls for changes that arrive later, such as the login fragment
 * showing or the category grid filling.
 */
package com.talvivo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

import backend.Backend;

/**
 * The program's start (README "Start"): the backend stand-in, then the launcher intent run by
 * Robolectric, printing each screen as the app routes: splash, launch screen, log in, home.
 * Run with: mvn -B test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void start() throws Exception {
        // Set before the backend starts and before any screen opens, so the run works in its own
        // empty directory.
        System.setProperty("wprv.home", Files.createTempDirectory("wprv-start").toString());
        System.out.println("backend stand-in at " + Backend.start());
        try {
            android.content.Context app = ApplicationProvider.getApplicationContext();
            // The launcher activity is found by resolving a MAIN/LAUNCHER intent limited to this
            // package, not by naming a class. If nothing matched, resolveActivity would give null
            // and reading info.activityInfo would throw.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
            launcher.setClassName(app, info.activityInfo.name);

            Activity splash = Screens.open(launcher);
            System.out.println(Screens.describe(splash));

            // The launch screen is whatever activity the splash started; the test never names it.
            Activity launch = Screens.open(Screens.nextStarted(splash));
            System.out.println(Screens.describe(launch));

            // an account made beforehand, then "Log in" with it
            rn.Http.json("POST", "/users", "", "{\"email\":\"driver@example.com\",\"password\":\"secret12\"}");
            // The connection button moves to another navigation destination inside the same
            // activity, so the wait checks the destination rather than a newly started activity.
            launch.findViewById(R.id.fragment_launch_connection_button).performClick();
            Screens.waitFor(() -> Screens.destination(launch) == R.id.login_fragment);
            System.out.println(Screens.describe(launch));
            ((com.talvivo.view.TextEditWithErrorView) launch.findViewById(R.id.email)).setValue("driver@example.com");
            ((com.talvivo.view.TextEditWithErrorView) launch.findViewById(R.id.password)).setValue("secret12");
            // After a successful login the app starts a new activity, which the next step picks up
            // from the launch screen.
            launch.findViewById(R.id.login_btn_connection).performClick();

            Activity home = Screens.open(Screens.nextStarted(launch));
            // home opens on its new-report tab, once the stand-in's categories are in
            Screens.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.grid_view)).getChildCount() > 0);
            com.google.android.material.bottomnavigation.BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
            System.out.println("[HomeActivity] title: " + home.getTitle() + "\nbottom bar:" + Screens.describe(bar));
            androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.pager);
            String[] tabs = {"new-report tab", "reports tab", "fleet tab", "missions tab", "account tab"};
            // Bar item i and pager page i are taken to be the same tab, so the loop clicks an item
            // and waits for the pager to reach that same index.
            for (int tab = 0; tab < tabs.length; tab++) {
                // the tab's page as its bar item opens it; a new account sees the reports tab's three empty
                // lists, no fleet list (no premium), the missions tab's mission-code card and no mission yet
                bar.findViewById(bar.getMenu().getItem(tab).getItemId()).performClick();
                // A copy of tab, because the lambda can capture only an effectively final
                // variable.
                int shown = tab;
                Screens.waitFor(() -> pager.getCurrentItem() == shown);
                // The page's view comes from the adapter's fragment at that position, since the
                // pager's children are not in tab order.
                View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
                System.out.println(tabs[tab] + ":" + Screens.describe(page));
            }
        } finally {
            // Runs whether or not the walk through the screens succeeded, so the backend never
            // outlives the test.
            Backend.stop();
        }
    }
}
