// Written as a stand-in for androidx.browser's CustomTabsServiceConnection base (the copied one was not kept): the field and
// the callback tabs.CustomTabsClient and tabs.CustomTabsServiceConnection use.
package tabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

/**
 * Turns the raw binder of a bound Custom Tabs service into a CustomTabsClient and hands it to the
 * subclass's onClientConnected. appContext must be set before the bind completes, because
 * onServiceConnected passes it into the client.
 */
public abstract class BaseServiceConnection implements ServiceConnection {
    public Context appContext;

    public abstract void onClientConnected(ComponentName name, CustomTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onClientConnected(name, new CustomTabsClient(ICustomTabsService.Stub.asInterface(service), name, appContext));
    }
}
