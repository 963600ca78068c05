package app.model.data;

import app.annotation.Alias;

import java.io.Serializable;

public class Sample implements Serializable {

    @Alias("itu")
    private String label;

    @Alias("ue")
    private float  value;

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
    
}
