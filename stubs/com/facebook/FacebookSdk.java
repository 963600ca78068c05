// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (not served): only the members the app calls.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static Context getApplicationContext() {
        // Null here, unlike the SDK's app context.
        return null;
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return false;
    }
}
