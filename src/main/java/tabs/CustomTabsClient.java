package tabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;
import colorspace.ColorConstants;

public class CustomTabsClient {
    public final ICustomTabsService service;
    public final ComponentName componentName;
    public final Context context;

    public CustomTabsClient(ICustomTabsService service, ComponentName componentName,
            Context context) {
        this.service = service;
        this.componentName = componentName;
        this.context = context;
    }


    /**
     * Attempts to bind the Custom Tabs service.
     *
     * @param context           The {@link Context} to use for binding the service.
     * @param packageToBind The package of the service to bind to. If null or empty, no package is set.
     * @param connection        Callback for when the connection is established.
     * @return true for success.
     */
    public static boolean bindService(Context context, String packageToBind,
            BaseServiceConnection connection) {
        // The connection keeps the application context rather than the caller's, so it does not
        // hold on to an Activity.
        connection.appContext = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent without a target package.
        if (!TextUtils.isEmpty(packageToBind)) {
            intent.setPackage(packageToBind);
        }
        // BIND_AUTO_CREATE starts the service if needed. BIND_WAIVE_PRIORITY keeps the binding
        // from raising the service's process priority.
        return context
                .bindService(intent, connection,
                        Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);

    }

    public boolean warmup(final long flags) {
        try {
            return service.warmup(flags);
        } catch (RemoteException e) {
            return false;
        }
    }


    /**
     * Creates a {@link CustomTabsSession} using this client, or returns null on failure.
     */
    public CustomTabsSession newSession(final ColorConstants constants) {
        // Each session gets its own callback instance.
        final CustomTabsCallback callback = new CustomTabsCallback(this);
        boolean success = false;
        try {
            success = service.newSession(callback);
        } catch (RemoteException ignore) {
        }
        // A RemoteException and a refused session both end as null.
        if (!success) {
            return null;
        }
        return new CustomTabsSession(service, callback, componentName, null);
    }
}
