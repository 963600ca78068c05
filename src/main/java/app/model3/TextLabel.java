/*
 * JSON model pairing an integer code under de with a text label under eng.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public class TextLabel {

    @SerializedName("de")
    private int code;

    @SerializedName("eng")
    private String label;

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }

}
