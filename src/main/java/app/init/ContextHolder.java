/*
 * Shares one application Context through a volatile field and keeps a copy-on-write set of
 * listeners that can be iterated while other threads change it.
 */
package app.init;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder {
    public final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();
    public volatile Context appContext;
}
