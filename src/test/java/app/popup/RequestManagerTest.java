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
        int port = LocalApiServer.start(0).getAddress().getPort();
        System.setProperty("app.api.baseUrl", "http://127.0.0.1:" + port + "/");
    }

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

    /** Position -> city: the call is kept under its tag and its outcome reaches the callback on the main thread. */
    @Test
    public void subscribeKeepsTheCallAndAnswersTheCallback() throws Exception {
        Recorder callback = new Recorder();
        RequestManager manager = RequestManager.getInstance();

        manager.subscribe("locate", "48.85,2.35", callback);
        Call call = manager.requests.get("locate");
        assertNotNull(call);

        for (int i = 0; i < 200 && callback.error == null && callback.result == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The request signing dies on its hidden digest name (RequestSigningInterceptor), so the
        // callback hears of a failure and gets no result.
        assertTrue(callback.error instanceof IOException);
        assertNull(callback.result);

        manager.cancel("locate");
        assertTrue(call.isCanceled());
    }
}
