package app.status;

import app.annotation.Alias;

public class Label {

    @Alias("mees")
    private String message;

    @Alias("mnl")
    private String name;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
