package R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GuidelineBinding implements viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final TextView textView;

    public final TextView titleText;

    public final RelativeBinding relativeBinding;

    public final RelativeBinding sectionBinding;

    public final RelativePairBinding relativePairBinding;

    public final RelativePairBinding pairBinding;

    /**
     * guideline and linearLayout are accepted but not stored. The two nested bindings are kept
     * whole, so their views are reached through relativeBinding and relativePairBinding.
     */
    public GuidelineBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.Guideline guideline, LinearLayout linearLayout, TextView textView, RelativeBinding relativeBinding, RelativePairBinding relativePairBinding) {
        this.rootView = rootView;
        this.root = rootView;
        this.textView = textView;
        this.titleText = textView;
        this.relativeBinding = relativeBinding;
        this.sectionBinding = relativeBinding;
        this.relativePairBinding = relativePairBinding;
        this.pairBinding = relativePairBinding;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
