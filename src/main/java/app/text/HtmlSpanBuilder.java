/*
 * Wraps text in a new StringBuilder; a null text makes that constructor throw
 * NullPointerException.
 */
package app.text;

// Starts a StringBuilder with a text (an outlined "new StringBuilder(s)").
public class HtmlSpanBuilder {
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
