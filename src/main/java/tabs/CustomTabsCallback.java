package tabs;

import android.os.Handler;
import android.os.Looper;
import tabsbinder.CallbackStub;

/**
 * Callback handed to the service when newSession creates a session.
 */
public class CustomTabsCallback extends CallbackStub.CallbackBase {


    public CustomTabsCallback(CustomTabsClient client) {
        new Handler(Looper.getMainLooper());
    }
}
