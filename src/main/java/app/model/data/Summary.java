/*
 * Gson model of a weight and a note; it has no accessors.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

public class Summary {
    @SerializedName("ue")
    private float weight;

    @SerializedName("itu")
    private String note;

}
