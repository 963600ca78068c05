/*
 * Serializable Gson model of a label and a float value, using the same JSON names as Entry's key
 * and score.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sample implements Serializable {

    @SerializedName("itu")
    private String label;

    @SerializedName("ue")
    private float  value;

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
    
}
