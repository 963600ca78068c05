/*
 * Holds a row of views under a ConstraintLayout root: seven ImageViews and one TextView. Each is
 * kept in its own final field for direct access, and getRoot() returns the root.
 */
package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconRowBinding implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView firstImageView;

    public final TextView textView;

    public final ImageView secondImageView;

    public final ImageView thirdImageView;

    public final ImageView fourthImageView;

    public final ImageView fifthImageView;

    public final ImageView sixthImageView;

    public final ImageView seventhImageView;

    /**
     * The seven ImageView parameters share a type, so only their order at the call site decides
     * which one lands in firstImageView through seventhImageView. A swap compiles without error.
     * textView is the third argument, between the first and second images.
     */
    public IconRowBinding(ConstraintLayout rootView, ImageView firstImageView, TextView textView, ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView, ImageView sixthImageView, ImageView seventhImageView, LinearLayout linearLayout) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.textView = textView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
