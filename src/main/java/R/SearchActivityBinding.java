/*
 * Groups the search screen's views for direct access: an ad FrameLayout, the result RecyclerView,
 * a spinner image, an empty-state text and the nested search bar binding, all fixed at
 * construction.
 */
package R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the city search screen (layout activity_search).
 */
public final class SearchActivityBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adLayout;
    public final RecyclerView resultList;
    public final ImageView spinner;
    public final TextView emptyView;
    public final SearchBarBinding searchBar;
    /**
     * The bar's own views are reached through the nested searchBar binding, not through fields
     * here. getRoot returns the ConstraintLayout.
     */
    public SearchActivityBinding(ConstraintLayout rootView, FrameLayout adLayout, RecyclerView resultList,
            ImageView spinner, TextView emptyView, SearchBarBinding searchBar) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.resultList = resultList;
        this.spinner = spinner;
        this.emptyView = emptyView;
        this.searchBar = searchBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
