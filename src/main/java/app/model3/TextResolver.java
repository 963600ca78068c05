/*
 * Turns one of two optional styles into a string through a caller-supplied formatter, which
 * receives the style's size and font name.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public class TextResolver {

    @SerializedName("ipl")
    private TextStyle fallbackStyle;

    @SerializedName("mtc")
    private TextStyle primaryStyle;

    public String resolve(TextFormatter f) {
        // Takes the ipl style whenever it is present and falls back to the mtc style only when ipl
        // is absent.
        TextStyle style = fallbackStyle != null ? fallbackStyle : primaryStyle;
        // When both styles are absent, the formatter is never called and an empty string is
        // returned.
        if (style == null)
            return "";
        return f.format(style.getSize(), style.getFontName());
    }

    public static class TextStyle {
        @SerializedName("v")
        private float size;

        @SerializedName("ut")
        private String fontName;

        @SerializedName("utt")
        private int unit;


        public float getSize() {
            return size;
        }

        public String getFontName() {
            return fontName;
        }
    }

    /**
     * Receives the chosen style's size first and its font name second.
     */
    public interface TextFormatter {
        String format(float f, String s);
    }

}
