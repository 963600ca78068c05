/*
 * Loads the city list once from the database, the GMT offset map from the settings and a JSON map
 * of city weather. Each falls back to an empty value when reading fails, and keys and
 * cachedEntries are kept in step with the regions in items. enqueue changes the list in memory,
 * then rewrites the offsets and the whole table.
 */
package app.popup;

import analytics.cloud.CloudBridgeManager;
import android.text.TextUtils;

import app.db.PlaceDao;
import app.model.ConfigSnapshot;
import app.util.SettingsStore;
import com.google.gson.Gson;
import core.ApplicationHolder;
import device.util.Prefs;
import model.EntryState;
import page.CityWeather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The user's city list. Slot 0 belongs to the located city; it stays with an empty key until a
 * location is found. Cities live in the database (PlaceDao), their GMT offsets in the settings.
 */
public class DownloadQueue {
    public static final String KEY_CITY_WEATHER = CloudBridgeManager.decodeBase64("");
    public static volatile DownloadQueue instance;

    public List<ConfigSnapshot> items;
    public HashSet<String> keys = new HashSet<>();
    public HashMap<String, Integer> gmtOffsets;
    public HashMap<String, EntryState> cachedEntries = new HashMap<>();
    public HashMap<String, CityWeather> cityWeather;

    public DownloadQueue() {
        items = new ArrayList<>();
        try {
            items.addAll(placeDao().getAll());
        } catch (RuntimeException e) {
            // the table and its SQL are hidden strings; the list then lives in memory only
            e.printStackTrace();
        }
        // Slot 0 is reserved: unless the first stored row has verbose set, an empty ConfigSnapshot
        // goes in front. So an empty list becomes one placeholder, and [A, B] becomes
        // [placeholder, A, B].
        if (items.isEmpty() || !items.get(0).verbose) {
            items.add(0, new ConfigSnapshot());
        }
        for (ConfigSnapshot item : items) {
            // Skips the empty-region placeholder, so keys and cachedEntries hold only real cities.
            if (!TextUtils.isEmpty(item.region)) {
                keys.add(item.region);
                cachedEntries.put(item.region, new EntryState());
            }
        }
        try {
            gmtOffsets = SettingsStore.getIntegerMap();
        } catch (RuntimeException e) {
            // its preference key is a hidden string and may hold another value's JSON
            e.printStackTrace();
            gmtOffsets = new HashMap<>();
        }
        String json = Prefs.getString(KEY_CITY_WEATHER);
        try {
            if (!TextUtils.isEmpty(json)) {
                cityWeather = new Gson().fromJson(json, new CacheMapTypeToken(this).getType());
            }
        } catch (RuntimeException e) {
            // written by WeatherFragment under a hidden key, which other values may share
            e.printStackTrace();
        }
        if (cityWeather == null) {
            cityWeather = new HashMap<>();
        }
    }

    public static DownloadQueue getInstance() {
        if (instance == null) {
            synchronized (DownloadQueue.class) {
                if (instance == null) {
                    instance = new DownloadQueue();
                }
            }
        }
        return instance;
    }

    public List<ConfigSnapshot> getItems() {
        return items;
    }

    public boolean isQueued(String key) {
        return keys.contains(key);
    }

    public boolean isKnown(String key) {
        return isQueued(key);
    }

    /** True when slot 0 holds a located city. */
    public boolean hasCurrentItem() {
        return !items.isEmpty() && !TextUtils.isEmpty(items.get(0).region);
    }

    /**
     * Adds a city: a located one takes slot 0, any other goes to the end (append) or right after
     * slot 0. Its GMT offset is kept, and the list is saved.
     */
    public void enqueue(ConfigSnapshot config, boolean located, int gmtOffset, boolean append) {
        if (located) {
            // An empty or verbose slot 0 is overwritten and its region dropped from keys;
            // otherwise the new city goes in front and the old slot 0 moves to index 1.
            if (!items.isEmpty() && (TextUtils.isEmpty(items.get(0).region) || items.get(0).verbose)) {
                keys.remove(items.get(0).region);
                items.set(0, config);
            } else {
                items.add(0, config);
            }
        } else if (append) {
            items.add(config);
        } else {
            // Goes right after slot 0: [located, A, B] becomes [located, new, A, B]; min keeps the
            // index valid for an empty list.
            items.add(Math.min(1, items.size()), config);
        }
        // No duplicate check: a region already present gets a second entry in items, while keys
        // and cachedEntries keep one each and an existing EntryState is left as it is.
        keys.add(config.region);
        if (!cachedEntries.containsKey(config.region)) {
            cachedEntries.put(config.region, new EntryState());
        }
        // A repeated region's offset replaces the old one, and the whole map is saved each time.
        gmtOffsets.put(config.region, gmtOffset);
        SettingsStore.saveIntegerMap(gmtOffsets);
        List<ConfigSnapshot> saved = new ArrayList<>();
        for (ConfigSnapshot item : items) {
            // The empty-region placeholder is left out of the saved rows; the constructor puts it
            // back on the next load.
            if (!TextUtils.isEmpty(item.region)) {
                saved.add(item);
            }
        }
        try {
            PlaceDao dao = placeDao();
            // Clearing before inserting makes the table mirror the current list in order, instead
            // of adding to the old rows.
            dao.clear();
            dao.insertAll(saved);
        } catch (RuntimeException e) {
            // the table and its SQL are hidden strings; the list then lives in memory only
            e.printStackTrace();
        }
    }

    public PlaceDao placeDao() {
        // Looks the database up again on each call through ApplicationHolder.context, which has to
        // be set before first use.
        return WeatherDatabaseProvider.getDatabase(ApplicationHolder.context).locationDao();
    }
}
