// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// the config app.measurement.DispatchTask fills in and app.measurement.FilterStateBuilder asks; no flag is on.
package app.measurement;

public final class AppConfig {
    /**
     * Stays null until a caller assigns it; nothing in this class reads it.
     */
    public ConfigDefaults defaults;

    /**
     * Ignores both arguments and returns false for every flag.
     */
    public boolean isEnabled(String name, LogTag tag) {
        return false;
    }
}
