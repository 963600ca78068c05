/*
 * Holds a ConstraintLayout root with a FrameLayout, two ImageViews, a GraphStateLayoutView and a
 * WebView, each in its own final field. getRoot() returns the root.
 */
package R;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valremex.forecast.weather.properties.GraphStateLayoutView;

public final class WebPanelBinding implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout frameLayout;

    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public final GraphStateLayoutView graphStateLayoutView;

    public final WebView webView;

    /**
     * firstImageView and secondImageView share a type, so swapping them at the call site compiles.
     * The WebView is the last argument and is stored without any setup.
     */
    public WebPanelBinding(ConstraintLayout rootView, FrameLayout frameLayout, ImageView firstImageView, ImageView secondImageView, LinearLayout linearLayout, GraphStateLayoutView graphStateLayoutView, WebView webView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.graphStateLayoutView = graphStateLayoutView;
        this.webView = webView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
