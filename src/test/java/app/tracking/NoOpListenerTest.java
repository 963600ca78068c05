/*
 * Checks that the shared NoOpListener accepts an event without throwing.
 */
package app.tracking;

import app.events.Event;

import org.junit.Test;

public class NoOpListenerTest {

    @Test
    public void sharedListenerTakesAnEventQuietly() {
        NoOpListener.instance.onEvent(new Event());
    }
}
