// Stand-in for the Facebook SDK's codeless helper that finds an activity's root view (not served); only the
// member app.viewtracking calls.
package views;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class Utils {
    public static View getRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        return window.getDecorView().getRootView();
    }
}
