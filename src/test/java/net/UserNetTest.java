/*
 * Runs the user's sign-in flows against the backend from BackendTest. It covers duplicate sign-up,
 * wrong and right passwords, lockout after repeated failures, and a second factor finished through
 * the backend's sign-in page. It also covers renewal of an expired access token, phone
 * certification by SMS code, and failures when no backend answers. Most calls go through outcome,
 * so each result is a single word. Backend hooks set server-side state beforehand: multi-factor,
 * expired tokens, or the code that was sent.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rights.Rights;
import translations.Translations;
import user.RefreshDelegate;
import user.Struct;
import user.User;

/** The user's network jobs: sign-up, login and its failures, second factor, token renewal, phone number. */
public class UserNetTest extends BackendTest {
    /**
     * Logs in and returns the outcome word; lock and timeout are reported apart from error.
     */
    private static String login(String email, String password) throws Exception {
        CompletableFuture<String> f = new CompletableFuture<>();
        User.loginLocal(email, password, outcome(f));
        return await(f);
    }

    @Test
    public void signUpOnceThenLogin() throws Exception {
        signUp("ann@example.com");
        CompletableFuture<Exception> again = new CompletableFuture<>();
        // A custom delegate keeps the exception itself so Tallenex can classify it. The lock, MFA
        // and timeout callbacks leave the future empty, so any of them ends in a timeout from
        // await.
        User.registerNew("ann@example.com", "secret12", new user.Delegate() {
            @Override public void onUserError(Exception e) { again.complete(e); }
            @Override public void onUserLock(Exception e) {}
            @Override public void onUserNeedMultipleAuthentication(long id, String url) {}
            @Override public void onUserSuccess(Struct u) { again.complete(null); }
            @Override public void onUserTimeout(Exception e) {}
        });
        // The second registration fails with an exception that Tallenex recognises as already
        // registered.
        assertTrue(tallenex.Tallenex.isAllreadyRegister(await(again)));

        User.logout();
        assertEquals("error", login("ann@example.com", "wrong"));
        assertFalse(User.getCurrent().isLogged());
        assertEquals("success", login("ann@example.com", "secret12"));
        assertTrue(User.getCurrent().isLogged());
        assertEquals("ann@example.com", User.getCurrent().getEmail());
        // The login also leaves the form cache reloadable, the rights in the REGULAR state with no
        // full credits, and translation 1 available.
        assertTrue(User.reloadFormCache());
        assertEquals(Rights.REGULAR, Rights.getCurrent().state());
        assertEquals(0, Rights.getCurrent().getFullCredits());
        assertEquals("Vehicles", Translations.tr(1));
    }

    @Test
    public void repeatedWrongPasswordsLockTheAccount() throws Exception {
        signUp("bob@example.com");
        User.logout();
        String last = "";
        // Five wrong passwords in a row; only the last outcome is kept, and it must be lock.
        for (int i = 0; i < 5; i++) {
            last = login("bob@example.com", "wrong");
        }
        assertEquals("lock", last);
        // Once the account is locked, even the right password gives lock and not success.
        assertEquals("lock", login("bob@example.com", "secret12"));
    }

    @Test
    public void secondFactorThenToken() throws Exception {
        signUp("cid@example.com");
        User.logout();
        Backend.setMultiFactor("cid@example.com");
        // The outcome is mfa, the user id and the sign-in URL joined by spaces, so index 1 is the
        // id and index 2 the URL. No session exists yet.
        String[] mfa = login("cid@example.com", "secret12").split(" ");
        assertEquals("mfa", mfa[0]);
        assertFalse(User.getCurrent().isLogged());

        // the sign-in page: the code sent by e-mail gives a one-time token
        Request confirm = new Request.Builder().url(mfa[2])
                .post(new FormBody.Builder().add("code", Backend.codeSentTo("cid@example.com")).build()).build();
        // The code the backend sent is posted as a form field to the sign-in URL, and the reply is
        // an HTML page.
        String page = new OkHttpClient().newCall(confirm).execute().body().string();
        // The one-time token is the text of the paragraph whose id is token.
        Matcher token = Pattern.compile("<p id=\"token\">([^<]+)</p>").matcher(page);
        assertTrue(token.find());
        CompletableFuture<String> f = new CompletableFuture<>();
        User.userDidAuthenticateWithToken(token.group(1), outcome(f));
        assertEquals("success", await(f));
        // The user now signed in has the id that the MFA outcome carried.
        assertEquals(Long.parseLong(mfa[1]), User.getCurrent().getId());
    }

    @Test
    public void expiredTokenIsRenewedOnce() throws Exception {
        signUp("dan@example.com");
        // Kept so the test can show that renewal issues a different access token.
        String token = User.getTokens().getAccessToken();
        Backend.expireTokens();
        CompletableFuture<String> f = new CompletableFuture<>();
        // The refresh succeeds even though the tokens have expired, and it ends with a new access
        // token and a signed-in user.
        User.getCurrent().refresh(new RefreshDelegate() {
            @Override public void refreshError(Exception e) { f.complete("error"); }
            @Override public void refreshSuccess(Struct u) { f.complete(u.getEmail()); }
        });
        assertEquals("dan@example.com", await(f));
        assertNotEquals(token, User.getTokens().getAccessToken());
        assertTrue(User.getCurrent().isLogged());
    }

    @Test
    public void phoneNumberIsCertifiedByTheSmsCode() throws Exception {
        signUp("eve@example.com");
        CompletableFuture<String> cell = new CompletableFuture<>();
        User.getCurrent().updateCell("+33612345678", outcome(cell));
        assertEquals("success", await(cell));
        String code = Backend.codeSentTo("+33612345678");

        CompletableFuture<String> wrong = new CompletableFuture<>();
        // The wrong PIN always differs from the sent code: 1111 if the code is 0000, otherwise
        // 0000.
        User.getCurrent().testPin(code.equals("0000") ? "1111" : "0000", outcome(wrong));
        assertEquals("error", await(wrong));
        CompletableFuture<String> right = new CompletableFuture<>();
        User.getCurrent().testPin(code, outcome(right));
        assertEquals("success", await(right));
        // After the right code, the number is marked certified and stored as the user's cell.
        assertTrue(User.getCurrent().getCellCertified());
        assertEquals("+33612345678", User.getCurrent().getCell());
    }

    @Test
    public void noBackendIsATimeoutThenANetworkErrorThroughTheAppsTransport() throws Exception {
        // With no backend, login gives the timeout outcome and not error.
        Backend.stop();
        assertEquals("timeout", login("fay@example.com", "secret12"));
        // Routes the next call through the app's HTTP transport; the delegate is set back to null
        // at the end of the test.
        rn.Rn.setDelegate(new com.talvivo.sdk.internal.HTTPNativeGo());
        CompletableFuture<Exception> f = new CompletableFuture<>();
        User.getCurrent().refresh(new RefreshDelegate() {
            @Override public void refreshError(Exception e) { f.complete(e); }
            @Override public void refreshSuccess(Struct u) { f.complete(null); }
        });
        // Through that transport, the same missing backend becomes an exception that Tallenex
        // classes as a network error.
        assertTrue(tallenex.Tallenex.isNetworkError(await(f)));
        rn.Rn.setDelegate(null);
    }
}
