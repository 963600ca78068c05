/*
 * Immutable holder for one Custom Tabs session: the service binder, the callback registered with
 * it, the service component and an optional PendingIntent.
 */
package tabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsSession {

    public final ICustomTabsService binder;
    public final ComponentName component;
    public final ICustomTabsCallback callback;
    public final PendingIntent pendingIntent;

    public CustomTabsSession(ICustomTabsService binder,
            ICustomTabsCallback callback,
            ComponentName component,
            PendingIntent pendingIntent
    ) {
        this.binder = binder;
        this.callback = callback;
        this.component = component;
        // CustomTabsClient.newSession passes null here, so users of pendingIntent must handle
        // null.
        this.pendingIntent = pendingIntent;
    }

}
