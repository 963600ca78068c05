/*
 * Gson model that maps JSON key xm to a Measurement and um to an Entry. A missing key leaves its
 * getter returning null.
 */
package config.model;

import com.google.gson.annotations.SerializedName;
import app.data2.Measurement;
import app.model.data.Entry;

public class ClientConfig {


    @SerializedName("xm")
    private Measurement measurement;


    @SerializedName("um")
    private Entry user;

    public Measurement getMeasurement() {
        return measurement;
    }

    public Entry getUser() {
        return user;
    }
}
