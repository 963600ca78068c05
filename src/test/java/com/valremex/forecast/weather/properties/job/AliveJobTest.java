/*
 * Runs AliveJob.doWork directly with hand-built WorkerParameters, then checks the result and the
 * event types queued in the EventLogger singleton.
 */
package com.valremex.forecast.weather.properties.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.model.EventPayload;
import app.thread.EventLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class AliveJobTest {

    /** The keep-alive work logs an ALIVE event and succeeds (its config fetch runs in the background). */
    @Test
    public void doWorkLogsAlive() {
        // The Executor argument is Runnable::run, so any task the worker hands to it runs inline
        // on the test thread. The run attempt count is 0, and the trailing nulls leave the
        // remaining WorkManager services unset.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // Called only for its effect on the shared pending queue before the job runs. The call
        // after doWork is the one that is checked.
        EventLogger.getInstance().getPending();

        ListenableWorker.Result result = new AliveJob(RuntimeEnvironment.getApplication(), params).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        boolean alive = false;
        for (EventPayload e : EventLogger.getInstance().getPending()) {
            // |= keeps the flag true once any event is ALIVE, whatever other events were queued.
            alive |= EventLogger.EventType.ALIVE.name().equals(e.getType());
        }
        assertTrue(alive);
    }
}
