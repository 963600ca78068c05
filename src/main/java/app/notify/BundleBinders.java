package app.notify;

import android.os.Bundle;
import android.os.IBinder;

public class BundleBinders {

    /**
     * Inserts an IBinder value into the mapping of the underlying Bundle, replacing any existing
     * value for the given key. Either key or value may be null.
     *
     * @param bundle the bundle to edit.
     * @param key a String, or null
     * @param binder an IBinder object, or null
     */
    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }

    /**
     * Returns the value associated with the given key, or null if no mapping of the desired type
     * exists for the given key or a null value is explicitly associated with the key.
     *
     * @param bundle the bundle to read.
     * @param key a String, or null
     * @return an IBinder value, or null
     */
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }
}
