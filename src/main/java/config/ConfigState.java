/*
 * Gson fills these private fields by reflection from the JSON names in @SerializedName, and the
 * class exposes them read-only through getters.
 */
package config;

import com.google.gson.annotations.SerializedName;

/**
 * Remote switches and values of the main screen (ads, radar card, limits).
 */
public class ConfigState {
    @SerializedName("active")
    private boolean active;

    @SerializedName("allowed")
    private boolean allowed;

    /**
     * When the key is absent this stays 0, and the booleans stay false, since Gson keeps Java
     * defaults for missing keys.
     */
    @SerializedName("limits")
    private int limits;

    @SerializedName("enabled")
    private boolean enabled;

    /** Radar page url, formatted with latitude and longitude. */
    @SerializedName("urlTemplate")
    private String urlTemplate;

    public boolean isActive() {
        return active;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public int getLimits() {
        return limits;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Null when the JSON has no urlTemplate.
     */
    public String getUrlTemplate() {
        return urlTemplate;
    }
}
