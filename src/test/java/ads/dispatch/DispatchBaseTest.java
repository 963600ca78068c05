/*
 * Subclasses DispatchBase with a recorder that keeps whatever handleResult and reportError
 * receive, then passes retrofit Responses built by hand to onResponse to see which hook each kind
 * of answer reaches.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class DispatchBaseTest {

    static class Recorder extends DispatchBase {
        Object result;
        int code;
        Throwable error;

        @Override
        public void handleResult(Object data, int code) {
            result = data;
            this.code = code;
        }

        @Override
        public void reportError(Throwable t) {
            error = t;
        }
    }

    /** A successful answer with a body goes to handleResult with its HTTP code; an empty one goes nowhere. */
    @Test
    public void successWithBodyIsHandledAndEmptyBodyIsNot() {
        Recorder withBody = new Recorder();
        Object body = new Object();
        // The Call argument is null, so these paths never touch the call; Response.success(201,
        // body) carries code 201, which must reach handleResult unchanged.
        withBody.onResponse(null, Response.success(201, body));
        assertSame(body, withBody.result);
        assertEquals(201, withBody.code);

        Recorder empty = new Recorder();
        // Response.success(null) is a successful answer with no body, and neither hook runs for
        // it.
        empty.onResponse(null, Response.success(null));
        assertNull(empty.result);
        assertNull(empty.error);
    }

    /** An HTTP error answer is only logged: neither handleResult nor reportError hears of it. */
    @Test
    public void httpErrorIsNeitherHandledNorReported() {
        Recorder recorder = new Recorder();
        // ResponseBody.create with a null media type is enough for Response.error, which needs a
        // code of 400 or more; 503 qualifies.
        recorder.onResponse(null, Response.error(503, ResponseBody.create(null, "busy")));
        assertNull(recorder.result);
        assertNull(recorder.error);
    }
}
