/*
 * Gson model with type read from the key "pett" and text from "xtwa"; a missing type reads as 0, a
 * missing text as null.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

/** One "life index" line of the forecast: its type number and text. */
public class RecordInfo {
    @SerializedName("pett")
    private int type;
    @SerializedName("xtwa")
    private String text;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
