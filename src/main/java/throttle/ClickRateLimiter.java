/*
 * Holds only state, a list pre-filled with count zeros and the window length; no method here
 * updates the list or tests the window.
 */
package throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * Times of the last count clicks (starting as zeros); all of them within windowMillis counts as a
 * burst.
 */
public class ClickRateLimiter {
    public List<Long> timestamps;
    public final long windowMillis;

    public ClickRateLimiter(int count, long windowMillis) {
        this.windowMillis = windowMillis;
        this.timestamps = new ArrayList<>();
        // A count of 0 leaves the list empty.
        for (int i = 0; i < count; i++) {
            timestamps.add(0L);
        }
    }
}
