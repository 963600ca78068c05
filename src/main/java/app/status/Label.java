/*
 * Gson model with two read-only strings: message from mees, name from mnl.
 */
package app.status;

import com.google.gson.annotations.SerializedName;

public class Label {

    @SerializedName("mees")
    private String message;

    @SerializedName("mnl")
    private String name;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
