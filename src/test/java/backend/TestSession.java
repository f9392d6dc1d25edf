/*
 * Sets up a logged-in test session: open starts the backend, creates an account over HTTP and logs
 * it in through User, blocking on the delegate's result. The other helpers rely on that session's
 * access token and current user. await turns each callback pair into a blocking call that returns
 * the value or throws the delegate's exception.
 */
package backend;


import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import rn.Http;
import user.User;

/** Test helper: a fresh backend stand-in, the core's home in a temp folder, a new account logged in. */
public final class TestSession {
    private TestSession() {}

    /** Starts the stand-in, points wprv.home at the folder and signs up the account through the HTTP API and logs it in through the core (user, rights, translations). */
    public static void open(File home, String email) throws Exception {
        // Set before anything starts, so whatever reads wprv.home sees this test's folder.
        System.setProperty("wprv.home", home.getPath());
        Backend.start();
        // The password here must match the one loginLocal uses below.
        Http.json("POST", "/users", "", "{\"email\":\"" + email + "\",\"password\":\"secret12\"}");
        CompletableFuture<user.Struct> in = new CompletableFuture<>();
        User.loginLocal(email, "secret12", new user.Delegate() {
            @Override public void onUserSuccess(user.Struct u) { in.complete(u); }
            @Override public void onUserError(Exception e) { in.completeExceptionally(e); }
            @Override public void onUserLock(Exception e) { in.completeExceptionally(e); }
            @Override public void onUserTimeout(Exception e) { in.completeExceptionally(e); }
            // Cancelling makes await throw a CancellationException directly, since get does not
            // wrap it in an ExecutionException.
            @Override public void onUserNeedMultipleAuthentication(long n, String url) { in.cancel(false); }
        });
        await(in);
    }

    /** Gives the logged-in user a certified mobile number (as its confirmation page does), which reports need. */
    public static void certifyPhone(String cell) throws Exception {
        String token = User.getTokens().getAccessToken();
        Http.json("POST", "/users/me/cell", token, "{\"cell\":\"" + cell + "\"}");
        // The PIN is read back from the backend for this number and sent to verify it; the reply
        // is the updated user.
        String me = Http.json("POST", "/users/me/cell/verify", token, "{\"pin\":\"" + Backend.codeSentTo(cell) + "\"}");
        User.setCurrent(wprv.Json.GSON.fromJson(me, user.Struct.class), null);
    }

    /** A report the stand-in made from this template for the current user, as the core loads it. */
    public static report.Struct fromTemplate(long templateId) throws Exception {
        CompletableFuture<report.Struct> made = new CompletableFuture<>();
        report.Report.getFromTemplate(false, templateId, new report.FullDelegate() {
            @Override public void onReportFullSuccess(report.Struct r) { made.complete(r); }
            @Override public void onReportFullError(Exception e) { made.completeExceptionally(e); }
        });
        return await(made);
    }

    /** What a delegate handed on, or its error thrown, waiting at most 20 s. */
    public static <T> T await(CompletableFuture<T> f) throws Exception {
        try {
            return f.get(20, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            // Unwraps the delegate's own exception, so tests see its real type and message.
            throw (Exception) e.getCause();
        }
    }
}
