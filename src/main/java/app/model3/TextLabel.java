package app.model3;

import app.annotation.Alias;

/**
 * Pairs an integer code with its label text. Both are only read here.
 */
public class TextLabel {

    @Alias("de")
    private int code;

    @Alias("eng")
    private String label;

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }

}
