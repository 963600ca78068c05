/*
 * Serializable Gson model of a label, a float ratio and an integer count, with no getter for the
 * count. Holder and Record embed it under the same JSON name.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reading implements Serializable {
    @SerializedName("itu")
    private String label;

    @SerializedName("ue")
    private float  ratio;

    @SerializedName("pett")
    private int    count;

    public float getRatio() {
        return ratio;
    }

    public String getLabel() {
        return label;
    }
    
}
