/*
 * Binds lazily to the SharedPreferences file named after the package, with one shared Editor.
 * Every getter and setter goes through ready(), which calls init from ApplicationHolder.context on
 * first use. If neither init nor ApplicationHolder.init has run, reads return defaults and writes
 * are dropped without notice. Each write commits at once, so it runs synchronously and blocks the
 * caller until the value is stored.
 */
package device.util;

import android.content.Context;
import android.content.SharedPreferences;

import core.ApplicationHolder;

// Static wrapper around the app's SharedPreferences. Keys may collide (the same key read
// with another type), so every getter falls back to its default on a type clash.
public class Prefs {
    /**
     * Null until init runs, and every method checks it through ready().
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * init runs only while prefs is still null. The result is false only when no context has been
     * registered.
     */
    private static boolean ready() {
        if (prefs == null && ApplicationHolder.context != null) {
            init(ApplicationHolder.context);
        }
        return prefs != null;
    }

    public static String getString(String key) {
        try {
            // A missing key or an unbound store both give "", never null.
            return ready() ? prefs.getString(key, "") : "";
        } catch (ClassCastException e) {
            return "";
        }
    }

    public static int getInt(String key, int def) {
        try {
            // For example, when key holds a String, getInt(key, 7) returns 7.
            return ready() ? prefs.getInt(key, def) : def;
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static long getLong(String key) {
        try {
            return ready() ? prefs.getLong(key, 0L) : 0L;
        } catch (ClassCastException e) {
            return 0L;
        }
    }

    public static boolean getBoolean(String key, boolean def) {
        try {
            return ready() ? prefs.getBoolean(key, def) : def;
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static void putString(String key, String value) {
        if (ready()) {
            editor.putString(key, value);
            // The editor is shared, so this commit also writes any change another caller has put
            // on it but not yet committed.
            editor.commit();
        }
    }

    public static void putInt(String key, int value) {
        if (ready()) {
            editor.putInt(key, value);
            editor.commit();
        }
    }

    public static void putLong(String key, long value) {
        if (ready()) {
            editor.putLong(key, value);
            editor.commit();
        }
    }

    public static void putBoolean(String key, boolean value) {
        if (ready()) {
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    // Picks the setter matching the runtime type of the value.
    public static void put(String key, Object value) {
        // A null value, or a type such as Double or Set, matches no branch and nothing is written.
        if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            // Float has no dedicated setter, so the ready check and the commit are done inline
            // here.
            if (ready()) {
                editor.putFloat(key, (Float) value);
                editor.commit();
            }
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        }
    }
}
