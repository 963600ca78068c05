package R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Every constructor argument is stored. firstRowBinding and secondRowBinding are nested bindings
 * of the same type, so swapping them at the call site compiles.
 */
public final class RelativePanelBinding implements viewbinding.ViewBinding {

    public final RelativeLayout rootView;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final ImageView image;

    public final LinearLayout firstLinearLayout;

    public final LinearLayout leftLayout;

    public final LinearLayout secondLinearLayout;

    public final RowBinding firstRowBinding;

    public final RowBinding secondRowBinding;

    public final TextView textView;

    public RelativePanelBinding(RelativeLayout rootView, FrameLayout frameLayout, ImageView imageView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, RowBinding firstRowBinding, RowBinding secondRowBinding, TextView textView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.image = imageView;
        this.firstLinearLayout = firstLinearLayout;
        this.leftLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        // Reach the row views through each nested binding's own fields, not through this class.
        this.firstRowBinding = firstRowBinding;
        this.secondRowBinding = secondRowBinding;
        this.textView = textView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
