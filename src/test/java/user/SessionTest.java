/*
 * Checks the session kept by User and Rights and how rights JSON maps to a rights state. logIn
 * builds a user and tokens from JSON, makes them current and installs rights with an active
 * non-trial subscription and the premium_support option. The first test reads that session back
 * from disk and then drops it with logout. noSession points wprv.home at a fresh folder and logs
 * out before each test, so no earlier session is reloaded.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import rights.Rights;
import wprv.Json;

public class SessionTest {
    @Rule public TemporaryFolder home = new TemporaryFolder();

    @Before
    public void noSession() {
        System.setProperty("wprv.home", home.getRoot().getPath());
        User.logout();
    }

    private static rights.Struct rights(String json) {
        // Parsed straight by Json.GSON, so the JSON keys must be the field names of rights.Struct,
        // such as boolean_.
        return Json.GSON.fromJson(json, rights.Struct.class);
    }

    private static void logIn() {
        Struct user = Json.GSON.fromJson("{\"id\":7,\"email\":\"a@b.example\",\"firstName\":\"Ada\",\"lastName\":\"Lee\"}", Struct.class);
        UserTokenStruct tokens = new UserTokenStruct();
        tokens.setAccessToken("token-7");
        User.setCurrent(user, tokens);
        Rights.setCurrent(rights("{\"active\":true,\"subscriptions\":[{\"name\":\"pro\",\"isTrial\":false}],"
                + "\"options\":[{\"code\":\"premium_support\",\"boolean_\":true}],\"credits\":4}"));
    }

    @Test
    public void sessionIsKeptOnDiskAndDroppedByLogout() {
        logIn();
        // reloadFormCache returns true while a session is saved, false after logout.
        assertTrue(User.reloadFormCache());
        assertTrue(User.getCurrent().isLogged());
        assertEquals("Ada Lee", User.getCurrent().getFullName());
        assertTrue(User.getCurrent().isPremium());

        User.logout();
        // After logout getCurrent still gives a user, only not logged in, and the rights fall back
        // to REGULAR with no premium support.
        assertNotNull(User.getCurrent());
        assertFalse(User.getCurrent().isLogged());
        assertFalse(User.reloadFormCache());
        assertNotNull(Rights.getCurrent());
        assertEquals(Rights.REGULAR, Rights.getCurrent().state());
        assertFalse(Rights.getCurrent().hasPremiumSupport());
        assertFalse(User.getCurrent().isPremium());
    }

    @Test
    public void rightsStatesFollowSubscriptionsAndActivity() {
        // Active with a non-trial subscription gives PREMIUM; active with a trial gives TRIAL;
        // inactive with a trial and accessTest gives TRIALEXPIRED; inactive alone gives REGULAR.
        assertEquals(Rights.PREMIUM, rights("{\"active\":true,\"subscriptions\":[{\"isTrial\":false}]}").state());
        assertEquals(Rights.TRIAL, rights("{\"active\":true,\"subscriptions\":[{\"isTrial\":true}]}").state());
        assertEquals(Rights.TRIALEXPIRED, rights("{\"active\":false,\"accessTest\":true,\"subscriptions\":[{\"isTrial\":true}]}").state());
        assertEquals(Rights.REGULAR, rights("{\"active\":false}").state());
        // An unlimited_reports option marked disable does not grant unlimited reports.
        rights.Struct limited = rights("{\"options\":[{\"code\":\"unlimited_reports\",\"boolean_\":true,\"disable\":true}]}");
        assertFalse(limited.unlimitedReports());
    }
}
