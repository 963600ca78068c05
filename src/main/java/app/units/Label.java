/*
 * Gson model for a text value read from the JSON key txt; getText gives null when that key is
 * absent.
 */
package app.units;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A reading given as ready text (the visibility of a forecast hour). */
public class Label implements Serializable {
    @SerializedName("txt")
    private String text;

    public String getText() {
        return text;
    }
}
