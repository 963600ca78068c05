package app.status;

import app.annotation.Alias;
import app.model.data.Reading;

public class Humidity {

    @Alias("alme")
    private Reading value;

    public Reading getValue() {
        return value;
    }
}
