/*
 * Gson model holding the list under the JSON key "ylid". getItems and getDays return the same list
 * reference, which is null when the key is missing.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.status.DayForecast;

/** The daily forecasts of a city, grouped under one summary. */
public class ItemGroup {
    @SerializedName("ylid")
    private List<DayForecast> items;

    public List<DayForecast> getItems() {
        return items;
    }

    public List<DayForecast> getDays() {
        return items;
    }
}
