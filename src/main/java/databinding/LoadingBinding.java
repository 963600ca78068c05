/*
 * Holds the six views of the loading layout, passed in already found and kept in public final
 * fields. getRoot returns the ConstraintLayout root, and the class has no behaviour of its own.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the start screen (layout activity_loading); layout is the panel shown while the consent
 * dialog is up.
 */
public final class LoadingBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final ProgressBar progressBar;
    public final TextView textView;

    /**
     * Each parameter has a different view type, so a call with arguments out of order fails to
     * compile.
     */
    public LoadingBinding(ConstraintLayout rootView, FrameLayout container, ImageView imageView,
            LinearLayout layout, ProgressBar progressBar, TextView textView) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.layout = layout;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
