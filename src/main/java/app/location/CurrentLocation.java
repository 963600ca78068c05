/*
 * Data holder filled from stored JSON. isAvailable and isFresh judge savedAt against
 * CacheConfig.maxAgeMillis, and getIconResId and getIconRes pass visible, count, baseValue and
 * baseExtra to IconResolver for a resource id.
 */
package app.location;

import app.cache.CacheConfig;
import app.data2.Quantity;
import app.layout.IconResolver;
import app.model.data.Sample;

/**
 * The weather of the first city, kept as JSON in the preferences for the notification, the
 * widgets and the pop-up cards (written by ContentCache.saveResult).
 */
public class CurrentLocation {
    /** The city key; zone offsets are looked up by it. */
    public String timeZone;
    public String cityName;
    public String regionName;
    public String summary;
    public float temperature;
    public String unit;
    public float highTemp;
    public float lowTemp;
    public int count;
    public boolean visible;
    public Quantity baseValue;
    public Sample baseExtra;
    public long savedAt;

    /**
     * The gap is absolute, so a savedAt in the future counts too. With a maxAgeMillis of
     * 3,600,000, a record 50 minutes old passes and one 70 minutes old fails; an unset savedAt of
     * 0 fails unless maxAgeMillis exceeds the whole clock value.
     */
    public boolean isAvailable() {
        return Math.abs(System.currentTimeMillis() - savedAt) <= CacheConfig.maxAgeMillis;
    }

    public int getIconResId() {
        return IconResolver.getSmallIconResource(visible, count, baseValue, baseExtra);
    }

    public boolean isFresh() {
        return isAvailable();
    }

    public int getIconRes() {
        return getIconResId();
    }
}
