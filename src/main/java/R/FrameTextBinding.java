/*
 * Holds a FrameLayout root plus a frame, a LinearLayout and two TextViews, each child under two
 * names. frameLayout and panel, linearLayout and innerFrame, firstTextView and titleText, and
 * secondTextView and subtitleText each name the same object.
 */
package R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FrameTextBinding implements viewbinding.ViewBinding {

    public final FrameLayout rootView;

    public final FrameLayout frameLayout;

    public final FrameLayout panel;

    public final LinearLayout linearLayout;

    public final LinearLayout innerFrame;

    public final TextView firstTextView;

    public final TextView titleText;

    public final TextView secondTextView;

    public final TextView subtitleText;

    public FrameTextBinding(FrameLayout rootView, FrameLayout frameLayout, LinearLayout linearLayout, ImageView imageView, TextView firstTextView, TextView secondTextView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.panel = frameLayout;
        this.linearLayout = linearLayout;
        // innerFrame is typed LinearLayout, as linearLayout is, because both take the same
        // argument.
        this.innerFrame = linearLayout;
        this.firstTextView = firstTextView;
        // titleText takes the fifth argument and subtitleText takes the sixth.
        this.titleText = firstTextView;
        this.secondTextView = secondTextView;
        this.subtitleText = secondTextView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
