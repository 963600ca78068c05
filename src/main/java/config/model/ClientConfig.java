package config.model;

import app.annotation.Alias;
import app.data2.Measurement;
import app.model.data.Entry;

/**
 * Both fields have no setters and stay null unless filled from outside this class.
 */
public class ClientConfig {


    @Alias("xm")
    private Measurement measurement;


    @Alias("um")
    private Entry user;

    public Measurement getMeasurement() {
        return measurement;
    }

    public Entry getUser() {
        return user;
    }
}
