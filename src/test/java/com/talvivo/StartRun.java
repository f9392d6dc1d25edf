package com.talvivo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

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
        System.setProperty("wprv.home", Files.createTempDirectory("wprv-start").toString());
        System.out.println("backend stand-in at " + Backend.start());
        try {
            android.content.Context app = ApplicationProvider.getApplicationContext();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
            launcher.setClassName(app, info.activityInfo.name);

            Activity splash = Screens.open(launcher);
            System.out.println(Screens.describe(splash));

            Activity launch = Screens.open(Screens.nextStarted(splash));
            System.out.println(Screens.describe(launch));

            // an account made beforehand, then "Log in" with it
            rn.Http.json("POST", "/users", "", "{\"email\":\"driver@example.com\",\"password\":\"secret12\"}");
            launch.findViewById(R.id.fragment_launch_connection_button).performClick();
            Screens.waitFor(() -> Screens.destination(launch) == R.id.login_fragment);
            System.out.println(Screens.describe(launch));
            ((com.talvivo.view.TextEditWithErrorView) launch.findViewById(R.id.email)).setValue("driver@example.com");
            ((com.talvivo.view.TextEditWithErrorView) launch.findViewById(R.id.password)).setValue("secret12");
            launch.findViewById(R.id.login_btn_connection).performClick();

            Activity home = Screens.open(Screens.nextStarted(launch));
            // home opens on its new-report tab, once the stand-in's categories are in
            Screens.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.grid_view)).getChildCount() > 0);
            System.out.println(Screens.describe(home));

            // the reports tab: its three lists (to do, to compare, history), search, what a new account sees
            com.google.android.material.bottomnavigation.BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
            bar.findViewById(bar.getMenu().getItem(1).getItemId()).performClick();
            Screens.waitFor(() -> home.findViewById(R.id.tabs) != null && home.findViewById(R.id.report_list_title).isShown());
            System.out.println("reports tab:\n" + Screens.describe(home));

            // the fleet tab (a new account has no fleet list) and the missions tab (the mission-code card, no mission yet)
            bar.findViewById(bar.getMenu().getItem(2).getItemId()).performClick();
            Screens.waitFor(() -> Screens.describe(home).contains(home.getString(R.string.fleet_no_item)));
            System.out.println("fleet tab:\n" + Screens.describe(home));
            bar.findViewById(bar.getMenu().getItem(3).getItemId()).performClick();
            Screens.waitFor(() -> Screens.describe(home).contains(home.getString(R.string.missions_empty)));
            System.out.println("missions tab:\n" + Screens.describe(home));
        } finally {
            Backend.stop();
        }
    }
}
