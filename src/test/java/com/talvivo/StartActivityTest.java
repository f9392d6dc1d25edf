/*
 * Checks where StartActivity sends the user, depending on the stored session. Each test prepares
 * the session, opens the splash with or without the mission extras, and reads the next activity it
 * started. The logged-out test points wprv.home at the temporary folder and starts Backend itself,
 * while the others open a session through TestSession. tearDown stops the backend and clears the
 * JVM-wide property so the next test starts fresh.
 */
package com.talvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.talvivo.activity.HomeActivity;
import com.talvivo.activity.LaunchHostActivity;
import com.talvivo.activity.StartActivity;
import com.talvivo.viewmodel.LaunchViewModel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.TestSession;
import user.User;
import user.UserTokenStruct;

/** The splash routes by the stored session, carrying a mission code and callback along. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Serves as the core's home folder, and JUnit deletes it after each test.
     */
    @Rule public TemporaryFolder home = new TemporaryFolder();

    @After public void tearDown() {
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    private static Intent splash(String code) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), StartActivity.class);
        // A null code adds no extras; otherwise both the code and the callback are added, so the
        // tests cover either none or both.
        return code == null ? intent : intent.putExtra(StartActivity.PROOVCODE, code).putExtra(StartActivity.CALLBACK, "otherapp://done");
    }

    @Test public void loggedOutUserGoesToTheLaunchScreen() throws Exception {
        // The property is set before Backend.start and no session is opened, so the core starts on
        // an empty home.
        System.setProperty("wprv.home", home.getRoot().getPath());
        Backend.start();
        StartActivity start = Screens.open(splash(null));
        assertEquals(LaunchHostActivity.class.getName(), Screens.nextStarted(start).getComponent().getClassName());
        // The splash finishes itself once it has routed the user.
        assertTrue(start.isFinishing());
    }

    @Test public void loggedInUserIsRefreshedAndGoesHomeWithTheMissionCode() throws Exception {
        TestSession.open(home.getRoot(), "driver@example.com");
        StartActivity start = Screens.open(splash("ABC123"));
        Intent next = Screens.nextStarted(start);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The code and callback arrive under HomeActivity's own extra keys rather than
        // StartActivity's.
        assertEquals("ABC123", next.getStringExtra(HomeActivity.PROOV_CODE));
        assertEquals("otherapp://done", next.getStringExtra(HomeActivity.CALLBACK));
    }

    @Test public void expiredSessionGoesToTheLaunchScreenKeepingTheCode() throws Exception {
        TestSession.open(home.getRoot(), "driver@example.com");
        // a session the server no longer knows: neither token is taken
        UserTokenStruct gone = new UserTokenStruct();
        gone.setAccessToken("gone");
        gone.setRefreshToken("gone");
        // Keeps the same user and swaps in only the unknown tokens.
        User.setCurrent(User.getCurrent(), gone);
        StartActivity start = Screens.open(splash("ABC123"));
        Intent next = Screens.nextStarted(start);
        assertEquals(LaunchHostActivity.class.getName(), next.getComponent().getClassName());
        // On this route the code travels under LaunchViewModel's key, and the callback is not
        // asserted.
        assertEquals("ABC123", next.getStringExtra(LaunchViewModel.PROOVCODE));
    }
}
