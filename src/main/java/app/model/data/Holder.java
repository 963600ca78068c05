/*
 * Gson wrapper whose one field is a nested Reading.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

public class Holder {
    @SerializedName("alme")
    private Reading reading;

    public Reading getReading() {
        return reading;
    }
}
