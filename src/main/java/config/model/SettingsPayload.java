/*
 * Serializable Gson model that holds a WindReading under key eds and a Profile under ondr, both
 * read through getters. Java serialization needs both field types to be serializable when they are
 * set.
 */
package config.model;

import com.google.gson.annotations.SerializedName;
import app.model.data.Profile;
import app.status.WindReading;

import java.io.Serializable;

public class SettingsPayload implements Serializable {

    @SerializedName("eds")
    private WindReading settings;


    @SerializedName("ondr")
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }

    public WindReading getSettings() {
        return settings;
    }

}
