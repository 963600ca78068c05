/*
 * Starts AppFCMService with its own ACTION_FCM_EVENT intent and checks that exactly one event of
 * type DEBUG is queued in EventLogger. The queue is read once before the start so that only this
 * event is counted.
 */
package com.zenravik.weather.flow.analysis.setup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.thread.EventLogger;
import app.model.EventPayload;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push service: its own event intent is logged as a debug trace. */
@RunWith(RobolectricTestRunner.class)
public class AppFCMServiceTest {

    @Test
    public void thePushEventIsLoggedAsATrace() {
        EventLogger.getInstance().getPending();
        // create then startCommand(0, 1) drive onCreate and onStartCommand with this intent, as a
        // startService call would.
        Robolectric.buildService(AppFCMService.class, new Intent(AppFCMService.ACTION_FCM_EVENT))
                .create().startCommand(0, 1);

        List<EventPayload> pending = EventLogger.getInstance().getPending();
        assertEquals(1, pending.size());
        assertEquals("DEBUG", pending.get(0).getType());
    }
}
