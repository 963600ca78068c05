package R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.valremex.forecast.weather.properties.GraphStateLayoutView;
import com.valremex.forecast.weather.properties.StormMinutiaPanel;

/**
 * The root is a CoordinatorLayout. getRoot() returns it as a plain View, so callers needing the
 * coordinator type use the rootView field.
 */
public final class CoordinatorBinding implements viewbinding.ViewBinding {

    public final CoordinatorLayout rootView;

    public final FrameLayout contentFrame;

    public final StormMinutiaPanel minutiaPanel;

    public final GraphStateLayoutView graphView;

    public final AppCompatTextView statusText;

    /**
     * fragmentContainerView is accepted but not kept. Only the five stored views can be reached
     * through this binding.
     */
    public CoordinatorBinding(CoordinatorLayout rootView, FrameLayout frameLayout, FragmentContainerView fragmentContainerView, StormMinutiaPanel minutiaPanel, GraphStateLayoutView graphStateLayoutView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.contentFrame = frameLayout;
        this.minutiaPanel = minutiaPanel;
        this.graphView = graphStateLayoutView;
        this.statusText = textView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
