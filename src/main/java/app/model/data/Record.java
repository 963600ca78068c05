/*
 * Serializable Gson model with a tag and a ratio, both also writable through setters, plus a
 * nested Reading and a count. It reuses Reading's JSON names for these fields, so the same keys
 * fill both levels.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Record implements Serializable {
    @SerializedName("ue")
    private float   ratio;

    @SerializedName("itu")
    private String tag;

    @SerializedName("alme")
    private Reading reading;

    @SerializedName("pett")
    private int     count;


    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public Reading getReading() {
        return reading;
    }
    
}
