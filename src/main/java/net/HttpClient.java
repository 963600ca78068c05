/*
 * Builds the three telemetry POSTs as Request objects without sending them; each pairs a call with
 * the response type Gson will parse. All of them go through url, which reads the base address at
 * call time, and post, which attaches the body. The caller then runs execute on its own thread.
 */
package net;

import app.model2.ApiResponse;
import app.model2.StatusResponse;
import http.Request;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * The telemetry endpoints: each call posts the compressed body to base URL + endpoint, with the
 * time stamp and the encoded device info as query parameters.
 */
public class HttpClient {
    /** The same setting app.popup.ApiClient reads: the start and the tests point it at the local server. */
    public static final String BASE_URL_PROPERTY = "app.api.baseUrl";

    /**
     * One client for every call, so all requests share its connection pool and dispatcher.
     */
    public final OkHttpClient client = new OkHttpClient();

    /** Events batch; key is an extra parameter of this endpoint only. */
    public Request<StatusResponse> sendBatch(long ts, String endpoint, String key, String deviceInfo, RequestBody body) {
        // key is appended after ts and info, so it comes last in this endpoint's query string.
        return new Request<>(client.newCall(post(url(endpoint, ts, deviceInfo).addQueryParameter("key", key), body)), StatusResponse.class);
    }

    /** A single event. */
    public Request<StatusResponse> send(String endpoint, long ts, String deviceInfo, RequestBody body) {
        return new Request<>(client.newCall(post(url(endpoint, ts, deviceInfo), body)), StatusResponse.class);
    }

    /** Install referrer / advertising id sync; the answer carries master and branch. */
    public Request<ApiResponse> sendSync(long ts, String endpoint, String deviceInfo, RequestBody body) {
        return new Request<>(client.newCall(post(url(endpoint, ts, deviceInfo), body)), ApiResponse.class);
    }

    private static HttpUrl.Builder url(String endpoint, long ts, String deviceInfo) {
        // The property is read on every call, so a change takes effect on the next request.
        // endpoint is resolved relative to the base: with base path /api/, "events" gives
        // /api/events, while "/events" replaces the base path. addQueryParameter percent-encodes
        // ts and info.
        return HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8765/")).newBuilder(endpoint)
                .addQueryParameter("ts", String.valueOf(ts))
                .addQueryParameter("info", deviceInfo);
    }

    private static okhttp3.Request post(HttpUrl.Builder url, RequestBody body) {
        // The Content-Encoding header only labels the body and does not compress it, so the
        // RequestBody passed in must already hold gzip bytes.
        return new okhttp3.Request.Builder()
                .url(url.build())
                .header("Content-Encoding", "gzip")
                .post(body)
                .build();
    }
}
