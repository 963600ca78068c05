package R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GuidelineBinding implements viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final TextView titleText;

    public final RelativeBinding sectionBinding;

    public final RelativePairBinding pairBinding;

    /**
     * guideline and linearLayout are accepted but not stored. The two nested bindings are kept
     * whole, so their views are reached through sectionBinding and pairBinding.
     */
    public GuidelineBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.Guideline guideline, LinearLayout linearLayout, TextView textView, RelativeBinding sectionBinding, RelativePairBinding pairBinding) {
        this.rootView = rootView;
        this.titleText = textView;
        this.sectionBinding = sectionBinding;
        this.pairBinding = pairBinding;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
