/*
 * Checks that RequestManager keeps each request under its tag and cancels it by that tag. The
 * callback only learns of an error. A small recorder callback keeps whatever the manager delivers.
 * The test polls the main looper until something arrives.
 */
package app.popup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.dispatch.DispatchBase;
import localapi.LocalApiServer;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    @BeforeClass
    public static void startServer() throws IOException {
        // The local server must be up before the first request is subscribed.
        LocalApiServer.startForApp();
    }

    /**
     * Keeps the last result and the last error, so the test can see which one the manager
     * delivered.
     */
    static class Recorder extends DispatchBase {
        Object result;
        Throwable error;

        @Override
        public void handleResult(Object data, int code) {
            result = data;
        }

        @Override
        public void reportError(Throwable t) {
            error = t;
        }
    }

    /** A request kept under its tag is cancelled by that tag, and its callback hears of a failure, not a result. */
    @Test
    public void cancelByTagStopsTheRequest() throws Exception {
        Recorder callback = new Recorder();
        RequestManager manager = RequestManager.getInstance();

        // The request is stored in the manager's requests map under the tag "locate", with the
        // coordinates as its argument.
        manager.subscribe("locate", "48.85,2.35", callback);
        Call call = manager.requests.get("locate");
        assertNotNull(call);
        // Cancelling by tag must reach the very Call stored above.
        manager.cancel("locate");
        assertTrue(call.isCanceled());

        // The loop waits at most 200 × 25 ms = 5 s. Idling the main looper lets the callback,
        // posted back to it, run.
        for (int i = 0; i < 200 && callback.error == null && callback.result == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A cancelled OkHttp call fails with an IOException, and that is what reaches the error
        // callback.
        assertTrue(callback.error instanceof IOException);
        assertNull(callback.result);
    }
}
