package config.model;

import app.annotation.Alias;

public class AdMetadata {

    @Alias("ecd")
    private String code;

    @Alias("ean")
    private String application;

    @Alias("ogn")
    private String reason;

    @Alias("sia")
    private boolean active;

    @Alias("smg")
    private int count;

    /**
     * Only count is exposed; it is 0 when never set.
     */
    public int getCount() {
        return count;
    }
}
