/*
 * A plain data holder of seven public fields with no behaviour, each starting at its Java default.
 */
package app.model;

public class PayloadRecord {

    public boolean enabled;

    public int level;

    public long timeMillis;

    public String path;

    public String message;

    public String label;

    public String category;
}
