/*
 * Static slots filled by init: instance and application hold the same object, and context is its
 * application context. All three stay null until init runs.
 */
package core;

import android.app.Application;
import android.content.Context;

// Holds the running Application for code that has no Context at hand.
public class ApplicationHolder {
    public static Context context;
    public static Application application;
    public static Application instance;

    public static void init(Application app) {
        instance = app;
        application = app;
        context = app.getApplicationContext();
    }
}
