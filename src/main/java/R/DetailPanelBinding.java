/*
 * Holds direct references to the drawer header's views, so callers can reach them without repeated
 * lookups. The constructor takes every view in one fixed order and stores each in a final field,
 * and getRoot returns the ConstraintLayout that contains them. The one mutable field, loadingView,
 * is not among the constructor's parameters and stays null until something assigns it.
 */
package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the main screen's drawer header (the included layout in activity_main).
 */
public final class DetailPanelBinding implements viewbinding.ViewBinding {
    /**
     * Top of the header's view tree; getRoot returns this same instance.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView titleText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final LinearLayout thirdLayout;
    public final LinearLayout seventhLayout;
    public final ImageView fourthIcon;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final LinearLayout sixthLayout;
    public final RelativeLayout headerLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final LinearLayout footerLayout;
    /** Read only by the unreached app.ui2.LoadingVisibilityObserver; no view of the header layout carries it. */
    public View loadingView;

    /**
     * Stores each argument in the field of the same name without checking it, so a null argument
     * leaves that field null and fails only at its first use. The parameter order mixes layouts,
     * icons and texts, and seventhLayout comes before fourthLayout, so callers must match
     * positions with care.
     */
    public DetailPanelBinding(ConstraintLayout rootView, LinearLayout firstLayout, LinearLayout secondLayout,
            TextView titleText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
            LinearLayout thirdLayout, LinearLayout seventhLayout, ImageView fourthIcon, LinearLayout fourthLayout,
            LinearLayout fifthLayout, LinearLayout sixthLayout, RelativeLayout headerLayout, TextView firstText,
            TextView secondText, TextView thirdText, LinearLayout footerLayout) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.thirdLayout = thirdLayout;
        this.seventhLayout = seventhLayout;
        this.fourthIcon = fourthIcon;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.headerLayout = headerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.footerLayout = footerLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
