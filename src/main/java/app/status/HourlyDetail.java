/*
 * Gson model of an hourly detail with a note, day flag, icon payload, water summary, precipitation
 * sample, intensity quantity, index info and integer icon code, each bound to a short JSON key.
 * getIcon and getWind return the same SettingsPayload. The daytime and waterState fields have no
 * accessor.
 */
package app.status;

import com.google.gson.annotations.SerializedName;
import app.data2.IndexInfo;
import app.data2.Quantity;
import app.model.data.Sample;
import app.model.data.Summary;
import config.model.SettingsPayload;

public class HourlyDetail {

    @SerializedName("sep")
    private String note;

    @SerializedName("onhp")
    private boolean daytime;

    @SerializedName("iw")
    private SettingsPayload icon;

    @SerializedName("wate")
    private Summary waterState;

    @SerializedName("was")
    private Sample precipitation;

    @SerializedName("bain")
    private Quantity intensity;

    @SerializedName("idto")
    private IndexInfo indexInfo;

    /**
     * Stays 0 when the drw key is absent from the JSON.
     */
    @SerializedName("drw")
    private int iconCode;

    public SettingsPayload getIcon() {
        return icon;
    }

    public IndexInfo getIndexInfo() {
        return indexInfo;
    }

    public String getNote() {
        return note;
    }

    public int getIconCode() {
        return iconCode;
    }

    public SettingsPayload getWind() {
        return icon;
    }

    public Quantity getIntensity() {
        return intensity;
    }

    public Sample getPrecipitation() {
        return precipitation;
    }
}
