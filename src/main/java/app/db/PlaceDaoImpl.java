/*
 * Data access over Room for ConfigSnapshot rows plus a set of fixed write statements. The
 * constructor builds one insertion adapter and five SharedSQLiteStatement holders over the given
 * RoomDatabase, and each holder supplies its SQL through createQuery. Every write method keeps the
 * same order: check the calling context, acquire a statement, open a transaction, bind, execute
 * and mark success, then in finally end the transaction and release the statement. getAll reads
 * rows back through a pooled RoomSQLiteQuery and maps each cursor row to a new ConfigSnapshot.
 */
package app.db;

import android.database.Cursor;

import analytics.cloud.CloudBridgeManager;

import app.model.ConfigSnapshot;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PlaceDaoImpl implements PlaceDao {
    /**
     * Shared by every member; the adapter and all statement holders compile their SQL against this
     * database.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ConfigSnapshot> __insertionAdapterOfConfigSnapshot;
    public final SharedSQLiteStatement __preparedStmtOfAddPlace;
    public final SharedSQLiteStatement __preparedStmtOfClear;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByName;
    public final SharedSQLiteStatement __preparedStmtOfInsertDetailed;
    public final SharedSQLiteStatement __preparedStmtOfUpdateNote;

    public PlaceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Binds a ConfigSnapshot's nine fields to placeholders 1 through 9 in a fixed order that
        // must match the column order of the insert text from createQuery; moving a field here
        // without changing the query stores it in the wrong column.
        this.__insertionAdapterOfConfigSnapshot = new EntityInsertionAdapter<ConfigSnapshot>(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ConfigSnapshot entity) {
                // Nullable strings go through bindNull because bindString rejects null, so region,
                // endpoint, host and token may be stored as NULL.
                if (entity.region == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.region);
                }
                statement.bindLong(2, entity.pollIntervalSec);
                statement.bindLong(3, entity.retryLimit);
                if (entity.endpoint == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.endpoint);
                }
                // The boolean is stored as 1 or 0; getAll turns any nonzero value back into true.
                statement.bindLong(5, entity.verbose ? 1 : 0);
                if (entity.host == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.host);
                }
                if (entity.token == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.token);
                }
                // Both doubles are bound as REAL values; TabsFragment's createPage later passes
                // them on as latitude and longitude.
                statement.bindDouble(8, entity.minLatency);
                statement.bindDouble(9, entity.maxLatency);
            }
        };
        // Each holder compiles its statement on the first acquire and hands the same compiled
        // statement to later callers once it has been released; a caller arriving while it is
        // still out gets a fresh one.
        this.__preparedStmtOfAddPlace = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }
        };
        this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }
        };
        this.__preparedStmtOfInsertDetailed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }
        };
        this.__preparedStmtOfUpdateNote = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }
        };
    }

    @Override
    public void addPlace(final String name, final double lat, final double lon) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it runs before anything is acquired, so a failure leaves no statement held.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddPlace.acquire();
        // The transaction makes the single update atomic and joins any transaction the caller
        // already opened, in which case the commit waits for the outer one to end.
        __db.beginTransaction();
        try {
            // Bind positions follow the placeholder order of the statement text, lat at 1, lon at
            // 2 and name at 3, not the parameter order.
            _stmt.bindDouble(1, lat);
            _stmt.bindDouble(2, lon);
            if (name == null) { _stmt.bindNull(3); } else { _stmt.bindString(3, name); }
            // The changed row count returned here is dropped, so a call that matches no row still
            // returns normally.
            _stmt.executeUpdateDelete();
            // Without this call endTransaction rolls back; an exception from a bind or the execute
            // skips it, so a failed write leaves nothing behind.
            __db.setTransactionSuccessful();
        } finally {
            // Both steps sit in finally so a thrown error still closes the transaction and gives
            // the statement back; a statement never released would keep later calls compiling
            // fresh ones.
            __db.endTransaction();
            __preparedStmtOfAddPlace.release(_stmt);
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // Nothing is bound; the statement runs exactly as compiled.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public void deleteByName(final String name) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
        __db.beginTransaction();
        try {
            // A null name is bound as NULL rather than passed to bindString, which does not accept
            // null.
            if (name == null) { _stmt.bindNull(1); } else { _stmt.bindString(1, name); }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByName.release(_stmt);
        }
    }

    @Override
    public List<ConfigSnapshot> getAll() {
        // The query text is fetched on every call and wrapped in a pooled RoomSQLiteQuery declared
        // with zero arguments, so nothing is bound to it.
        final String _sql = CloudBridgeManager.decodeBase64("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory and null means no cancellation
        // signal; the cursor stays open over the database until finally closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop, so the per-row reads below use
            // plain int indexes.
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfPollIntervalSec = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfRetryLimit = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfVerbose = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfHost = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfMinLatency = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfMaxLatency = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            // Presized to the row count; a query with no rows yields an empty list, never null.
            final List<ConfigSnapshot> _result = new ArrayList<ConfigSnapshot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ConfigSnapshot _item = new ConfigSnapshot();
                // Nullable text columns are checked with isNull first, so a stored NULL becomes a
                // null field.
                _item.region = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                _item.pollIntervalSec = _cursor.getInt(_cursorIndexOfPollIntervalSec);
                _item.retryLimit = _cursor.getInt(_cursorIndexOfRetryLimit);
                _item.endpoint = _cursor.isNull(_cursorIndexOfEndpoint) ? null : _cursor.getString(_cursorIndexOfEndpoint);
                // A stored 1 reads as true and 0 as false; any other integer, such as 2, also
                // reads as true.
                _item.verbose = _cursor.getInt(_cursorIndexOfVerbose) != 0;
                _item.host = _cursor.isNull(_cursorIndexOfHost) ? null : _cursor.getString(_cursorIndexOfHost);
                _item.token = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
                _item.minLatency = _cursor.getDouble(_cursorIndexOfMinLatency);
                _item.maxLatency = _cursor.getDouble(_cursorIndexOfMaxLatency);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to Room's pool, and both
            // happen even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final ConfigSnapshot item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires, binds through bind above, executes and releases its own
            // statement; the surrounding transaction gives the insert the same rollback on failure
            // as the other writes.
            __insertionAdapterOfConfigSnapshot.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<ConfigSnapshot> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All items go through one compiled statement inside a single transaction, so if one
            // item fails none is kept; an empty list commits an empty transaction.
            __insertionAdapterOfConfigSnapshot.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertDetailed(final String name, final String address, final String phone, final double lat, final double lon, final boolean visited) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertDetailed.acquire();
        __db.beginTransaction();
        try {
            // Six values in parameter order: three nullable strings at 1 to 3, the coordinates at
            // 4 and 5, and visited as 1 or 0 at 6.
            if (name == null) { _stmt.bindNull(1); } else { _stmt.bindString(1, name); }
            if (address == null) { _stmt.bindNull(2); } else { _stmt.bindString(2, address); }
            if (phone == null) { _stmt.bindNull(3); } else { _stmt.bindString(3, phone); }
            _stmt.bindDouble(4, lat);
            _stmt.bindDouble(5, lon);
            _stmt.bindLong(6, visited ? 1 : 0);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInsertDetailed.release(_stmt);
        }
    }

    @Override
    public void updateNote(final String name, final String note) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNote.acquire();
        __db.beginTransaction();
        try {
            // note is bound first and name second, the reverse of the parameter order, to match
            // the placeholder order of the statement.
            if (note == null) { _stmt.bindNull(1); } else { _stmt.bindString(1, note); }
            if (name == null) { _stmt.bindNull(2); } else { _stmt.bindString(2, name); }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateNote.release(_stmt);
        }
    }
}
