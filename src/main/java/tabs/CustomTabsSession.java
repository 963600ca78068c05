package tabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import tabsbinder.CallbackStub;
import tabsbinder.Proxy;

/**
 * Holds the service binder, the session's callback and the component. newSession always passes a
 * null pendingIntent.
 */
public final class CustomTabsSession {

    public final Proxy binder;
    public final ComponentName component;
    public final CallbackStub callback;
    public final PendingIntent pendingIntent;

    public CustomTabsSession(Proxy binder,
            CallbackStub callback,
            ComponentName component,
            PendingIntent pendingIntent
    ) {
        this.binder = binder;
        this.callback = callback;
        this.component = component;
        this.pendingIntent = pendingIntent;
    }

}
