/*
 * Checks the city list's ordering rules directly on new DownloadQueue instances, without the
 * singleton. Slot 0 waits for the located city, cities are either appended or put right after slot
 * 0, and a gmt offset is kept for each key.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.model.ConfigSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadQueueTest {

    /**
     * The verbose flag marks the city as located. The endpoint is derived from the key so that
     * each city is distinct.
     */
    static ConfigSnapshot city(String key, boolean located) {
        ConfigSnapshot c = new ConfigSnapshot();
        c.region = key;
        c.endpoint = key + " name";
        c.verbose = located;
        return c;
    }

    /** The city list: slot 0 waits for the located city, added cities go after it or to the end, their offsets are kept. */
    @Test
    public void keepsTheCityListInOrder() {
        DownloadQueue queue = new DownloadQueue();
        // A new queue already has one entry, the empty slot 0, so it reports no current item.
        assertEquals(1, queue.getItems().size());
        assertFalse(queue.hasCurrentItem());

        ConfigSnapshot paris = city("paris", false);
        ConfigSnapshot tokyo = city("tokyo", false);
        ConfigSnapshot here = city("here", true);
        // Traced: paris is appended, giving [slot 0, paris]. tokyo goes right after slot 0, giving
        // [slot 0, tokyo, paris]. The located city then fills slot 0, giving [here, tokyo, paris].
        queue.enqueue(paris, false, 1, true);
        queue.enqueue(tokyo, false, 9, false);
        queue.enqueue(here, true, 2, false);

        assertEquals(3, queue.getItems().size());
        assertSame(here, queue.getItems().get(0));
        assertSame(tokyo, queue.getItems().get(1));
        assertSame(paris, queue.getItems().get(2));
        assertTrue(queue.hasCurrentItem());
        assertTrue(queue.isQueued("paris"));
        assertFalse(queue.isQueued("oslo"));
        // The offset is stored under the city's key, tokyo giving 9.
        assertEquals(Integer.valueOf(9), queue.gmtOffsets.get("tokyo"));
    }

    /** A newly located city replaces the previous located one in slot 0 and the old key is forgotten. */
    @Test
    public void newLocationReplacesTheOldOne() {
        DownloadQueue queue = new DownloadQueue();
        queue.enqueue(city("old", true), true, 0, false);
        queue.enqueue(city("rome", false), false, 1, true);
        ConfigSnapshot now = city("new", true);
        // The second located city takes slot 0 in place of "old", so the size stays at 2: [new,
        // rome].
        queue.enqueue(now, true, 0, false);

        assertEquals(2, queue.getItems().size());
        assertSame(now, queue.getItems().get(0));
        assertFalse(queue.isQueued("old"));
        assertTrue(queue.isQueued("new"));
    }
}
