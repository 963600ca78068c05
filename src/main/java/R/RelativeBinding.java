/*
 * Keeps a RelativeLayout root and an inner RelativeLayout in final fields; unlike the other
 * bindings here the root is a RelativeLayout, and getRoot returns it.
 */
package R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeBinding implements viewbinding.ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout contentLayout;

    public RelativeBinding(RelativeLayout rootView,
            RelativeLayout contentLayout,
            TextView statusLabel) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
