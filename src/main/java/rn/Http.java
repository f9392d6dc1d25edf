package rn;

import java.util.concurrent.TimeUnit;

import config.Config;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import tallenex.Tallenex;

/**
 * The core's HTTP client. Paths are relative to the backend's base URL (config.Environment); a GET goes
 * through the app's registered transport (Rn.setDelegate) when there is one, everything else through
 * OkHttp. A non-2xx answer throws the error its body describes (Tallenex.fromHttp); no answer throws an
 * exception Tallenex.isNetworkError recognises.
 */
public final class Http {
    private Http() {}

    public static final String JSON = "application/json; charset=utf-8";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /** The full URL of a path of the backend; an absolute URL stays as it is. */
    public static String url(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = Config.getEnvironment().getBaseUrl();
        return base.replaceAll("/+$", "") + (path.startsWith("/") ? "" : "/") + path;
    }

    /** GET of a path with the bearer token ("" for none); the body of a 2xx answer. */
    public static byte[] get(String path, String token) throws Exception {
        HttpGolangWarperDelegate delegate = Rn.getDelegate();
        if (delegate == null) {
            return send("GET", path, token, null, null);
        }
        HttpGolangWarperResponce response = new HttpGolangWarperResponce();
        delegate.get(url(path), token == null ? "" : token, response);
        if (response.getError() != null) {
            throw response.getError();
        }
        Tallenex.fromHttp(response.getStatusCode(), response.getData());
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
        if (requestBody == null && (method.equals("POST") || method.equals("PUT"))) {
            requestBody = RequestBody.create(null, new byte[0]);
        }
        request.method(method, requestBody);
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
            Tallenex.fromHttp(response.code(), data);
            return data;
        }
    }

    /** A request whose body (if any) and answer are JSON text; "" for an empty answer. */
    public static String json(String method, String path, String token, String json) throws Exception {
        byte[] data = method.equals("GET") ? get(path, token)
                : send(method, path, token, JSON, json == null ? null : json.getBytes("UTF-8"));
        return new String(data, "UTF-8");
    }
}
