/*
 * Gson model that pairs a string key with a float score, read from the short JSON names shown.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

public class Entry {
    @SerializedName("itu")
    private String key;

    @SerializedName("ue")
    private float score;

    public float getScore() {
        return score;
    }

    public String getKey() {
        return key;
    }
}
