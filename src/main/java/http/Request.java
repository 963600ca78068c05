/*
 * Wraps a prepared OkHttp call and its target type. execute blocks the caller's thread, then turns
 * the reply into a code plus an optional Gson-parsed body. An OkHttp Call runs only once, so each
 * Request is single-use.
 */
package http;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.ResponseBody;

/**
 * One prepared telemetry call; execute() runs it on the calling thread and reads the JSON answer.
 */
public class Request<T> {

    /** The answer: HTTP code and the parsed body (null when the call failed or had no body). */
    public static class Response<T> {
        public final int code;
        public final T body;

        public Response(int code, T body) {
            this.code = code;
            this.body = body;
        }
    }

    public final Call call;
    public final Class<T> type;

    public Request(Call call, Class<T> type) {
        this.call = call;
        this.type = type;
    }

    public Response<T> execute() throws IOException {
        // try-with-resources closes the response and releases its connection on every path,
        // including a parse failure.
        try (okhttp3.Response response = call.execute()) {
            ResponseBody body = response.body();
            T value = null;
            // A non-2xx reply such as 404 still returns its code, with a null body. Network
            // failures surface as IOException and malformed JSON as a Gson exception.
            if (response.isSuccessful() && body != null) {
                value = new Gson().fromJson(body.string(), type);
            }
            return new Response<>(response.code(), value);
        }
    }
}
