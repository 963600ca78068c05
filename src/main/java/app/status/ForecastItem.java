/*
 * Gson model of one forecast entry, each field bound to a short JSON key and exposed through
 * getters. getDetailText shares stationId with getStationId, and getEpochSeconds returns the raw
 * me timestamp without conversion. Fields left out of the JSON keep Java defaults: 0, false or
 * null.
 */
package app.status;

import com.google.gson.annotations.SerializedName;
import app.model.data.Holder;
import app.model.data.Record;
import config.model.SettingsPayload;

public class ForecastItem {

    @SerializedName("dhm")
    private int index;

    @SerializedName("dyw")
    private boolean visible;

    @SerializedName("xtid")
    private String stationId;

    @SerializedName("xtwa")
    private String timeLabel;

    @SerializedName("me")
    private long timestamp;

    @SerializedName("onhp")
    private boolean daytime;

    @SerializedName("pepp")
    private String description;

    @SerializedName("tetf")
    private Holder temperature;

    @SerializedName("rpt")
    private Record currentTemperature;

    @SerializedName("urp")
    private Humidity humidity;

    @SerializedName("syv")
    private Wind wind;

    @SerializedName("oWt")
    private int weatherCode;

    @SerializedName("iw")
    private SettingsPayload iconInfo;

    @SerializedName("xu")
    private int code;

    public int getIndex() {
        return index;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getStationId() {
        return stationId;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public Holder getTemperature() {
        return temperature;
    }

    public Record getCurrentTemperature() {
        return currentTemperature;
    }

    public Humidity getHumidity() {
        return humidity;
    }

    public Wind getWind() {
        return wind;
    }

    public int getWeatherCode() {
        return weatherCode;
    }

    /**
     * Gson binds fields regardless of where they are declared, so these two fill in like the
     * fields above.
     */
    @SerializedName("erp")
    private Holder pressure;
    @SerializedName("ibv")
    private Holder visibility;

    public boolean isDaytime() {
        return visible;
    }

    public String getDetailText() {
        return stationId;
    }

    /**
     * The only accessor for the xu-mapped code field.
     */
    public int getDetailValue() {
        return code;
    }

    public Holder getPressure() {
        return pressure;
    }

    public Holder getVisibility() {
        return visibility;
    }

    public long getEpochSeconds() {
        return timestamp;
    }
}
