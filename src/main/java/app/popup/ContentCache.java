/*
 * Keeps in-memory copies of stored forecast payloads and product lists, backed by two DAOs, and
 * turns a cached forecast into notification and widget data. The singleton's constructor loads
 * every PayloadRecord into entryMeta and parses each CacheEntry's JSON into dataCache, so later
 * reads check the maps first. resolve looks in resolvedCache, then entryMeta, then the database,
 * decrypting and parsing on a miss; cacheFromResponse and store write in the other direction.
 * buildResult picks the first forecast item and the day matching a time pattern, and saveResult
 * writes that result to preferences before refreshing the notification and widgets and posting an
 * event.
 */
package app.popup;

import android.content.Context;
import android.text.TextUtils;

import analytics.cloud.CloudBridgeManager;
import core.ApplicationHolder;
import app.data.ItemGroup;
import app.data2.ProductRecord;
import app.db.PageDao;
import app.db.TrackDao;
import app.event.WidgetEvent;
import app.layout.IconResolver;
import app.location.CurrentLocation;
import app.model.CacheEntry;
import app.model.ConfigSnapshot;
import app.model.PayloadRecord;
import app.network.payload.ApiResult;
import app.status.DayForecast;
import app.status.ForecastItem;
import app.status.ForecastResult;
import device.util.KeyProvider;
import device.util.Prefs;
import device.util.StringCipher;
import device.util.TimeComparator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class ContentCache {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * cache to another thread.
     */
    public static volatile ContentCache instance;
    public PageDao database;
    public TrackDao secondaryStore;

    /**
     * Parsed forecasts keyed by record category. The constructor leaves this empty; only resolve
     * and store fill it.
     */
    public HashMap<String, ForecastResult> resolvedCache;
    /**
     * Still-encrypted records keyed by category, filled from every database row at construction.
     */
    public HashMap<String, PayloadRecord> entryMeta = new HashMap<>();
    /**
     * Product lists keyed by CacheEntry.group, parsed from the JSON held in each entry's url
     * field.
     */
    public HashMap<String, List<ProductRecord>> dataCache;
    public HashMap<String, CacheEntry> dataMeta;

    public ContentCache() {

        resolvedCache = new HashMap<>();
        dataCache = new HashMap<>();
        dataMeta = new HashMap<>();

        PageDao db = getDatabase();
        // Field initializers run before this body and secondaryStore has none, so this branch
        // always runs at construction.
        if (secondaryStore == null) {
            secondaryStore = WeatherDatabaseProvider.getDatabase(ApplicationHolder.application).alertDao();
        }
        TrackDao alertStore = secondaryStore;

        List<PayloadRecord> infoList = db.getAll();
        List<CacheEntry> jsonList = alertStore.getAll();

        for (PayloadRecord bean : infoList) {
            entryMeta.put(bean.category, bean);
        }
        // Rows with an empty url are skipped, so such a group gets neither a dataCache nor a
        // dataMeta entry.
        for (CacheEntry bean : jsonList) {
            String json = bean.url;
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<List<ProductRecord>>() {
                }.getType();
                List<ProductRecord> dataItem = new Gson().fromJson(json, type);
                dataCache.put(bean.group, dataItem);
                dataMeta.put(bean.group, bean);
            }
        }
    }

    public static ContentCache getInstance() {
        if (instance == null) {
            synchronized (ContentCache.class) {
                if (instance == null) {
                    instance = new ContentCache();

                }
            }
        }
        return instance;
    }

    /**
     * Both maps are updated on either path; only the persistence call differs. Nothing is stored
     * at all if dataCache is null.
     */
    public void putData(String id, CacheEntry meta, List<ProductRecord> data) {
        if (secondaryStore == null) {
            secondaryStore = WeatherDatabaseProvider.getDatabase(ApplicationHolder.application).alertDao();
        }
        TrackDao alertStore = secondaryStore;
        if (dataCache != null) {

            // A new id saves the whole entry; a known id records an event with the id, the entry's
            // url and the current time.
            if (!dataCache.containsKey(id)) {
                dataCache.put(id, data);
                dataMeta.put(id, meta);
                alertStore.save(meta);
            } else {
                dataCache.put(id, data);
                dataMeta.put(id, meta);

                alertStore.insertEvent(id, meta.url, System.currentTimeMillis());
            }
        }
    }

    /**
     * Returns null when the result has no forecast items or when no day matches the pattern, so
     * callers must check before calling saveResult.
     */
    public ResolvedItem buildResult(ForecastResult result, String pattern) {
        ForecastItem info = null;
        if (result != null && result.getForecasts() != null && !result.getForecasts().isEmpty()) {
            info = result.getForecasts().get(0);
        }
        if (info == null) {
            return null;
        }
        DayForecast cur = pickBest(result, pattern);
        if (cur == null) {
            return null;
        }

        ResolvedItem build = new ResolvedItem(info, cur);
        // The icon depends on visibility and weather code of the current item plus intensity and
        // precipitation of the chosen day.
        int smallIconResource = IconResolver.getSmallIconResource(info.isVisible(), info.getWeatherCode(), cur.getDay().getIntensity(), cur.getDay().getPrecipitation());
        float temperature = info.getCurrentTemperature().getReading().getRatio();
        String unit = info.getCurrentTemperature().getReading().getLabel();

        build.kind = smallIconResource;
        build.ratioHigh = temperature;
        build.tag = unit;

        float primaryValue = cur.getTemperature().getMeasurement().getWeight();
        float secondaryValue = cur.getTemperature().getUser().getScore();
        String primaryText = cur.getTemperature().getMeasurement().getLabel();

        build.weight = primaryValue;
        build.ratioLow = secondaryValue;
        build.label = primaryText;

        return build;
    }

    /**
     * Expects an item from buildResult, which always sets spec and cadence; both are dereferenced
     * without checks.
     */
    public void saveResult(Context context, ResolvedItem item, String pattern, String id, String name) {
        ForecastItem info = item.spec;
        int smallIcon = item.kind;
        float temperature = item.ratioHigh;
        String unit = item.tag;
        float highTemp = item.weight;
        float lowTemp = item.ratioLow;
        DayForecast cur = item.cadence;



        WidgetEvent event = new WidgetEvent();
        event.url = id;
        event.timeLabel = info.getTimeLabel();
        event.ratioHigh=temperature;
        event.tag=unit;
        event.kind = smallIcon;
        event.visible = IconResolver.isSmallAndEnabled(info.getWeatherCode(), info.isVisible());
        // The id goes in as cityName and the pattern as timeZone, alongside the current and day
        // values from the item.
        CurrentLocation location = new CurrentLocation();
        location.cityName = id;
        location.regionName = name;
        location.summary = info.getTimeLabel();
        location.highTemp = highTemp;
        location.lowTemp = lowTemp;
        location.temperature=temperature;
        location.count = info.getWeatherCode();
        location.baseValue = cur.getDay().getIntensity();
        location.baseExtra = cur.getDay().getPrecipitation();
        location.timeZone = pattern;
        location.unit=unit;
        location.savedAt = System.currentTimeMillis();

        // The location snapshot is serialised with Gson before being written to preferences.
        Gson converter = new Gson();
        String json = converter.toJson(location);
        String prefKey = CloudBridgeManager.decodeBase64("");
        if (json != null) {
            // Picks the preference setter matching the runtime type of the value
            String typeName = json.getClass().getSimpleName();
            if (CloudBridgeManager.decodeBase64("").equalsIgnoreCase(typeName)) {
                Prefs.putString(prefKey, json);
            } else if (CloudBridgeManager.decodeBase64("").equalsIgnoreCase(typeName)) {
                Prefs.putInt(prefKey, (Integer) (Object) json);
            } else if (CloudBridgeManager.decodeBase64("").equalsIgnoreCase(typeName)) {
                Prefs.putBoolean(prefKey, (Boolean) (Object) json);
            } else if (CloudBridgeManager.decodeBase64("").equalsIgnoreCase(typeName)) {
                float val = (Float) (Object) json;
                if (Prefs.editor != null) {
                    Prefs.editor.putFloat(prefKey, val);
                    Prefs.editor.commit();
                }
            } else if (CloudBridgeManager.decodeBase64("").equalsIgnoreCase(typeName)) {
                Prefs.putLong(prefKey, (Long) (Object) json);

            }
            Prefs.editor.commit();
        }


        // The notification and widget refreshes run after the preference write and before the
        // event is posted.
        WeatherNotifier provider = WeatherNotifier.getInstance();
        provider.refreshNotification(context);

        WidgetUpdater widgetManager = WidgetUpdater.getInstance();
        widgetManager.refreshAllWidgets();

        EventBus.getDefault().post(event);

    }

    /**
     * Uses the first queued snapshot's region, or the second's when the first is empty. Example:
     * regions "" and "X" resolve "X"; a single snapshot with "" returns null.
     */
    public ForecastResult resolveFirst() {
        DownloadQueue data = DownloadQueue.getInstance();
        List<ConfigSnapshot> metas = data.getItems();
        String id = null;
        if (metas.size() >= 1) {
            if (!TextUtils.isEmpty(metas.get(0).region)) {
                id = metas.get(0).region;
            } else {
                if (metas.size() >= 2) {
                    id = metas.get(1).region;
                }
            }
            if (!TextUtils.isEmpty(id)) {
                ForecastResult result = resolve(id);
                return result;
            }
        }
        return null;
    }

    /**
     * Same choice as resolveFirst, but the second snapshot is returned without checking whether
     * its own region is empty.
     */
    public ConfigSnapshot firstMeta() {
        DownloadQueue data = DownloadQueue.getInstance();
        List<ConfigSnapshot> metas = data.getItems();
        ConfigSnapshot entry = null;
        if (metas.size() >= 1) {
            if (!TextUtils.isEmpty(metas.get(0).region)) {
                entry = metas.get(0);
            } else {
                if (metas.size() >= 2) {
                    entry = metas.get(1);
                }
            }
        }
        return entry;
    }

    /**
     * Only a successful parse is cached, so an id with no record or an empty decryption is looked
     * up again on every call.
     */
    public ForecastResult resolve(String id) {
        ForecastResult info = null;

        if (resolvedCache != null) {
            info = resolvedCache.get(id);
        }
        if (info == null) {
            PayloadRecord record = null;
            CloudBridgeManager.decodeBase64("");
            if (entryMeta != null) {
                record = entryMeta.get(id);
            }
            if (record == null) {
                CloudBridgeManager.decodeBase64("");

                // A record found here is not copied into entryMeta; only the parsed result reaches
                // resolvedCache.
                PayloadRecord stored = getDatabase().findByName(id);
                record = stored;
            }

            if (record != null) {
                CloudBridgeManager.decodeBase64("");
                String payload = record.message;
                if (!TextUtils.isEmpty(payload)) {
                    // record.message holds the encrypted payload exactly as cacheFromResponse
                    // receives it, so it is decrypted with the same key here.
                    String json = StringCipher.decrypt(payload, KeyProvider.getKey());
                    if (!TextUtils.isEmpty(json)) {
                        Gson converter = new Gson();
                        ForecastResult forecastResult = converter.fromJson(json, ForecastResult.class);
                        // The stored time comes from the record, not from now, so it reflects when
                        // the payload was saved.
                        forecastResult.setStoredAt(record.timeMillis);
                        info = forecastResult;

                    } else {
                        CloudBridgeManager.decodeBase64("");

                    }
                }

            } else {
                CloudBridgeManager.decodeBase64("");
            }
        }

        if (info != null) {

            resolvedCache.put(id, info);
        }
        return info;
    }

    /**
     * getOrNull turns the -1 that indexOfValid returns for no match into null, as it does for a
     * null list.
     */
    public DayForecast pickBest(ForecastResult result, String pattern) {
        List<DayForecast> items = extractList(result);
        return items == null ? null : (DayForecast) CollectionsKt.getOrNull(items, indexOfValid(items, pattern));
    }

    /**
     * Returns without storing when the result or its payload is empty.
     */
    public void cacheFromResponse(ApiResult result, String pattern, String name, boolean enableAd) {
        if (result == null) {
            return;
        }
        String payload = result.getInfos();
        if (TextUtils.isEmpty(payload)) {
            return;
        }

        String json = StringCipher.decrypt(payload, KeyProvider.getKey());
        Gson converter = new Gson();
        ForecastResult info =  converter.fromJson(json, ForecastResult.class);
        long nm = System.currentTimeMillis();
        info.setStoredAt(nm);
        info.setCityName(name);

        // The record keeps the encrypted payload under the pattern as its category; resolve later
        // decrypts it when asked for that key.
        PayloadRecord record = new PayloadRecord();
        record.category = pattern;
        record.label = name;
        record.timeMillis = System.currentTimeMillis();
        record.enabled = enableAd;
        record.message = payload;

        // store re-stamps both the record and the parsed result with its own current time.
        store(record, info);
    }



    /**
     * Only the first summary group is used; later groups are ignored.
     */
    public List<DayForecast> extractList(ForecastResult result) {

        if (result != null && result.getSummaries() != null && !result.getSummaries().isEmpty()) {
            ItemGroup group = result.getSummaries().get(0);
            if (group != null) {
                return group.getItems();
            }

        }
        return null;
    }

    public List<ProductRecord> getData(String id) {
        List<ProductRecord> items = null;
        if (dataCache != null) {
            items = dataCache.get(id);
        }
        return items;
    }

    public CacheEntry getMeta(String id) {
        CacheEntry entry = null;
        if (dataMeta != null) {
            entry = dataMeta.get(id);
        }
        return entry;
    }

    public String currentId() {
        ConfigSnapshot city = firstMeta();
        return city == null ? null : city.region;
    }

    /**
     * Epoch dates are in seconds and are scaled to milliseconds before matching; 86400 becomes
     * 86400000. The first matching index wins.
     */
    public int indexOfValid(List<DayForecast> items, String pattern) {
        long now = System.currentTimeMillis();
        if (items == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            DayForecast item = items.get(i);
            if (TimeComparator.matches(now, item.getEpochDate() * 1000L, pattern)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Both objects are re-stamped with the current time on every path before anything is cached or
     * written.
     */
    public void store(PayloadRecord meta, ForecastResult data) {
        long now = System.currentTimeMillis();
        data.setStoredAt(now);
        meta.timeMillis = now;


        // Newness is judged only by resolvedCache, so the first store for a category after startup
        // takes this insert path even if its row was loaded into entryMeta.
        if (resolvedCache != null && !resolvedCache.containsKey(meta.category)) {
            resolvedCache.put(meta.category, data);
            entryMeta.put(meta.category, meta);
            getDatabase().insert(meta);
            CloudBridgeManager.decodeBase64("");
            return;
        }
        // Enabled records update the row found by message and set its flag; others update the row
        // found by category with the new message.
        if (meta.enabled) {
            long nm = System.currentTimeMillis();
            data.setStoredAt(nm);
            meta.timeMillis = nm;

            if (resolvedCache != null) {
                resolvedCache.put(meta.category, data);
            }
            if (entryMeta != null) {
                entryMeta.put(meta.category, meta);
            }
            getDatabase().updateFlag(meta.message, true, System.currentTimeMillis());
        } else {
            long nm = System.currentTimeMillis();
            data.setStoredAt(nm);
            meta.timeMillis = nm;

            if (resolvedCache != null) {
                resolvedCache.put(meta.category, data);
            }

            if (entryMeta != null) {
                entryMeta.put(meta.category, meta);
            }
            getDatabase().updateName(meta.category, meta.message, System.currentTimeMillis());
        }
    }

    /**
     * Lazily fetches the settings DAO; the constructor goes through here, so database is set from
     * construction on.
     */
    public PageDao getDatabase() {
        if (database == null) {
            database = WeatherDatabaseProvider.getDatabase(ApplicationHolder.application).settingsDao();
        }
        return database;
    }

    /**
     * Pairs the chosen forecast item and day with the icon and temperature values derived from
     * them; label is set by buildResult but not read by saveResult.
     */
    public static class ResolvedItem {
        public final ForecastItem spec;
        public final DayForecast cadence;
        public int kind;
        public float ratioHigh;
        public String tag;
        public float ratioLow;
        public float weight;
        public String label;

        public ResolvedItem(ForecastItem info, DayForecast cur) {
            spec = info;
            cadence = cur;
        }
    }
}
