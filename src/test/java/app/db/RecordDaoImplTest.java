/*
 * Tests RecordDaoImpl against a RoomDatabase that never opens real storage: its transaction calls
 * do nothing, and every compiled statement is a proxy that records its execute calls. The test
 * then compares the recorded calls with the inserts expected for two payloads.
 */
package app.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.model.EventPayload;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The events DAO against a database whose statements record what they run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordDaoImplTest {

    /** Each statement the DAO compiles adds the name of every execute call to {@code executed}. */
    static RoomDatabase recordingDatabase(List<String> executed) {
        // A null open helper and a null tracker are enough for insertAll, which reaches the
        // database only through the overrides below.
        return new RoomDatabase() {
            @Override
            protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
                return null;
            }

            @Override
            protected InvalidationTracker createInvalidationTracker() {
                return null;
            }

            @Override
            public void clearAllTables() {
            }

            // Left empty so the DAO can be called on the test's thread without Room's main-thread
            // check refusing it.
            @Override
            public void assertNotMainThread() {
            }

            @Override
            public void assertNotSuspendingTransaction() {
            }

            // The transaction hooks do nothing, so a DAO that wraps its inserts in a transaction
            // runs straight through.
            @Override
            public void beginTransaction() {
            }

            @Override
            public void setTransactionSuccessful() {
            }

            @Override
            public void endTransaction() {
            }

            @Override
            public SupportSQLiteStatement compileStatement(String sql) {
                // Each compile returns a new proxy; binds and other calls fall through and are not
                // recorded.
                return (SupportSQLiteStatement) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[]{SupportSQLiteStatement.class}, (proxy, method, args) -> {
                            // Only names starting with execute are recorded, so executeInsert and
                            // executeUpdateDelete show up while bind calls do not.
                            if (method.getName().startsWith("execute")) executed.add(method.getName());
                            // A proxy must not return null for a primitive return type, so
                            // executeInsert gets row id 1 and int methods such as
                            // executeUpdateDelete get 1.
                            if (method.getReturnType() == long.class) return 1L;
                            if (method.getReturnType() == int.class) return 1;
                            return null;
                        });
            }
        };
    }

    @Test
    public void insertAllInsertsEachPayload() {
        List<String> executed = new ArrayList<>();
        new RecordDaoImpl(recordingDatabase(executed)).insertAll(Arrays.asList(new EventPayload(), new EventPayload()));
        // Two payloads giving two executeInsert entries shows one insert per element, not one
        // batched statement.
        assertEquals(Arrays.asList("executeInsert", "executeInsert"), executed);
    }
}
