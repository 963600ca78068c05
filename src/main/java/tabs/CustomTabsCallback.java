/*
 * Binder stub that the Custom Tabs service calls back on for a session. Each callback here ignores
 * its arguments.
 */
package tabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;

public class CustomTabsCallback extends ICustomTabsCallback.Stub {


    public CustomTabsCallback(CustomTabsClient client) {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }

    @Override
    public void extraCallback(String callbackName, Bundle args) {
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
    }

    @Override
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        // Returns null, so no result bundle goes back to the service for any callback name.
        return null;
    }
}
