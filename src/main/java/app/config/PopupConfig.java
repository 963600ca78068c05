/*
 * Gson fills the private days field from the JSON key "days"; when the key is absent, it stays 0.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

/**
 * Remote setting of the weather pop-up cards.
 */
public class PopupConfig {
    /** Days the cards stay off after the user turned them off. */
    @SerializedName("days")
    private int days;

    public int getDays() {
        return days;
    }
}
