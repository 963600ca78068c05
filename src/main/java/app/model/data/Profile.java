package app.model.data;

import app.annotation.Alias;

import java.io.Serializable;

public  class  Profile implements Serializable {
    @Alias("edlc")
    private String name;

    @Alias("esDe")
    private int    level;

    @Alias("she")
    private String title;

    public String getName() {
        return name;
    }
}
