/* Stand-in for the preference store that only the unreached app.popup.CacheProvider names; it reads the
 * app's preferences (device.util.Prefs). */
package preferences;

import device.util.Prefs;

public class PrefStore {
    private static final PrefStore INSTANCE = new PrefStore();

    public static PrefStore getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return Prefs.getString(key);
    }
}
