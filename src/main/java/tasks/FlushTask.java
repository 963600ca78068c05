/*
 * A Runnable that writes each pending event into the DAO one insert at a time, then calls the
 * sender on the same thread.
 */
package tasks;

import app.db.RecordDao;
import app.model.EventPayload;

import java.util.List;

/**
 * Stores the pending events through the events DAO, then runs the uploader.
 */
public class FlushTask implements Runnable {
    public final List<EventPayload> pending;
    public final RecordDao storage;
    public final Runnable sender;

    public FlushTask(List<EventPayload> pending, RecordDao storage, Runnable sender) {
        this.pending = pending;
        this.storage = storage;
        this.sender = sender;
    }

    @Override
    public void run() {
        for (EventPayload payload : pending) {
            // If an insert throws, the loop stops and the sender never runs.
            storage.insert(payload);
        }
        // Runs after every insert, so the sender finds all the events stored.
        sender.run();
    }
}
