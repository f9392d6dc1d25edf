/*
 * Implements the HttpGolangWarperDelegate callback by performing a blocking HTTP GET and passing
 * the status code and body bytes back through the supplied responce object. A new OkHttpClient is
 * built on each call, with a 60-second connect timeout and 30-second read and write timeouts. Any
 * exception, whether while executing the call or while reading the body, is reported with the same
 * error key.
 */
package com.talvivo.sdk.internal;

import config.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rn.HttpGolangWarperDelegate;
import rn.HttpGolangWarperResponce;

public class HTTPNativeGo implements HttpGolangWarperDelegate {

    public HTTPNativeGo () {
    }

    @Override
    public void get(String method, String token, HttpGolangWarperResponce responce) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Request request;
        // An empty token sends a bare request; only when a token is present are the Bearer
        // Authorization header and the Accept-Language header from Config added.
        if (token.isEmpty()) {
            request = new Request.Builder()
                    .url(method)
                    .build();
        } else {
            request = new Request.Builder()
                    .url(method)
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("Accept-Language", Config.getDefaultLocal())
                    .build();
        }

        Response response;
        try {
            response = client.newCall(request).execute();
        } catch (Exception e) {
            responce.setStringError("socket.connection.timeout");
            return;
        }
        try {
            byte[] resBytes = response.body().bytes();
            // Non-2xx status codes are still delivered through set with their body; only
            // exceptions take the error path.
            responce.set(response.code(), resBytes, null);
        } catch (Exception e) {
            responce.setStringError("socket.connection.timeout");
        }
    }
}
