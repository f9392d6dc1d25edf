package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import rn.Http;
import user.User;
import user.UserTokenStruct;

/** Test helper: a fresh backend stand-in, the core's home in a temp folder, a new account logged in. */
public final class TestSession {
    private TestSession() {}

    /** Starts the stand-in, points wprv.home at the folder and signs up the account through the HTTP API (its user and rights current). */
    public static void open(File home, String email) throws Exception {
        System.setProperty("wprv.home", home.getPath());
        Backend.start();
        JsonObject s = JsonParser.parseString(Http.json("POST", "/users", "",
                "{\"email\":\"" + email + "\",\"password\":\"secret1\"}")).getAsJsonObject();
        User.setCurrent(wprv.Json.GSON.fromJson(s.get("user"), user.Struct.class),
                wprv.Json.GSON.fromJson(s.get("tokens"), UserTokenStruct.class));
        rights.Rights.setCurrent(wprv.Json.GSON.fromJson(s.get("rights"), rights.Struct.class));
    }

    /** What a delegate handed on, or its error thrown, waiting at most 20 s. */
    public static <T> T await(CompletableFuture<T> f) throws Exception {
        try {
            return f.get(20, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }
}
