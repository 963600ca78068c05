/*
 * Holds two RelativeLayouts: the root returned by getRoot(), and an inner one stored as
 * innerLayout. GuidelineBinding keeps a whole instance of this class as its pairBinding field.
 */
package R;

import android.view.View;
import android.widget.RelativeLayout;

public final class RelativePairBinding implements viewbinding.ViewBinding {

    public final RelativeLayout rootView;

    public final RelativeLayout innerLayout;

    public RelativePairBinding(RelativeLayout rootView, RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.innerLayout = relativeLayout;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
