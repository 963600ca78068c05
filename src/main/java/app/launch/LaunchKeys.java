/*
 * Holds one static helper that returns its first argument as it is, so callers get back exactly
 * the key they pass in.
 */
package app.launch;

import android.content.Intent;

/**
 * Extra key under which a widget or notification tap tells the launch screen where it came from
 * (read back by LoadingActivity as its source extra).
 */
public class LaunchKeys {

    /** Returns the key; the intent, the flag and the last text play no part. */
    public static String extraKey(String key, Intent intent, boolean flag, String text) {
        return key;
    }
}
