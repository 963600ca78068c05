package app.model.data;

import app.annotation.Alias;

import java.io.Serializable;

public class Reading implements Serializable {
    @Alias("itu")
    private String label;

    @Alias("ue")
    private float  ratio;

    @Alias("pett")
    private int    count;

    public float getRatio() {
        return ratio;
    }

    public String getLabel() {
        return label;
    }
    
}
