/*
 * Has setters and no getters, so its values leave only through serialization of the private
 * fields. Renaming a field changes the key in the stored JSON and leaves older saved data unread
 * under the new name.
 */
package page;

import app.data2.Quantity;
import app.model.data.Sample;

/** The current weather of one city as saved for the other screens (as JSON in the settings). */
public class CityWeather {
    private String cityKey;
    /**
     * Whole degrees as an int; temperatureUnit says which scale they are in.
     */
    private int temperature;
    private String temperatureUnit;
    private String description;
    /**
     * A numeric condition code kept next to the free-text description.
     */
    private int weatherCode;
    private Quantity intensity;
    private Sample precipitation;

    public void setCityKey(String cityKey) {
        this.cityKey = cityKey;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    public void setIntensity(Quantity intensity) {
        this.intensity = intensity;
    }

    public void setPrecipitation(Sample precipitation) {
        this.precipitation = precipitation;
    }
}
