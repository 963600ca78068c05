/*
 * Gson model wrapping one Reading under the JSON key alme.
 */
package app.status;

import com.google.gson.annotations.SerializedName;
import app.model.data.Reading;

public class Humidity {

    @SerializedName("alme")
    private Reading value;

    public Reading getValue() {
        return value;
    }
}
