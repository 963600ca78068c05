package app.model.data;

import app.annotation.Alias;

public class Holder {
    @Alias("alme")
    private Reading reading;

    public Reading getReading() {
        return reading;
    }
}
