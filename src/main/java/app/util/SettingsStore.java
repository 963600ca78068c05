/*
 * Reads and writes app settings through Prefs, each under a key returned by
 * CloudBridgeManager.decodeBase64. Maps and config objects are stored as Gson JSON, and integer
 * sets are stored as string sets. isExpired compares the current time with a stored time against a
 * day span from the popup schedule, and calls setFlag(true) once that span has passed. getConfig
 * combines a stored location with the first forecast cached in ContentCache.
 */
package app.util;

import analytics.cloud.CloudBridgeManager;

import app.status.ForecastItem;
import app.status.ForecastResult;

import app.config.PopupConfig;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.popup.ContentCache;
import app.popup.PopupScheduler;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import device.util.DateUtils;
import device.util.Prefs;

import app.location.CurrentLocation;

public class SettingsStore {
    /**
     * Returns an empty map when nothing is stored, and otherwise the map that Gson parses from the
     * stored JSON.
     */
    public static HashMap<String, Integer> getIntegerMap() {
        String json = Prefs.getString(CloudBridgeManager.decodeBase64(""));
        HashMap<String, Integer> map = new HashMap<>();
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<HashMap<String, Integer>>() {}.getType();
            map = (HashMap<String, Integer>) new Gson().fromJson(json, type);
        }
        return map;
    }

    public static boolean isExpired() {
        // A stored true, or no stored value at all because the default here is true, returns true
        // at once without reading any time.
        boolean flag = Prefs.getBoolean(CloudBridgeManager.decodeBase64(""), true);
        if (!flag) {
            PopupConfig config = PopupScheduler.getInstance().schedule;
            long currentTime = System.currentTimeMillis();
            long storedTime = Prefs.getLong(CloudBridgeManager.decodeBase64(""));
            // Uses the schedule's day count, or 3 when there is no schedule. days*24*60 gives
            // minutes, and the comparison below multiplies by 60*1000 to get milliseconds. For
            // example, 3 days gives 3*24*60 = 4320, and 4320*60000 = 259,200,000 ms.
            long daysToMillis = (config != null ? config.getDays() : 3L) * 24L * 60L;
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            DateUtils.formatDate(currentTime, CloudBridgeManager.decodeBase64(""));
            CloudBridgeManager.decodeBase64("");
            DateUtils.formatDate(storedTime, CloudBridgeManager.decodeBase64(""));
            CloudBridgeManager.decodeBase64("");
            long elapsedMillis = currentTime - storedTime;
            flag = elapsedMillis >= (daysToMillis * 60L * 1000L);
            // Once the span has elapsed, setFlag(true) stores the flag and, because it is true,
            // writes no time.
            if (flag) {
                setFlag(true);
            }
        }
        return flag;
    }

    public static String getStoredMaster() {
        return Prefs.getString(CloudBridgeManager.decodeBase64(""));
    }

    public static void setFlag(boolean flag) {
        Prefs.setBoolean(CloudBridgeManager.decodeBase64(""), flag);
        // Only clearing the flag records the current time; setting it leaves any stored time
        // unchanged.
        if (!flag) {
            Prefs.putLong(CloudBridgeManager.decodeBase64(""), System.currentTimeMillis());
        }
    }

    public static void recordTimestamp() {
        long current = System.currentTimeMillis();
        Prefs.putLong(CloudBridgeManager.decodeBase64(""), current);
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        DateUtils.formatDate(current, CloudBridgeManager.decodeBase64(""));
    }

    public static boolean isEnabled() {
        return Prefs.getBoolean(CloudBridgeManager.decodeBase64(""), false);
    }

    public static int getLimit() {
        // Falls back to 9000 when no value is stored.
        return Prefs.getInt(CloudBridgeManager.decodeBase64(""), 9000);
    }

    public static CurrentLocation getConfig() {
        String json = Prefs.getString(CloudBridgeManager.decodeBase64(""));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // When parsing succeeds, the location's visible field is overwritten with the first cached
        // forecast's visibility. If the cache has no result or an empty forecast list, the parsed
        // value is kept.
        CurrentLocation location = new Gson().fromJson(json, CurrentLocation.class);
        if (location != null) {
            ForecastResult result = ContentCache.getInstance().resolveFirst();
            ForecastItem item = null;
            if (result != null && result.getForecasts() != null && !result.getForecasts().isEmpty()) {
                item = (ForecastItem) result.getForecasts().get(0);
            }
            if (item != null) {
                location.visible = item.isVisible();
            }
        }
        return location;
    }

    public static long getTimestamp() {
        return Prefs.getLong(CloudBridgeManager.decodeBase64(""));
    }

    public static long getRadarTrialEnd() {
        return Prefs.getLong(CloudBridgeManager.decodeBase64(""));
    }

    public static void saveConfig(PopupConfig config) {
        // Serializes the whole PopupConfig with Gson, so adding or renaming fields changes the
        // stored JSON.
        String json = new Gson().toJson(config);
        Prefs.putString(CloudBridgeManager.decodeBase64(""), json);
    }

    public static void saveIntegerMap(HashMap<String, Integer> map) {
        String json = new Gson().toJson(map);
        Prefs.putString(CloudBridgeManager.decodeBase64(""), json);
    }

    public static String getStoredBranch() {
        return Prefs.getString(CloudBridgeManager.decodeBase64(""));
    }

    public static void saveIdSet(Set<Integer> ids) {
        // Each integer is stored as its decimal string, because putStringSet accepts only a set of
        // strings.
        HashSet<String> set = new HashSet<>();
        for (Integer id : ids) {
            set.add(String.valueOf(id));
        }
        String key = CloudBridgeManager.decodeBase64("");
        SharedPreferences.Editor editor = Prefs.editor;
        // Nothing is written when Prefs.editor is null; otherwise commit() writes synchronously on
        // the calling thread.
        if (editor != null) {
            editor.putStringSet(key, set);
            Prefs.editor.commit();
        }
    }
}
