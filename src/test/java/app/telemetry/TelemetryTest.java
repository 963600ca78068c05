/*
 * Exercises the event logger, the flush task and the batch uploader against a local HTTP server.
 * Before each test, setUp starts the server on a fixed port, points the client's base URL system
 * property at it and empties the route's received list; tearDown stops the server. Events travel
 * from EventLogger.log into pending payloads. FlushTask writes payloads to a DAO and then calls a
 * send callback. BatchUploader reads rows from a DAO, posts them to the server and deletes what
 * was sent.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.db.RecordDao;
import app.model.EventPayload;
import app.model2.ErrorResponse;
import app.thread.EventLogger;
import codec.JsonCodec;
import core.ApplicationHolder;
import device.util.Prefs;
import localapi.LocalApiServer;
import localapi.TelemetryRoutes;
import net.HttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tasks.FlushTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The event log core, the flush and the batch upload against the local telemetry routes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelemetryTest {

    /** An in-memory events table. */
    static class MemoryDao implements RecordDao {
        final List<EventPayload> rows = new ArrayList<>();

        public int count() {
            return rows.size();
        }

        public List<EventPayload> getByType(int limit) {
            return new ArrayList<>(rows.subList(0, Math.min(limit, rows.size())));
        }

        public void insert(EventPayload item) {
            rows.add(item);
        }

        public void insertAll(List<EventPayload> items) {
            rows.addAll(items);
        }

        public void delete(List<EventPayload> items) {
            rows.removeAll(items);
        }
    }

    static final int PORT = 18766;

    @Before
    public void setUp() throws Exception {
        // The app-wide holders are given the Robolectric application first. The server then binds
        // PORT, and the client picks up its base URL from the system property set next.
        ApplicationHolder.init(RuntimeEnvironment.getApplication());
        Prefs.init(RuntimeEnvironment.getApplication());
        LocalApiServer.start(PORT);
        System.setProperty(HttpClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + PORT + "/");
        // RECEIVED is static, so it is emptied before each test; otherwise uploads from earlier
        // tests would count here.
        TelemetryRoutes.RECEIVED.clear();
    }

    @After
    public void tearDown() {
        LocalApiServer.stop();
    }

    @Test
    public void loggedEventBecomesPendingPayload() {
        EventLogger logger = new EventLogger();
        // The assertions below show the mapping. The first parameter becomes the alias and the
        // second the label, and the 404 from the error response is serialised into the value as
        // JSON.
        logger.log("a", Arrays.asList("p1", "p2"), new ErrorResponse(404), EventLogger.EventType.EXTENDED);
        // With null parameters and a null error response, the payload's value stays null.
        logger.log("b", null, null, EventLogger.EventType.DEBUG);

        List<EventPayload> pending = logger.getPending();
        assertEquals(2, pending.size());
        EventPayload first = pending.get(0);
        assertEquals("a", first.getKey());
        assertEquals("EXTENDED", first.getType());
        assertEquals("p1", first.getAlias());
        assertEquals("p2", first.getLabel());
        assertEquals(0, first.getExtraType());
        assertEquals("{\"httpCode\":404}", first.getValue());
        assertNull(pending.get(1).getValue());
        // The second event's timestamp is strictly later than the first's, though the two log
        // calls come back to back.
        assertTrue(pending.get(1).timestamp > first.timestamp);
        // getPending drains the queue, so a second call right after returns an empty list.
        assertTrue(logger.getPending().isEmpty());
    }

    @Test
    public void flushStoresThenSends() {
        MemoryDao dao = new MemoryDao();
        EventPayload payload = new EventPayload();
        List<String> order = new ArrayList<>();
        // The anonymous DAO records "store" on each insert and forwards to dao. The callback
        // records "send". The order list therefore shows that the flush inserts before it sends.
        new FlushTask(Collections.singletonList(payload), new MemoryDao() {
            @Override
            public void insert(EventPayload item) {
                order.add("store");
                dao.insert(item);
            }
        }, () -> order.add("send")).run();
        assertEquals(Arrays.asList("store", "send"), order);
        assertEquals(1, dao.count());
    }

    @Test
    public void batchUploadDeletesSentRowsOnResult200() {
        MemoryDao dao = new MemoryDao();
        EventLogger logger = new EventLogger();
        logger.log("a", null, null, EventLogger.EventType.START);
        // The pending event is copied into the DAO so the uploader has exactly one row to send.
        for (EventPayload p : logger.getPending()) {
            dao.insert(p);
        }
        // One run posts the row to the local server, which receives one batch. After a 200 result
        // the sent row is deleted, leaving the DAO empty.
        new BatchUploader(dao, new HttpClient(), new JsonCodec(), new DeviceInfoCollector()).run();
        assertEquals(1, TelemetryRoutes.RECEIVED.size());
        assertEquals(0, dao.count());
    }
}
