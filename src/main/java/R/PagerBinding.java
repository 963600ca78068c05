/*
 * Holds a ConstraintLayout root and the ViewPager inside it. The pager is only stored, with no
 * adapter or listener set here, and getRoot() returns the root.
 */
package R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PagerBinding implements viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final ViewPager viewPager;

    public PagerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
