/*
 * Holds a ConstraintLayout root with one ImageView, one TextView and one WebView in final fields.
 * The WebView is only stored, with no settings, client or page load applied here, so callers
 * configure it through webView.
 */
package R;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebBinding implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    public final WebView webView;

    public WebBinding(ConstraintLayout rootView, ImageView imageView, TextView textView, WebView webView, LinearLayout linearLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
