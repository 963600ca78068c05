package R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ConstraintTextBinding implements viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final TextView messageText;

    /**
     * linearLayout is accepted but not stored. Only rootView and messageText remain reachable after
     * construction.
     */
    public ConstraintTextBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, LinearLayout linearLayout, TextView textView) {
        this.rootView = rootView;
        this.messageText = textView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
