package app.status;

import app.annotation.Alias;
import app.model.data.Reading;

import java.io.Serializable;

public class Wind implements Serializable {

    @Alias("ue")
    private float speed;

    @Alias("itu")
    private String direction;

    @Alias("pett")
    private int degrees;

    @Alias("alme")
    private Reading sample;

    public float getSpeed() {
        return speed;
    }

    public String getDirection() {
        return direction;
    }

    public Reading getSample() {
        return sample;
    }
}
