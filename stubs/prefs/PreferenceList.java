// Stand-in for the Facebook SDK's stored string list (not served); only the fields
// app.viewtracking.ViewScanTask reads.
package prefs;

import android.content.SharedPreferences;

import java.util.List;

public final class PreferenceList {
    public final List<String> values;
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PreferenceList(List<String> values, SharedPreferences preferences, String key, String separator) {
        this.values = values;
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
