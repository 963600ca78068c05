/*
 * Turns log calls into EventPayload objects kept in the in-memory pending list; they move to the
 * database and the uploader only when flush runs. Both public log forms end in the private
 * six-argument log. It stamps a unique timestamp, copies the key, type, up to six params and the
 * provider, then lets an Item overwrite fields last. pending and lastStamp share the pending
 * list's lock. flush takes a snapshot under that lock and runs FlushTask on a single-thread
 * executor, so flushes run one at a time in order.
 */
package app.thread;

import android.content.Context;

import app.db.RecordDao;
import app.model.EventPayload;
import app.popup.WeatherDatabaseProvider;
import app.telemetry.BatchUploader;
import app.telemetry.DeviceInfoCollector;
import codec.JsonCodec;
import core.ApplicationHolder;
import net.HttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Core of the event log: each logged event becomes an {@link EventPayload} kept in memory until a
 * flush, which stores the pending events through the events DAO and hands them to the uploader.
 */
public class EventLogger {

    public enum EventType {
        START, DEBUG, STANDARD, EXTENDED, ALIVE, DEFAULT
    }

    /** Extra data logged with an event; it is sent as JSON together with its response code. */
    public interface ResponseCodeProvider {
        int getResponseCode();
    }

    /** An event that fills its own payload (the ad report items). */
    public interface Item {
        void fill(Context context, EventPayload payload);

        String getKey();

        ResponseCodeProvider getResponse();

        List getDetails();
    }

    public static volatile EventLogger instance;

    /**
     * A single thread, so FlushTask runs never overlap and run in submission order.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Every method looks the DAO up again, so the logger holds no database handle; this same
     * object goes to the uploader.
     */
    public final RecordDao storage = new RecordDao() {
        // The database is opened on first use, on the executor, not when the logger is made.
        private RecordDao dao() {
            return WeatherDatabaseProvider.getDatabase(ApplicationHolder.context).cacheDao();
        }

        @Override
        public int count() {
            return dao().count();
        }

        @Override
        public List<EventPayload> getByType(int typeId) {
            return dao().getByType(typeId);
        }

        @Override
        public void insert(EventPayload item) {
            dao().insert(item);
        }

        @Override
        public void insertAll(List<EventPayload> items) {
            dao().insertAll(items);
        }

        @Override
        public void delete(List<EventPayload> items) {
            dao().delete(items);
        }
    };
    public final JsonCodec codec = new JsonCodec();
    /**
     * Shares storage and codec with the logger and is handed to every FlushTask along with its
     * batch.
     */
    public final Runnable sender = new BatchUploader(storage, new HttpClient(), codec, new DeviceInfoCollector());
    /**
     * Events logged since the last flush; guarded by its own lock, together with lastStamp.
     */
    private final List<EventPayload> pending = new ArrayList<>();
    /**
     * Last timestamp handed out; read and written only while holding the pending lock.
     */
    private long lastStamp;

    public static EventLogger getInstance() {
        // The volatile field lets this double-checked creation publish a fully built logger to
        // other threads.
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = new EventLogger();
                }
            }
        }
        return instance;
    }

    /**
     * params fill the fields a..f in order; the provider is kept as JSON in value, its response code
     * in extraType.
     */
    public void log(String action, List<String> params, ResponseCodeProvider provider, EventType type) {
        // Null context and item, so no item fills the payload.
        log(action, params, provider, type, null, null);
    }

    /**
     * Logs an ad report item: its key, details and response go in as in the other log, then the
     * item fills its own fields (its type string replaces the EventType name).
     */
    public void log(Context context, Item item, EventType type) {
        log(item.getKey(), item.getDetails(), item.getResponse(), type, context, item);
    }

    private void log(String action, List<String> params, ResponseCodeProvider provider, EventType type,
                     Context context, Item item) {
        // Built outside the lock; only the stamp needs mutual exclusion.
        EventPayload payload = new EventPayload();
        synchronized (pending) {
            // timestamp is the table's primary key: keep it unique.
            long now = Math.max(System.currentTimeMillis(), lastStamp + 1);
            // Example: two calls in the same millisecond 1000 get 1000 and 1001. If the clock then
            // reads 990, the next call still gets 1002.
            lastStamp = now;
            payload.timestamp = now;
            // The key field and the log stamp hold the same value.
            payload.setLogStamp(now);
        }
        payload.setKey(action);
        payload.setType(type.name());
        if (params != null) {
            // Example: three params fill alias, label and code, and the later fields stay unset.
            // Any params beyond the sixth are dropped.
            int n = params.size();
            if (n > 0) payload.setAlias(params.get(0));
            if (n > 1) payload.setLabel(params.get(1));
            if (n > 2) payload.setCode(params.get(2));
            if (n > 3) payload.setDetail(params.get(3));
            if (n > 4) payload.setEventKey(params.get(4));
            if (n > 5) payload.setFlag(params.get(5));
        }
        if (provider != null) {
            // Set only when a provider is given; otherwise extraType and value keep EventPayload's
            // defaults.
            payload.setExtraType(provider.getResponseCode());
            payload.setValue(codec.serialize(provider));
        }
        if (item != null) {
            // Runs last, so the item can overwrite anything set above.
            item.fill(context, payload);
        }
        synchronized (pending) {
            // Added in completion order, which can differ from timestamp order when two threads
            // log at once.
            pending.add(payload);
        }
    }

    /** Takes the events logged since the last flush. */
    public List<EventPayload> getPending() {
        synchronized (pending) {
            // Copying and clearing under one lock means an event is never in two batches and never
            // lost between them.
            List<EventPayload> taken = new ArrayList<>(pending);
            pending.clear();
            return taken;
        }
    }

    public void flush() {
        // getPending runs on the calling thread, so the batch is fixed at call time; events logged
        // afterwards wait for the next flush.
        executor.execute(new tasks.FlushTask(getPending(), storage, sender));
    }
}
