/*
 * Gson fills the private fields from short JSON keys. Several getter pairs read the same field,
 * and the setters change time, icon, cloudiness, precipitation and temperature after parsing.
 * Because the class is Serializable, Java serialization also writes every non-null object it
 * references, and each of those must be Serializable or writeObject throws
 * NotSerializableException.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.data2.Quantity;
import app.model.data.Sample;
import app.status.WindReading;

/** One hour of the hourly forecast. Times are epoch seconds. */
public class Profile implements Serializable {
    @SerializedName("me")
    private long epochTime;
    @SerializedName("onhp")
    private boolean daylight;
    @SerializedName("oWt")
    private int iconCode;
    @SerializedName("bain")
    private Quantity intensity;
    @SerializedName("was")
    private Sample precipitation;
    @SerializedName("tetf")
    private WindReading temperature;
    @SerializedName("syv")
    private WindInfo wind;
    @SerializedName("ibv")
    private WindReading visibility;
    @SerializedName("pepp")
    private String phrase;
    @SerializedName("xu")
    private int uvIndex;
    @SerializedName("urp")
    private String humidity;

    public long getEpochTime() {
        return epochTime;
    }

    /**
     * getTimestamp and getEpochSeconds return the same epochTime as getEpochTime. All three are in
     * seconds, so multiply by 1000 for milliseconds: 3600 s becomes 3600000 ms.
     */
    public long getTimestamp() {
        return epochTime;
    }

    public boolean isDaylight() {
        return daylight;
    }

    public int getIconCode() {
        return iconCode;
    }

    public Quantity getIntensity() {
        return intensity;
    }

    public Sample getPrecipitation() {
        return precipitation;
    }

    public WindReading getTemperature() {
        return temperature;
    }

    public WindInfo getWind() {
        return wind;
    }

    /**
     * Returns the same WindInfo object as getWind.
     */
    public WindInfo getFlags() {
        return wind;
    }

    public WindReading getVisibility() {
        return visibility;
    }

    public String getPhrase() {
        return phrase;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public String getHumidity() {
        return humidity;
    }

    @SerializedName("dtl")
    private app.details.Details details;

    public app.details.Details getDetails() {
        return details;
    }

    public long getEpochSeconds() {
        return epochTime;
    }

    public void setEpochSeconds(long epochTime) {
        this.epochTime = epochTime;
    }

    /**
     * Writes iconCode, the value getIconCode returns.
     */
    public void setWeatherCode(int iconCode) {
        this.iconCode = iconCode;
    }

    /**
     * Writes the field that getIntensity reads.
     */
    public void setCloudiness(Quantity intensity) {
        this.intensity = intensity;
    }

    public void setPrecipitation(Sample precipitation) {
        this.precipitation = precipitation;
    }

    public void setTemperature(WindReading temperature) {
        this.temperature = temperature;
    }

    /** Wind of the hour: its speed and direction. */
    public static class WindInfo implements Serializable {
        /**
         * Filled from the nested keys "eds" and "ondr". The type of direction is
         * app.model.data.Profile, a different class from this Profile.
         */
        @SerializedName("eds")
        private WindReading speed;
        @SerializedName("ondr")
        private app.model.data.Profile direction;

        public WindReading getSpeed() {
            return speed;
        }

        public app.model.data.Profile getDirection() {
            return direction;
        }
    }
}
