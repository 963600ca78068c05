package app.model.data;

import app.annotation.Alias;

import java.io.Serializable;

public class Record implements Serializable {
    @Alias("ue")
    private float   ratio;

    @Alias("itu")
    private String tag;

    @Alias("alme")
    private Reading reading;

    @Alias("pett")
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
