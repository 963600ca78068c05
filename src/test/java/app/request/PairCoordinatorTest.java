/*
 * Checks that PairCoordinator passes control from its first request to its second when the first
 * fails. After begin, only the first request may set the image. A failure reported by the first
 * request starts the second and gives it that right instead.
 */
package app.request;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.request.Request;

import org.junit.Test;

public class PairCoordinatorTest {

    /** A request that only records whether it runs. */
    static class Step implements Request {
        boolean running;

        @Override public void begin() { running = true; }
        @Override public void clear() { running = false; }
        @Override public void pause() { running = false; }
        @Override public boolean isRunning() { return running; }
        @Override public boolean isComplete() { return false; }
        @Override public boolean isCleared() { return !running; }
        @Override public boolean isAnyResourceSet() { return false; }
        @Override public boolean isEquivalentTo(Request other) { return other == this; }
    }

    /** When the first request fails, the second starts and may set the image it loads. */
    @Test
    public void theSecondRequestSetsItsImageAfterTheFirstFails() {
        PairCoordinator pair = new PairCoordinator(new Object(), null);
        Step first = new Step();
        Step second = new Step();
        // Both requests are assigned to the coordinator's fields before begin is called, which
        // fixes which of the two is first.
        pair.firstRequest = first;
        pair.secondRequest = second;

        pair.begin();
        assertTrue(pair.canSetImage(first));
        assertFalse(pair.canSetImage(second));

        // The failure has to be reported by the first request; the assertions after it expect the
        // second to be running and allowed to set its image.
        pair.onRequestFailed(first);
        assertTrue(second.running);
        assertTrue("the second request may set its image", pair.canSetImage(second));
    }
}
