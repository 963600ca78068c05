/*
 * Pairs an enabled flag with an optional DataSet payload; the one-argument constructor leaves the
 * payload null.
 */
package app.ui;

public class ToggleState {

    public final boolean enabled;
    public DataSet payload;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    public ToggleState(boolean enabled, DataSet data) {
        this.enabled = enabled;
        this.payload = data;
    }
}
