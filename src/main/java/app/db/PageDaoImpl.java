/*
 * Room-style implementation of PageDao, with all SQL text and column names supplied at run time by
 * CloudBridgeManager.decodeBase64. The constructor builds one EntityInsertionAdapter and three
 * SharedSQLiteStatements, and the methods reuse them; every write runs in its own transaction.
 * Reads map cursor rows to PayloadRecord by looking up column indexes by name, so the decoded
 * names must match the table's columns. Each method first asserts it is not inside a suspending
 * transaction.
 */
package app.db;

import android.database.Cursor;

import analytics.cloud.CloudBridgeManager;

import app.model.PayloadRecord;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PageDaoImpl implements PageDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PayloadRecord> __insertionAdapterOfPayloadRecord;
    public final SharedSQLiteStatement __preparedStmtOfUpdateFlag;
    public final SharedSQLiteStatement __preparedStmtOfUpdateName;
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Only builds the statement holders. Room calls createQuery later, when a statement is first
     * compiled, so each query text is decoded only then.
     */
    public PageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPayloadRecord = new EntityInsertionAdapter<PayloadRecord>(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }

            // bind fills placeholders 1 to 7 in this order: category, enabled, level, timeMillis,
            // path, message, label. The decoded insert text must list its columns the same way,
            // and null strings are bound as SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement statement, PayloadRecord entity) {
                if (entity.category == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.category);
                }
                // SQLite has no boolean type, so enabled is stored as 1 or 0; the readers below
                // turn any nonzero value back into true.
                statement.bindLong(2, entity.enabled ? 1 : 0);
                statement.bindLong(3, entity.level);
                statement.bindLong(4, entity.timeMillis);
                if (entity.path == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.path);
                }
                if (entity.message == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.message);
                }
                if (entity.label == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.label);
                }
            }
        };
        // acquire reuses one compiled statement when it is free, so every acquire below is matched
        // by a release in a finally block.
        this.__preparedStmtOfUpdateFlag = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }
        };
        this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return CloudBridgeManager.decodeBase64("");
            }
        };
    }

    @Override
    public List<PayloadRecord> getAll() {
        final String _sql = CloudBridgeManager.decodeBase64("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard against use from a coroutine context tied to a suspending transaction; in
        // that case it throws IllegalStateException.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means the query cannot
        // be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // A name missing from the result gives -1, and reading column -1 makes the cursor
            // throw, so each decoded name must match a selected column.
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final List<PayloadRecord> _result = new ArrayList<PayloadRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PayloadRecord _item = new PayloadRecord();
                // Nullable text columns are checked first, because what getString does with a NULL
                // value depends on the Cursor implementation.
                _item.category = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                _item.enabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                _item.level = _cursor.getInt(_cursorIndexOfLevel);
                _item.timeMillis = _cursor.getLong(_cursorIndexOfTimeMillis);
                _item.path = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
                _item.message = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                _item.label = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PayloadRecord findByName(final String name) {
        final String _sql = CloudBridgeManager.decodeBase64("");
        // One argument slot, filled from name; a null name is bound as SQL NULL instead of being
        // rejected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (name == null) { _statement.bindNull(1); } else { _statement.bindString(1, name); }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, CloudBridgeManager.decodeBase64(""));
            PayloadRecord _result = null;
            // Maps only the first row and ignores any others; with no row, the method returns
            // null.
            if (_cursor.moveToFirst()) {
                final PayloadRecord _item = new PayloadRecord();
                _item.category = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                _item.enabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                _item.level = _cursor.getInt(_cursorIndexOfLevel);
                _item.timeMillis = _cursor.getLong(_cursorIndexOfTimeMillis);
                _item.path = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
                _item.message = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                _item.label = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                _result = _item;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final PayloadRecord item) {
        __db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. setTransactionSuccessful is reached only if the
        // insert did not throw, so endTransaction rolls a failed insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPayloadRecord.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateFlag(final String message, final boolean enabled, final long timeMillis) {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction starts and released in the finally after it ends, so the
        // statement becomes free for reuse even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlag.acquire();
        __db.beginTransaction();
        try {
            // Placeholder order is message, then timeMillis, then enabled as 1 or 0, which differs
            // from the parameter order; the decoded update text must expect this order.
            if (message == null) { _stmt.bindNull(1); } else { _stmt.bindString(1, message); }
            _stmt.bindLong(2, timeMillis);
            _stmt.bindLong(3, enabled ? 1 : 0);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFlag.release(_stmt);
        }
    }

    @Override
    public void updateName(final String category, final String message, final long timeMillis) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
        __db.beginTransaction();
        try {
            // Here message fills slot 1, timeMillis slot 2 and category slot 3, again not the
            // parameter order.
            if (message == null) { _stmt.bindNull(1); } else { _stmt.bindString(1, message); }
            _stmt.bindLong(2, timeMillis);
            if (category == null) { _stmt.bindNull(3); } else { _stmt.bindString(3, category); }
            // The count of changed rows is not used, so callers cannot tell whether any row
            // matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateName.release(_stmt);
        }
    }

    @Override
    public void deleteById(final String category) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        __db.beginTransaction();
        try {
            // The single placeholder takes category; a null category is bound as SQL NULL.
            if (category == null) { _stmt.bindNull(1); } else { _stmt.bindString(1, category); }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran and otherwise rolls the
            // delete back; the statement is released in both cases.
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }
}
