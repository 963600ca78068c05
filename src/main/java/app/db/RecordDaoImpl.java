/*
 * Stores and reads EventPayload rows through Room. The constructor builds two reusable statements
 * on the given RoomDatabase: an insert adapter that binds seventeen payload values by position,
 * and a shared delete statement bound by timestamp. insert, insertAll and delete each check the
 * calling thread, open a transaction, run their statement and commit only once it has finished.
 * count and getByType run pooled read queries through DBUtil.query and copy what they need out of
 * the cursor. They then close the cursor and release the query in a finally block, so both are
 * returned even when reading fails.
 */
package app.db;

import android.database.Cursor;

import analytics.cloud.CloudBridgeManager;

import app.model.EventPayload;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class RecordDaoImpl implements RecordDao {
    /**
     * Database that every method runs against; both statements below are also created on it, so
     * all work here shares its transactions and thread checks.
     */
    public final RoomDatabase __db;
    /**
     * Built once and reused for every insert call; its bind method fills the prepared statement
     * for one payload at a time.
     */
    public final EntityInsertionAdapter<EventPayload> __insertAdapterOfEventPayload;
    /**
     * Prepared delete statement shared across calls; delete acquires it, rebinds it for each
     * payload and hands it back.
     */
    public final SharedSQLiteStatement __deleteAdapterOfEventPayload;

    public RecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Room's EntityInsertionAdapter takes the statement text from createQuery and calls bind
        // once per entity it inserts, so for insertAll bind runs once per list element.
        this.__insertAdapterOfEventPayload = new EntityInsertionAdapter<EventPayload>(__db) {
            @Override
            public String createQuery() {
                // The adapter compiles this text once; its positional placeholders must line up
                // with indexes 1 to 17 used in bind below.
                return CloudBridgeManager.decodeBase64("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventPayload entity) {
                // The three numeric values (timestamp, log stamp, extra type) go straight to
                // bindLong with no null branch.
                statement.bindLong(1, entity.timestamp);
                statement.bindLong(2, entity.getLogStamp());
                // Each string field has an explicit null branch because bindString rejects a null
                // argument; a null field becomes SQL NULL at its position instead.
                if (entity.getRevenue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getRevenue());
                }
                if (entity.getKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getKey());
                }
                if (entity.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getType());
                }
                if (entity.getTask() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTask());
                }
                if (entity.getAlias() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAlias());
                }
                if (entity.getLabel() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLabel());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCode());
                }
                if (entity.getDetail() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getDetail());
                }
                if (entity.getEventKey() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getEventKey());
                }
                if (entity.getFlag() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFlag());
                }
                // Extra type sits between the flag and unique tag strings at position 13, so the
                // string indexes after it continue from 14.
                statement.bindLong(13, entity.getExtraType());
                if (entity.getUniqueTag() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getUniqueTag());
                }
                if (entity.getRevenueUnit() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getRevenueUnit());
                }
                if (entity.getSource() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getSource());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getValue());
                }
            }
        };
        // A shared statement compiles its text once and hands out the same statement on each
        // acquire, which is why delete must release it when done.
        this.__deleteAdapterOfEventPayload = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }
        };
    }

    @Override
    public void insert(final EventPayload event) {
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries, so callers must run writes on a background thread.
        __db.assertNotMainThread();
        // Room also rejects this blocking call when it is made from inside a suspending
        // (coroutine) transaction.
        __db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction: if the adapter throws, setTransactionSuccessful
        // is skipped and endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
            __insertAdapterOfEventPayload.insert(event);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction must run on every path; otherwise the database would be left with an
            // open transaction.
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<EventPayload> events) {
        __db.assertNotMainThread();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written inside one transaction, so a failure on one element rolls
            // back every element of the batch.
            __insertAdapterOfEventPayload.insert(events);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<EventPayload> events) {
        __db.assertNotMainThread();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete statement once per payload, bound to its timestamp.
            SharedSQLiteStatement adapter = __deleteAdapterOfEventPayload;
            // acquire returns the shared compiled statement; releasing it in the finally block,
            // even when an update throws, lets the next delete acquire it again.
            SupportSQLiteStatement stmt = adapter.acquire();
            try {
                for (EventPayload obj : events) {
                    // Index 1 is overwritten on each pass, so one statement serves the whole list;
                    // for example, three payloads mean three executeUpdateDelete calls with three
                    // timestamps.
                    stmt.bindLong(1, obj.timestamp);
                    stmt.executeUpdateDelete();
                }
            } finally {
                adapter.release(stmt);
            }
            // Marked successful only after the loop finishes, so a failure partway through also
            // undoes the deletions already made for earlier payloads.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int count() {
        CloudBridgeManager.decodeBase64("");
        final String _sql = CloudBridgeManager.decodeBase64("");
        // Takes a pooled query object with zero bind arguments; release in the finally block
        // returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        // Passing false returns the cursor as is rather than a copied one, and null means no
        // cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Reads the single value in column 0 of the first row; a query that returns no rows
            // yields 0 rather than failing.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<EventPayload> getByType(final int type) {
        CloudBridgeManager.decodeBase64("");
        final String _sql = CloudBridgeManager.decodeBase64("");
        // One bind argument: the type id goes to placeholder 1, because SQLite argument indexes
        // start at 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the row mapping
            // does not depend on the result's column order, unlike the positional bind in the
            // insert adapter.
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfLogStamp = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfRevenue = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfTask = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfEventKey = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfExtraType = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfUniqueTag = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfRevenueUnit = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            // Sized to the row count up front; when no row matches, the loop never runs and an
            // empty list, not null, is returned.
            final List<EventPayload> _result = new ArrayList<EventPayload>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop stops after the last row.
            while (_cursor.moveToNext()) {
                final EventPayload _item;
                _item = new EventPayload();
                final long _tmpTimestamp;
                // Numeric columns are read without an isNull check, so every row is expected to
                // hold a value for them.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                // timestamp is assigned as a field, while the other values go through setters.
                _item.timestamp = _tmpTimestamp;
                final long _tmpLogStamp;
                _tmpLogStamp = _cursor.getLong(_cursorIndexOfLogStamp);
                _item.setLogStamp(_tmpLogStamp);
                final String _tmpRevenue;
                // Each string column is checked with isNull first, so SQL NULL comes back as a
                // null field, matching the null branches used when binding.
                if (_cursor.isNull(_cursorIndexOfRevenue)) {
                    _tmpRevenue = null;
                } else {
                    _tmpRevenue = _cursor.getString(_cursorIndexOfRevenue);
                }
                _item.setRevenue(_tmpRevenue);
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _item.setKey(_tmpKey);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpTask;
                if (_cursor.isNull(_cursorIndexOfTask)) {
                    _tmpTask = null;
                } else {
                    _tmpTask = _cursor.getString(_cursorIndexOfTask);
                }
                _item.setTask(_tmpTask);
                final String _tmpAlias;
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                    _tmpAlias = null;
                } else {
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                }
                _item.setAlias(_tmpAlias);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setLabel(_tmpLabel);
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpDetail;
                if (_cursor.isNull(_cursorIndexOfDetail)) {
                    _tmpDetail = null;
                } else {
                    _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
                }
                _item.setDetail(_tmpDetail);
                final String _tmpEventKey;
                if (_cursor.isNull(_cursorIndexOfEventKey)) {
                    _tmpEventKey = null;
                } else {
                    _tmpEventKey = _cursor.getString(_cursorIndexOfEventKey);
                }
                _item.setEventKey(_tmpEventKey);
                final String _tmpFlag;
                if (_cursor.isNull(_cursorIndexOfFlag)) {
                    _tmpFlag = null;
                } else {
                    _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
                }
                _item.setFlag(_tmpFlag);
                final int _tmpExtraType;
                // Extra type is read back with getInt, although the insert adapter binds it with
                // bindLong.
                _tmpExtraType = _cursor.getInt(_cursorIndexOfExtraType);
                _item.setExtraType(_tmpExtraType);
                final String _tmpUniqueTag;
                if (_cursor.isNull(_cursorIndexOfUniqueTag)) {
                    _tmpUniqueTag = null;
                } else {
                    _tmpUniqueTag = _cursor.getString(_cursorIndexOfUniqueTag);
                }
                _item.setUniqueTag(_tmpUniqueTag);
                final String _tmpRevenueUnit;
                if (_cursor.isNull(_cursorIndexOfRevenueUnit)) {
                    _tmpRevenueUnit = null;
                } else {
                    _tmpRevenueUnit = _cursor.getString(_cursorIndexOfRevenueUnit);
                }
                _item.setRevenueUnit(_tmpRevenueUnit);
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                _item.setSource(_tmpSource);
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
                // Each row gets its own new EventPayload, so list entries never share state.
                _result.add(_item);
            }
            return _result;
        } finally {
            // As in count, the cursor is closed before the query is released, and both steps run
            // even when a column read throws.
            _cursor.close();
            _statement.release();
        }
    }
}
