/*
 * Gson model read from the keys "ue" and "itu"; amount defaults to 0.0 and unit to null when
 * missing.
 */
package app.data2;

import com.google.gson.annotations.SerializedName;

/**
 * An amount with its unit, e.g. rain in mm.
 */
public class Quantity {
    @SerializedName("ue")
    private float amount;

    @SerializedName("itu")
    private String unit;

    public float getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }
}
