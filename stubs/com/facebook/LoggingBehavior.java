// Stand-in for the Facebook SDK's com.facebook.LoggingBehavior (not served): only the constants the app uses.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
