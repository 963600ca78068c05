// Stand-in for the Facebook SDK's codeless view filter (not served); only the member app.viewtracking calls.
// No view is excluded here.
package filter;

import android.view.View;

public final class ViewFilter {
    public static boolean isExcluded(View view) {
        return false;
    }
}
