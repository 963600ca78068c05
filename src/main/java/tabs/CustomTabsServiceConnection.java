package tabs;

import android.content.ComponentName;
import android.content.Context;

/**
 * A ServiceConnection class that is to be used to connect to the Custom Tabs Service.
 *
 * @see CustomTabsClient#bindService(Context, String, BaseServiceConnection)
 */
public class CustomTabsServiceConnection extends BaseServiceConnection {
    public final Context context;

    public CustomTabsServiceConnection(final Context context) {
        this.context = context;
    }

    @Override
    public final void onClientConnected(final ComponentName componentName,
            final CustomTabsClient customTabsClient) {
        // Warms up the browser (flags 0) and then unbinds, so the binding lasts only for this call.
        customTabsClient.warmup(0);
        context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

}
