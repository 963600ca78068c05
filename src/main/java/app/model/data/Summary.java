package app.model.data;

import app.annotation.Alias;

public class Summary {
    @Alias("ue")
    private float weight;

    @Alias("itu")
    private String note;

}
