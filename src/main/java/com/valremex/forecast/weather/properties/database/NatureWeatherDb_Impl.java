package com.valremex.forecast.weather.properties.database;

import app.db.PageDaoImpl;
import app.db.PageDao;
import app.db.TrackDaoImpl;
import app.db.PlaceDao;
import app.db.RecordDao;
import app.db.RecordDaoImpl;
import app.db.PlaceDaoImpl;
import app.db.TrackDao;

import analytics.cloud.CloudBridgeManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class NatureWeatherDb_Impl extends NatureWeatherDb {
    public volatile PageDao settingsDao;
    public volatile TrackDao alertDao;
    public volatile PlaceDao locationDao;
    public volatile RecordDao cacheDao;
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each expected table layout with the one found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsFirst = new HashMap<String, TableInfo.Column>(9);
                _columnsFirst.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 1, null, 1));
                _columnsFirst.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFirst.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFirst.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFirst.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFirst.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 0, null, 1));
                _columnsFirst.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 0, null, 1));
                _columnsFirst.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 0, CloudBridgeManager.decodeBase64(""), 1));
                _columnsFirst.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 0, CloudBridgeManager.decodeBase64(""), 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFirst = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFirst = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFirst = new TableInfo(CloudBridgeManager.decodeBase64(""), _columnsFirst, _foreignKeysFirst, _indicesFirst);
                final TableInfo _existingFirst = TableInfo.read(_db, CloudBridgeManager.decodeBase64(""));
                if (! _infoFirst.equals(_existingFirst)) {
                    return new RoomOpenHelper.ValidationResult(false, CloudBridgeManager.decodeBase64("") + _infoFirst + CloudBridgeManager.decodeBase64("") + _existingFirst);
                }
                final HashMap<String, TableInfo.Column> _columnsSecond = new HashMap<String, TableInfo.Column>(7);
                _columnsSecond.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 1, null, 1));
                _columnsSecond.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsSecond.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsSecond.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 0, null, 1));
                _columnsSecond.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsSecond.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsSecond.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSecond = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSecond = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSecond = new TableInfo(CloudBridgeManager.decodeBase64(""), _columnsSecond, _foreignKeysSecond, _indicesSecond);
                final TableInfo _existingSecond = TableInfo.read(_db, CloudBridgeManager.decodeBase64(""));
                if (! _infoSecond.equals(_existingSecond)) {
                    return new RoomOpenHelper.ValidationResult(false, CloudBridgeManager.decodeBase64("") + _infoSecond + CloudBridgeManager.decodeBase64("") + _existingSecond);
                }
                final HashMap<String, TableInfo.Column> _columnsThird = new HashMap<String, TableInfo.Column>(7);
                _columnsThird.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 1, null, 1));
                _columnsThird.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsThird.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsThird.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsThird.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsThird.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 0, null, 1));
                _columnsThird.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThird = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThird = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThird = new TableInfo(CloudBridgeManager.decodeBase64(""), _columnsThird, _foreignKeysThird, _indicesThird);
                final TableInfo _existingThird = TableInfo.read(_db, CloudBridgeManager.decodeBase64(""));
                if (! _infoThird.equals(_existingThird)) {
                    return new RoomOpenHelper.ValidationResult(false, CloudBridgeManager.decodeBase64("") + _infoThird + CloudBridgeManager.decodeBase64("") + _existingThird);
                }
                final HashMap<String, TableInfo.Column> _columnsFourth = new HashMap<String, TableInfo.Column>(17);
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 1, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), true, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                _columnsFourth.put(CloudBridgeManager.decodeBase64(""), new TableInfo.Column(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFourth = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFourth = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFourth = new TableInfo(CloudBridgeManager.decodeBase64(""), _columnsFourth, _foreignKeysFourth, _indicesFourth);
                final TableInfo _existingFourth = TableInfo.read(_db, CloudBridgeManager.decodeBase64(""));
                if (! _infoFourth.equals(_existingFourth)) {
                    return new RoomOpenHelper.ValidationResult(false, CloudBridgeManager.decodeBase64("") + _infoFourth + CloudBridgeManager.decodeBase64("") + _existingFourth);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""));
        if (configuration.context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, CloudBridgeManager.decodeBase64(""),CloudBridgeManager.decodeBase64(""),CloudBridgeManager.decodeBase64(""),CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL(CloudBridgeManager.decodeBase64(""));
            _db.execSQL(CloudBridgeManager.decodeBase64(""));
            _db.execSQL(CloudBridgeManager.decodeBase64(""));
            _db.execSQL(CloudBridgeManager.decodeBase64(""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public PageDao settingsDao() {
        if (settingsDao != null) {
            return settingsDao;
        } else {
            synchronized(this) {
                if(settingsDao == null) {
                    settingsDao = new PageDaoImpl(this);
                }
                return settingsDao;
            }
        }
    }

    @Override
    public TrackDao alertDao() {
        if (alertDao != null) {
            return alertDao;
        } else {
            synchronized(this) {
                if(alertDao == null) {
                    alertDao = new TrackDaoImpl(this);
                }
                return alertDao;
            }
        }
    }

    @Override
    public PlaceDao locationDao() {
        if (locationDao != null) {
            return locationDao;
        } else {
            synchronized(this) {
                if(locationDao == null) {
                    locationDao = new PlaceDaoImpl(this);
                }
                return locationDao;
            }
        }
    }

    @Override
    public RecordDao cacheDao() {
        if (cacheDao != null) {
            return cacheDao;
        } else {
            synchronized(this) {
                if(cacheDao == null) {
                    cacheDao = new RecordDaoImpl(this);
                }
                return cacheDao;
            }
        }
    }
}
