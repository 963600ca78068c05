/*
 * Gson model of a cached forecast: summaries, hourly profiles, indices and ForecastItems, plus
 * when it was stored and a city name. getCurrent, getItems and getForecasts return the same list,
 * and setUpdateTime and setStoredAt write the same field.
 */
package app.status;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import app.cache.CacheConfig;
import app.data.ItemGroup;
import app.data.Profile;
import app.data.RecordInfo;
import app.debug.DebugLog;
import app.location.CurrentLocation;
import app.util.SettingsStore;

import java.util.List;

public class ForecastResult {

    @SerializedName("lyda")
    private List<ItemGroup> summaries;

    @SerializedName("ohl")
    private List<Profile> hourly;

    @SerializedName("esdc")
    private List<RecordInfo> indices;

    @SerializedName("trc")
    private List<ForecastItem> forecasts;

    @SerializedName("stoMills")
    private long storedAt;//存储时间

    @SerializedName("nameCity")
    private String cityName;//城市名称

    public List<ItemGroup> getSummaries() {
        return summaries;
    }

    public List<Profile> getHourly() {
        return hourly;
    }

    public List<RecordInfo> getIndices() {
        return indices;
    }

    /**
     * Returns the stored name if non-empty, else the config's non-empty cityName, else the stored
     * value, which may be null or empty.
     */
    public String getCityName() {
        if (!TextUtils.isEmpty(cityName)) {
            return cityName;
        }

        CurrentLocation config = SettingsStore.getConfig();
        if (config != null && !TextUtils.isEmpty(config.cityName)) {
            return config.cityName;
        }
        return cityName;
    }

    public List<ForecastItem> getForecasts() {
        return forecasts;
    }

    public void setStoredAt(long storedAt) {
        this.storedAt = storedAt;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Fresh when the gap between now and storedAt, either way, is at most maxAge. Example: with
     * maxAge 600000, stored 599000 ms ago or ahead is fresh; 601000 is not. An unset storedAt
     * stays 0, so the gap is the whole current epoch time.
     */
    public boolean isFresh() {
        DebugLog.log("");
        DebugLog.log("");
        System.currentTimeMillis();
        DebugLog.log("");
        DebugLog.log("");
        long maxAge = CacheConfig.maxAgeMillis;
        // the stored time may also lie in the future, so the distance counts
        if (Math.abs(System.currentTimeMillis() - storedAt) <= maxAge) {
            return true;
        }
        return false;
    }

    public List<ForecastItem> getCurrent() {
        return forecasts;
    }

    public List<ForecastItem> getItems() {
        return forecasts;
    }

    public void setUpdateTime(long storedAt) {
        this.storedAt = storedAt;
    }
}
