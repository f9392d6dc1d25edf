/*
 * Checks how Tallenex turns backend answers into exceptions and how its predicates classify them.
 * fromHttp is the entry point: a 200 answer passes without throwing, while another status throws
 * an exception that the is... predicates and getWpErrors read back. body() builds error bodies in
 * the shape the predicates read, and one plain-text body shows that the status alone still
 * classifies the error. The second test covers failures that never reach an HTTP status.
 */
package tallenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import rn.HttpGolangWarperResponce;

public class TallenexTest {
    /**
     * Returns the exception fromHttp throws and fails the test if it throws none; the final return
     * null is never reached, since fail throws.
     */
    private static Exception fromHttp(long status, String body) {
        try {
            Tallenex.fromHttp(status, body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return e;
        }
        fail("no error for status " + status);
        return null;
    }

    /**
     * An error body with a single error of the given type and message; its code 1001 and the zero
     * timestamps are fixed.
     */
    private static String body(long status, String type, String message) {
        return "{\"status\":" + status + ",\"timestamp\":0,\"errors\":[{\"code\":1001,\"type\":\"" + type
                + "\",\"message\":\"" + message + "\",\"timestamp\":0}]}";
    }

    @Test
    public void backendErrorsAreClassifiedByStatusOrType() throws Exception {
        Tallenex.fromHttp(200, "{}".getBytes(StandardCharsets.UTF_8));

        Exception unauthorized = fromHttp(401, body(401, "unauthorized", "Session expired"));
        assertTrue(Tallenex.isUserUnauthorized(unauthorized));
        assertFalse(Tallenex.isNetworkError(unauthorized));
        // The exception's message is the first error's message.
        assertEquals("Session expired", unauthorized.getMessage());

        Exception registered = fromHttp(409, body(409, "already_registered", "E-mail already used"));
        assertTrue(Tallenex.isAllreadyRegister(registered));
        assertFalse(Tallenex.isPasswordError(registered));

        Exception password = fromHttp(400, body(400, "password", "Too short"));
        assertTrue(Tallenex.isPasswordError(password));
        assertFalse(Tallenex.isAllreadyRegister(password));
        assertFalse(Tallenex.isUserUnauthorized(password));

        // A body that is not JSON: the 401 status alone makes the error unauthorized, and
        // getWpErrors still carries that status.
        Exception notJson = fromHttp(401, "Unauthorized");
        assertTrue(Tallenex.isUserUnauthorized(notJson));
        assertEquals(401, Tallenex.getWpErrors(notJson).getStatus());
    }

    @Test
    public void transportFailuresAreNetworkErrors() {
        HttpGolangWarperResponce response = new HttpGolangWarperResponce();
        // An error string equal to NETWORK_ERROR counts as a network error.
        response.setStringError(Tallenex.NETWORK_ERROR);
        assertTrue(Tallenex.isNetworkError(response.getError()));
        // A timeout as the cause also counts; an exception with only a message does not.
        assertTrue(Tallenex.isNetworkError(new Exception("call", new java.net.SocketTimeoutException())));
        assertFalse(Tallenex.isNetworkError(new Exception("other")));
        assertFalse(Tallenex.isUserUnauthorized(new Exception("other")));
    }
}
