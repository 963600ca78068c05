/*
 * Captures and keeps the application-level context of any given context, rejecting a null
 * application context.
 */
package app.measurement;

import android.content.Context;

import java.util.Objects;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        Context appContext = context.getApplicationContext();
        Objects.requireNonNull(appContext, "null reference");
        this.appContext = appContext;
    }
}
