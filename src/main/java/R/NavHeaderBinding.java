/*
 * Holds the views of a header layout under a ConstraintLayout root: LinearLayouts, ImageViews,
 * TextViews and one RelativeLayout, each kept in a final field for direct access. Field names
 * carry the ordinal of their parameter among parameters of the same type. As a result, the
 * numbering skips third for both the LinearLayout and the ImageView fields.
 */
package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NavHeaderBinding implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final LinearLayout firstLinearLayout;

    public final LinearLayout secondLinearLayout;

    public final TextView firstTextView;

    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public final LinearLayout fourthLinearLayout;

    public final ImageView fourthImageView;

    public final LinearLayout fifthLinearLayout;

    public final LinearLayout sixthLinearLayout;

    public final LinearLayout seventhLinearLayout;

    public final RelativeLayout relativeLayout;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final LinearLayout eighthLinearLayout;

    /**
     * Of the 18 parameters, eight are LinearLayouts, four are ImageViews and four are TextViews,
     * interleaved. The compiler checks only the type, so passing the fifth LinearLayout where the
     * sixth goes compiles and swaps which view each field names.
     */
    public NavHeaderBinding(ConstraintLayout rootView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, TextView firstTextView, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, ImageView fourthImageView, LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout, LinearLayout seventhLinearLayout, RelativeLayout relativeLayout, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, LinearLayout eighthLinearLayout) {
        this.rootView = rootView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstTextView = firstTextView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        // The next stored ImageView is fourthImageView, the tenth argument.
        this.fourthLinearLayout = fourthLinearLayout;
        this.fourthImageView = fourthImageView;
        this.fifthLinearLayout = fifthLinearLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.seventhLinearLayout = seventhLinearLayout;
        // relativeLayout is the only RelativeLayout here. It is a child view, not the root that
        // getRoot() returns.
        this.relativeLayout = relativeLayout;
        // secondTextView to fourthTextView are arguments 15 to 17, three TextViews in a row.
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        // eighthLinearLayout is the last of the 18 arguments.
        this.eighthLinearLayout = eighthLinearLayout;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
