package ads.cache;

import android.util.Log;

import app.maps.bridge.UiSettings;
import files.FileStore;
import rewardedads.RewardCallback;
import streams.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holder of a single storage object whose kind depends on the constructor used.
 *
 * <ol>
 *   <li>Ad cache - {@link #SettingsCache(int)} creates a map from an expiring id
 *       to an already loaded {@link RewardCallback}.</li>
 *   <li>Local-file mode - when constructed with a {@link FileStore}, the
 *       cache knows a file-system location; {@link #readSettingsJson} parses
 *       whatever JSON is persisted there.</li>
 *   <li>Settings mode - holds the given {@link UiSettings}.</li>
 * </ol>
 */
public class SettingsCache {

    public Object storage;
    // Typed Object so it can hold a HashMap (ad cache), a File (local-file
    // mode) or UiSettings, depending on the constructor.

    /** Local-file mode: hand us the file-system location of the cached JSON. */
    @SuppressWarnings("unused")
    public SettingsCache(FileStore fileStore) {
        this.storage = fileStore.getFile("com.crashlytics.settings.json");
    }

    public SettingsCache(final UiSettings placements) {
        this.storage = placements;
    }

    /** Mode 2 leaves the storage empty; any other mode creates the ad cache map. */
    public SettingsCache(int mode) {
        if (mode != 2) {
            this.storage = new HashMap<Integer, RewardCallback>();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public JSONObject readSettingsJson() {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        FileInputStream fileInputStream = null;
        JSONObject settingsJson = null;
        try {
            File settingsFile = (File) storage;
            if (settingsFile.exists()) {
                fileInputStream = new FileInputStream(settingsFile);
                settingsJson = new JSONObject(StreamUtils.readStream(fileInputStream));
            } else {
                Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
            }
        } catch (Exception ex) {
            // an unreadable or malformed file yields no settings
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        return settingsJson;
    }
}
