/*
 * Data access over Room for CacheEntry rows: save writes one entity through an insertion adapter,
 * insertEvent runs a fixed statement with three bound values, and getAll maps every row of a query
 * to a new CacheEntry. Both write paths wrap their statement in a transaction, so an exception
 * rolls the write back, and all SQL comes from createQuery methods or from the query text fetched
 * in getAll.
 */
package app.db;

import android.database.Cursor;

import analytics.cloud.CloudBridgeManager;

import app.model.CacheEntry;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class TrackDaoImpl implements TrackDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<CacheEntry> __insertionAdapterOfCacheEntry;
    public final SharedSQLiteStatement __preparedStmtOfInsertEvent;

    public TrackDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Binds seven CacheEntry fields to placeholders 1 through 7; the order must match the
        // column list of the insert text, or values land in the wrong columns.
        this.__insertionAdapterOfCacheEntry = new EntityInsertionAdapter<CacheEntry>(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CacheEntry entity) {
                // group, checksum, payload and url may be null and are stored as NULL through
                // bindNull, since bindString does not accept null.
                if (entity.group == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.group);
                }
                // savedAt and sizeBytes are bound as 64-bit integers and read back with getLong,
                // so a sizeBytes of 5,000,000,000, past the int range, survives the round trip;
                // retryCount is read back with getInt.
                statement.bindLong(2, entity.savedAt);
                statement.bindLong(3, entity.sizeBytes);
                if (entity.checksum == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.checksum);
                }
                if (entity.payload == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.payload);
                }
                if (entity.url == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.url);
                }
                statement.bindLong(7, entity.retryCount);
            }
        };
        // Compiled on the first acquire and reused by later insertEvent calls once it has been
        // released.
        this.__preparedStmtOfInsertEvent = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }
        };
    }

    @Override
    public List<CacheEntry> getAll() {
        // Zero-argument pooled query; the text is fetched on every call.
        final String _sql = CloudBridgeManager.decodeBase64("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved once per call, before the rows are walked.
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfChecksum = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            // Sized from the row count; no rows gives an empty list.
            final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CacheEntry _item = new CacheEntry();
                _item.group = _cursor.isNull(_cursorIndexOfGroup) ? null : _cursor.getString(_cursorIndexOfGroup);
                _item.savedAt = _cursor.getLong(_cursorIndexOfSavedAt);
                _item.sizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
                _item.checksum = _cursor.isNull(_cursorIndexOfChecksum) ? null : _cursor.getString(_cursorIndexOfChecksum);
                _item.payload = _cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload);
                _item.url = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                _item.retryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor, then returns the query to Room's pool, whether or not mapping
            // succeeded.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertEvent(final String id, final String title, final long timestamp) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertEvent.acquire();
        __db.beginTransaction();
        try {
            // Binding follows the statement's placeholders, title at 1, timestamp at 2 and id at
            // 3, not the parameter order id, title, timestamp.
            if (title == null) { _stmt.bindNull(1); } else { _stmt.bindString(1, title); }
            _stmt.bindLong(2, timestamp);
            if (id == null) { _stmt.bindNull(3); } else { _stmt.bindString(3, id); }
            // The affected row count is ignored, so a call that changes nothing still returns
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // In finally so a failed bind or execute still ends the transaction, rolled back
            // because setTransactionSuccessful was skipped, and returns the statement.
            __db.endTransaction();
            __preparedStmtOfInsertEvent.release(_stmt);
        }
    }

    @Override
    public void save(final CacheEntry entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires, binds, executes and releases its statement itself; only the
            // transaction is handled here.
            __insertionAdapterOfCacheEntry.insert(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
