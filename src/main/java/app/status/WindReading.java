/*
 * Serializable Gson model with the same JSON keys as Wind, plus setters. getValue and getUnit read
 * the same speed and direction fields as getSpeed and getDirection. setValue and setUnit write
 * those fields, so a write shows through both getters of the pair.
 */
package app.status;

import com.google.gson.annotations.SerializedName;
import app.model.data.Reading;

import java.io.Serializable;

public class WindReading implements Serializable {

    @SerializedName("ue")
    private float speed;

    @SerializedName("itu")
    private String direction;

    /**
     * Bound from pett but never read here.
     */
    @SerializedName("pett")
    private int degrees;

    @SerializedName("alme")
    private Reading sample;

    public float getSpeed() {
        return speed;
    }

    public String getDirection() {
        return direction;
    }

    public float getValue() {
        return speed;
    }

    public String getUnit() {
        return direction;
    }

    public void setValue(float speed) {
        this.speed = speed;
    }

    public void setUnit(String direction) {
        this.direction = direction;
    }
}
