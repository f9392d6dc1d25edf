package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivo.sdk.internal.HTTPNativeGo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rn.Http;
import rn.Rn;
import tallenex.Tallenex;

/** The core's HTTP client against the backend stand-in: POST by OkHttp, GET through the app's transport. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    @After
    public void tearDown() {
        Rn.setDelegate(null);
        Backend.stop();
    }

    @Test
    public void requestsReachTheBackendAndErrorsBecomeExceptions() throws Exception {
        Backend.start();
        Rn.setDelegate(new HTTPNativeGo());
        String body = "{\"email\":\"ann@example.com\",\"password\":\"secret1\"}";
        JsonObject session = JsonParser.parseString(Http.json("POST", "/users", "", body)).getAsJsonObject();
        String token = session.getAsJsonObject("tokens").get("accessToken").getAsString();

        JsonObject me = JsonParser.parseString(Http.json("GET", "/users/me", token, null)).getAsJsonObject();
        assertEquals("ann@example.com", me.getAsJsonObject("user").get("email").getAsString());

        try {
            Http.json("POST", "/users", "", body);
            fail("registered twice");
        } catch (Exception e) {
            assertTrue(Tallenex.isAllreadyRegister(e));
        }
        try {
            Http.json("GET", "/users/me", "expired", null);
            fail("unknown token accepted");
        } catch (Exception e) {
            assertTrue(Tallenex.isUserUnauthorized(e));
        }
    }

    @Test
    public void noAnswerIsANetworkError() {
        Backend.start();
        Backend.stop();
        for (boolean transport : new boolean[] {false, true}) {
            Rn.setDelegate(transport ? new HTTPNativeGo() : null);
            try {
                Http.json("GET", "/users/me", "t", null);
                fail("no backend, yet an answer");
            } catch (Exception e) {
                assertTrue(Tallenex.isNetworkError(e));
            }
        }
    }
}
