/*
 * Gson model of a place: each private field is filled from the JSON key named in its
 * SerializedName annotation, and the getters hand values out unchanged. The nested Names and
 * TimeZone classes model the region and country objects and the time-zone object. applyTo copies
 * the position into a ConfigSnapshot.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import app.data2.GeoPosition;
import app.model.ConfigSnapshot;

/** A place as the weather API describes it: key, names, region, time zone and position. */
public class DetailInfo {
    /**
     * The keys must match the JSON spelling exactly; a renamed key makes Gson leave that field
     * null or 0.
     */
    @SerializedName("yek")
    private String key;
    @SerializedName("mnl")
    private String name;
    @SerializedName("mees")
    private String defaultName;
    @SerializedName("tuor")
    private Names region;
    @SerializedName("ntpo")
    private Names country;
    @SerializedName("tsne")
    private TimeZone timeZone;
    @SerializedName("oeg")
    private GeoPosition geoPosition;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public Names getRegion() {
        return region;
    }

    public Names getCountry() {
        return country;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public GeoPosition getGeoPosition() {
        return geoPosition;
    }

    /** Copies the place's position into the queue entry. */
    public void applyTo(ConfigSnapshot config) {
        // A missing position leaves the snapshot untouched. Latitude goes to minLatency and
        // longitude to maxLatency, so 48.1 and 11.6 become minLatency 48.1 and maxLatency 11.6.
        if (geoPosition != null) {
            config.minLatency = geoPosition.getLatitude();
            config.maxLatency = geoPosition.getLongitude();
        }
    }

    /** A local name and its default (English) form. */
    public static class Names {
        @SerializedName("mnl")
        private String name;
        @SerializedName("dnl")
        private String defaultName;

        public String getName() {
            return name;
        }

        public String getDefaultName() {
            return defaultName;
        }
    }

    /** The place's time zone: its offset from GMT in hours. */
    public static class TimeZone {
        @SerializedName("tfo")
        private int gmtOffset;

        public int getGmtOffset() {
            return gmtOffset;
        }
    }
}
