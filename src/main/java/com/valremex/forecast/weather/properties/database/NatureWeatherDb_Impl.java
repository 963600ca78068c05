package com.valremex.forecast.weather.properties.database;

import app.db.ItemDaoImpl;
import app.db.PageDao;
import app.db.PageDaoImpl;
import app.db.PlaceDao;
import app.db.RecordDao;
import app.db.RecordDaoImpl;
import app.db.RecordDaoImpl2;
import app.db.TrackDao;

import analytics.cloud.CloudBridgeManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import migration.AutoMigrationSpec;
import migration.Migration;

import schema.DbUtil;
import schema.TableInfo;

import storage.DatabaseConfiguration;
import storage.InvalidationTracker;
import storage.OpenHelper;

import sqlite.RequestManager;
import sqlite.ServiceLocator;

public final class NatureWeatherDb_Impl extends NatureWeatherDb {
    public volatile PageDao settingsDao;
    public volatile TrackDao alertDao;
    public volatile PlaceDao locationDao;
    public volatile RecordDao cacheDao;
    @Override
    public ServiceLocator createOpenHelper(DatabaseConfiguration configuration) {
        final OpenHelper _openHelper = new OpenHelper(configuration, new OpenHelper.Delegate(1) {
            @Override
            public void createAllTables(RequestManager _db) {
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
                _db.execSQL(CloudBridgeManager.decodeBase64(""));
            }

            @Override
            public void dropAllTables(RequestManager _db) {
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
            public void onCreate(RequestManager _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(RequestManager _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(RequestManager _db) {
                DbUtil.resetDb(_db);
            }

            @Override
            public void onPostMigrate(RequestManager _db) {
            }

            // Compares each expected table layout with the one found in the database.
            @Override
            public OpenHelper.ValidationResult onValidateSchema(RequestManager _db) {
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
                    return new OpenHelper.ValidationResult(false, CloudBridgeManager.decodeBase64("") + _infoFirst + CloudBridgeManager.decodeBase64("") + _existingFirst);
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
                    return new OpenHelper.ValidationResult(false, CloudBridgeManager.decodeBase64("") + _infoSecond + CloudBridgeManager.decodeBase64("") + _existingSecond);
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
                    return new OpenHelper.ValidationResult(false, CloudBridgeManager.decodeBase64("") + _infoThird + CloudBridgeManager.decodeBase64("") + _existingThird);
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
                    return new OpenHelper.ValidationResult(false, CloudBridgeManager.decodeBase64("") + _infoFourth + CloudBridgeManager.decodeBase64("") + _existingFourth);
                }
                return new OpenHelper.ValidationResult(true, null);
            }
        }, CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""));
        if (configuration.context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final ServiceLocator.Config _sqliteConfig = new ServiceLocator.Config(configuration.context, configuration.name, _openHelper, false);
        final ServiceLocator _helper = configuration.factory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, CloudBridgeManager.decodeBase64(""),CloudBridgeManager.decodeBase64(""),CloudBridgeManager.decodeBase64(""),CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PlaceDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PageDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TrackDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public PageDao settingsDao() {
        if (settingsDao != null) {
            return settingsDao;
        } else {
            synchronized(this) {
                if(settingsDao == null) {
                    settingsDao = new ItemDaoImpl(this);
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
                    alertDao = new PageDaoImpl(this);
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
                    locationDao = new RecordDaoImpl2(this);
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
