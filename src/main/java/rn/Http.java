/*
 * send, and get through the app's transport or send, each perform one exchange and turn a non-2xx
 * status into an exception. json and call wrap them in UTF-8 text, and call adds the session token
 * and one renewal through renew. q, page and object build URL parts and JSON bodies, and async and
 * await move work onto the shared daemon pool. The only shared state is the OkHttp client, the
 * pool, and the tokens, which are read from User on each call.
 */
package rn;

import java.net.URLEncoder;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;

import config.Config;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import tallenex.Tallenex;
import user.User;
import user.UserTokenStruct;
import wprv.Json;

/**
 * The core's HTTP client. Paths are relative to the backend's base URL (config.Environment); a GET goes
 * through the app's registered transport (Rn.setDelegate) when there is one, everything else through
 * OkHttp. A non-2xx answer throws the error its body describes (Tallenex.fromHttp); no answer throws an
 * exception Tallenex.isNetworkError recognises. The session's calls (call) carry the user's token and renew
 * it once after a 401; the asynchronous calls of the core run on its background threads (async).
 */
public final class Http {
    private Http() {}

    public static final String JSON = "application/json; charset=utf-8";

    /**
     * One client serves all calls, so connections are pooled; connecting may take up to 60
     * seconds, and writing or reading up to 30 each.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Threads are made as needed and reused; daemon threads do not keep the JVM alive once the
     * app's own threads end.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(job -> {
        Thread t = new Thread(job, "wprv-core");
        t.setDaemon(true);
        return t;
    });

    /** The full URL of a path of the backend; an absolute URL stays as it is. */
    public static String url(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return Config.getEnvironment().getUrl(path);
    }

    /** A job of the core that may fail. */
    public interface Job {
        void run() throws Exception;
    }

    /** Runs job on a background thread; its failure goes to onError. */
    public static void async(Job job, java.util.function.Consumer<Exception> onError) {
        BACKGROUND.execute(() -> {
            try {
                job.run();
            } catch (Exception e) {
                // A failure reaches onError on the same background thread, never on the caller's.
                onError.accept(e);
            }
        });
    }

    /** Runs job on a background thread; its result goes to ok, or its failure to onError. */
    public static <T> void async(Callable<T> job, java.util.function.Consumer<T> ok,
            java.util.function.Consumer<Exception> onError) {
        BACKGROUND.execute(() -> {
            T v;
            try {
                v = job.call();
            } catch (Exception e) {
                onError.accept(e);
                return;
            }
            // ok runs outside the try, so an exception thrown by ok is not passed to onError.
            ok.accept(v);
        });
    }

    /** A value for a URL's path segment or query, encoded (a space as %20). */
    public static String q(String s) {
        // URLEncoder writes a space as "+", and a literal "+" is already "%2B" by then, so only
        // spaces change. E.g. "a b+c" gives "a%20b%2Bc".
        return URLEncoder.encode(s == null ? "" : s, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** Runs job on a background thread (the app calls some Sync forms on its main thread) and waits for it. */
    public static <T> T await(Callable<T> job) throws Exception {
        try {
            return BACKGROUND.submit(job).get();
        } catch (ExecutionException e) {
            // The job's own exception is rethrown unwrapped; a cause that is not an Exception
            // leaves the ExecutionException as it is.
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** A JSON object of keys and values, as text. */
    public static String object(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        // Keys sit at even indexes, each followed by its value, e.g. object("refreshToken", "r1")
        // gives {"refreshToken":"r1"}; a key without a value throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], Json.GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o.toString();
    }

    /** A path of a page of a list: its search text, offset and size. */
    public static String page(String path, String find, long offset, long limit) throws Exception {
        // Unlike q, this writes a space in find as "+": page("/m", "a b", 20, 10) gives
        // "/m?find=a+b&offset=20&limit=10".
        return path + "?find=" + URLEncoder.encode(find == null ? "" : find, "UTF-8") + "&offset=" + offset
                + "&limit=" + limit;
    }

    /** A JSON request of the session's user (json: the body or null); the answer's text. */
    public static String call(String method, String path, String json) throws Exception {
        byte[] body = json == null ? null : json.getBytes("UTF-8");
        return new String(call(method, path, JSON, body), "UTF-8");
    }

    /**
     * A request of the session's user, with its bearer token. When the backend answers 401, the tokens are
     * renewed (POST /auth/refresh) and the request is sent once more.
     */
    public static byte[] call(String method, String path, String contentType, byte[] body) throws Exception {
        // The token is read once here, so renew can tell whether another call has renewed it in
        // the meantime.
        String token = User.getTokens().getAccessToken();
        try {
            return method.equals("GET") ? get(path, token) : send(method, path, token, contentType, body);
        } catch (Exception e) {
            // Only a 401 that renew can answer leads to a retry; otherwise, and also when the
            // retry fails, the exception reaches the caller.
            if (!Tallenex.isUserUnauthorized(e) || !renew(token)) {
                throw e;
            }
            token = User.getTokens().getAccessToken();
            return method.equals("GET") ? get(path, token) : send(method, path, token, contentType, body);
        }
    }

    /** Renews the session's tokens that expired (unless another call did already); false when it can't. */
    private static synchronized boolean renew(String expired) {
        UserTokenStruct tokens = User.getTokens();
        // synchronized, so calls that got the same 401 renew one at a time; once the stored token
        // differs from the expired one, the others just retry with it.
        if (!tokens.getAccessToken().equals(expired)) {
            return true;
        }
        if (tokens.getRefreshToken().isEmpty()) {
            return false;
        }
        try {
            // Sent with an empty token, so it carries no Authorization header; the answer replaces
            // the tokens and keeps the current user.
            String answer = json("POST", "/auth/refresh", "", object("refreshToken", tokens.getRefreshToken()));
            User.setCurrent(User.getCurrent(), Json.GSON.fromJson(answer, UserTokenStruct.class));
            return true;
        } catch (Exception e) {
            // Any failure of the refresh makes the caller rethrow its original 401.
            return false;
        }
    }

    /** GET of a path with the bearer token ("" for none); the body of a 2xx answer. */
    public static byte[] get(String path, String token) throws Exception {
        HttpGolangWarperDelegate delegate = Rn.getDelegate();
        if (delegate == null) {
            return send("GET", path, token, null, null);
        }
        HttpGolangWarperResponce response = new HttpGolangWarperResponce();
        // response is read right after this call, so the transport must fill it in before
        // returning; a null token goes out as an empty one.
        delegate.get(url(path), token == null ? "" : token, response);
        if (response.getError() != null) {
            throw response.getError();
        }
        Tallenex.fromHttp(response.getStatusCode(), response.getData());
        // A 2xx answer without data gives an empty array rather than null.
        return response.getData() == null ? new byte[0] : response.getData();
    }

    /** A request of any verb with an optional body of the given content type; the body of a 2xx answer. */
    public static byte[] send(String method, String path, String token, String contentType, byte[] body)
            throws Exception {
        Request.Builder request = new Request.Builder().url(url(path))
                .header("Accept-Language", Config.getDefaultLocal());
        if (token != null && !token.isEmpty()) {
            request.header("Authorization", "Bearer " + token);
        }
        RequestBody requestBody = body == null ? null
                : RequestBody.create(contentType == null ? null : MediaType.parse(contentType), body);
        // OkHttp rejects POST and PUT without a body, so they get an empty one; a null content
        // type sends the body with no Content-Type.
        if (requestBody == null && (method.equals("POST") || method.equals("PUT"))) {
            requestBody = RequestBody.create(null, new byte[0]);
        }
        request.method(method, requestBody);
        // try-with-resources closes the answer and frees the connection even when fromHttp throws.
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
            Tallenex.fromHttp(response.code(), data);
            return data;
        }
    }

    /** A request whose body (if any) and answer are JSON text; "" for an empty answer. */
    public static String json(String method, String path, String token, String json) throws Exception {
        // GET goes through get so that it can use the app's transport; other verbs send the JSON
        // as UTF-8.
        byte[] data = method.equals("GET") ? get(path, token)
                : send(method, path, token, JSON, json == null ? null : json.getBytes("UTF-8"));
        return new String(data, "UTF-8");
    }
}
