/*
 * Sends one request through an OkHttp client that carries only the error interceptor, against a
 * local server route. It checks that a success envelope with no payload reaches the caller with
 * its body unchanged.
 */
package app.network.interceptor;

import static org.junit.Assert.assertEquals;

import localapi.LocalApiServer;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The answer envelope. The app's client also signs each request, which stops on a hidden digest name
 * (RequestSigningInterceptor:159); so the client here carries only this interceptor, as ApiClient adds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorResponseInterceptorTest {

    /** A successful answer without a payload reaches the caller with its body. */
    @Test
    public void successWithoutPayloadKeepsItsBody() throws IOException {
        String answer = "{\"ke\":0,\"smg\":\"ok\"}";
        // The route answers every request on "ping" with the fixed envelope: code 0, message only.
        LocalApiServer.route("ping", r -> answer);
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        int port = LocalApiServer.start(0).getAddress().getPort();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ErrorResponseInterceptor()).build();
        Request request = new Request.Builder().url("http://127.0.0.1:" + port + "/ping").build();
        // try-with-resources closes the response and frees its connection even if the assertion
        // fails.
        try (Response response = client.newCall(request).execute()) {
            // The body is compared character for character, so the interceptor must not consume or
            // rewrite it.
            assertEquals(answer, response.body().string());
        }
    }
}
