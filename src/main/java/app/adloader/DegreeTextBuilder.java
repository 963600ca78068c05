/*
 * Returns a new mutable builder that already holds the decimal text of value; for example, 25
 * gives "25".
 */
package app.adloader;

// Starts a StringBuilder with a number (an outlined "new StringBuilder().append(i)").
public class DegreeTextBuilder {
    public static StringBuilder builderOf(int value) {
        return new StringBuilder().append(value);
    }
}
