package R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Every constructor argument is stored. leftRowBinding and rightRowBinding are nested bindings
 * of the same type, so swapping them at the call site compiles.
 */
public final class RelativePanelBinding implements viewbinding.ViewBinding {

    public final RelativeLayout rootView;

    public final FrameLayout frameLayout;

    public final ImageView image;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final RowBinding leftRowBinding;

    public final RowBinding rightRowBinding;

    public final TextView textView;

    public RelativePanelBinding(RelativeLayout rootView, FrameLayout frameLayout, ImageView imageView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, RowBinding leftRowBinding, RowBinding rightRowBinding, TextView textView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.image = imageView;
        this.leftLayout = firstLinearLayout;
        this.rightLayout = secondLinearLayout;
        // Reach the row views through each nested binding's own fields, not through this class.
        this.leftRowBinding = leftRowBinding;
        this.rightRowBinding = rightRowBinding;
        this.textView = textView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
