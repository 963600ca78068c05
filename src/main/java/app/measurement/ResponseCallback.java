/*
 * Receives a request's URL, response code, any throwable, body bytes and headers.
 */
package app.measurement;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(String url, int responseCode, Throwable throwable, byte[] body,
                    Map headers);
}
