/*
 * Gives each network test a new home folder, a backend started before it and stopped after it, and
 * no signed-in user at either end. It also provides helpers that block on delegate results and
 * name them with a word. Subclasses inherit the Robolectric runner.
 */
package net;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import user.User;

/** Base of the tests of the core's network calls: a fresh backend stand-in, a fresh home folder, no session. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    @Rule public TemporaryFolder home = new TemporaryFolder();

    @Before
    public void startBackend() {
        // The property is set before Backend.start and before any user call, so stored data lands
        // in this test's folder.
        System.setProperty("wprv.home", home.getRoot().getPath());
        Backend.start();
        // Logging out at both start and end keeps the process-wide current user from carrying over
        // between tests.
        User.logout();
    }

    @After
    public void stopBackend() {
        User.logout();
        Backend.stop();
    }

    /** The value a delegate completes the future with (e.g. "success", "error"). */
    protected static <T> T await(CompletableFuture<T> outcome) throws Exception {
        // Waits at most 20 seconds. A delegate that never calls back ends in a TimeoutException,
        // and completeExceptionally comes out as an ExecutionException.
        return outcome.get(20, TimeUnit.SECONDS);
    }

    /** A user delegate telling its outcome by name: success, error, timeout, lock or "mfa <id> <url>". */
    protected static user.Delegate outcome(CompletableFuture<String> f) {
        return new user.Delegate() {
            @Override public void onUserError(Exception e) { f.complete("error"); }
            @Override public void onUserLock(Exception e) { f.complete("lock"); }
            // The id and URL are joined with spaces so a caller can split the word apart, as the
            // second-factor test does.
            @Override public void onUserNeedMultipleAuthentication(long id, String url) { f.complete("mfa " + id + " " + url); }
            @Override public void onUserSuccess(user.Struct u) { f.complete("success"); }
            @Override public void onUserTimeout(Exception e) { f.complete("timeout"); }
        };
    }

    /** Signs up (User.registerNew) and so logs in as a new user of that e-mail address. */
    protected static void signUp(String email) throws Exception {
        CompletableFuture<String> f = new CompletableFuture<>();
        // Every account gets the same password, and later logins in the tests rely on it.
        User.registerNew(email, "secret12", outcome(f));
        assertEquals("success", await(f));
    }
}
