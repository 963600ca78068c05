// Stand-in for androidx.browser's ICustomTabsCallback stub (the copied one was not kept): the served AIDL stub
// with no-op callbacks, and the nested base that tabs.CustomTabsCallback extends.
package tabsbinder;

import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.ICustomTabsCallback;

public class CallbackStub extends ICustomTabsCallback.Stub {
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
        return null;
    }

    public static class CallbackBase extends CallbackStub {
    }
}
