package app.model.data;

import app.annotation.Alias;

public class Entry {
    @Alias("itu")
    private String key;

    @Alias("ue")
    private float score;

    public float getScore() {
        return score;
    }

    public String getKey() {
        return key;
    }
}
