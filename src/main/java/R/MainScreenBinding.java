/*
 * Collects the views of a large screen under a ConstraintLayout root. These include custom card
 * and marquee text types, hourly and daily containers, three day rows of icon, title, temps and
 * date, five panels, a Lottie animation, a SwipeRefreshLayout and a nested ConstraintImageBinding.
 * The constructor only copies references into final fields; it inflates, finds and checks nothing.
 * Callers read the fields directly, and getRoot() hands back rootView.
 */
package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valremex.forecast.weather.properties.MarqueeLayoutTextView;
import com.valremex.forecast.weather.properties.RadarSolitaire;
import com.valremex.forecast.weather.properties.StormSolitaire;
import com.valremex.forecast.weather.properties.SunArise;

/**
 * Of 67 constructor arguments, 47 are stored, counting rootView and the nested binding. Fields
 * are named for their use; the arguments not stored keep the ordinal of their parameter among those
 * of the same type.
 */
public final class MainScreenBinding implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * radarCard and stormCard are arguments 4 and 5. Like every field here, they are stored
     * without any check for null.
     */
    public final RadarSolitaire radarCard;

    public final StormSolitaire stormCard;

    public final MarqueeLayoutTextView alertMarquee;

    public final TextView headlineText;

    public final TextView summaryText;

    public final ImageView weatherIcon;

    public final LinearLayout dailyMore;

    public final TextView tempRangeText;

    public final TextView warningText;

    public final TextView windText;

    /**
     * The four hourly LinearLayouts are arguments 16 to 19, in a row. Swapping two of them
     * compiles and only changes which field holds which layout.
     */
    public final LinearLayout hourlyContainer;

    public final LinearLayout hourlyTempContainer;

    public final LinearLayout hourlyMore;

    public final LinearLayout hourlyChartContainer;

    /**
     * The three day icons are arguments 23 to 25, all ImageViews, and dayOneIcon takes the 23rd.
     * Their order at the call site alone decides which day each icon field points to.
     */
    public final ImageView dayOneIcon;

    public final ImageView dayTwoIcon;

    public final ImageView dayThreeIcon;

    /**
     * panelOne to panelFour are LinearLayouts, but panelFive is a RelativeLayout. Code that treats
     * all five alike has to use a common type such as ViewGroup.
     */
    public final LinearLayout panelOne;

    public final LinearLayout panelTwo;

    public final LinearLayout panelThree;

    public final LinearLayout panelFour;

    public final ConstraintImageBinding loadingOverlay;

    /**
     * The animation view is only stored. Nothing here starts, stops or loads an animation.
     */
    public final LottieAnimationView weatherAnimation;

    public final TextView pressureText;

    /**
     * Only the reference is kept, and this class sets no refresh listener.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public final TextView visibilityText;

    public final RelativeLayout panelFive;

    /**
     * detailValueText is the 41st argument and detailLabelText is the 65th. Both are plain
     * TextViews, so passing one where the other belongs compiles and swaps the two.
     */
    public final TextView detailValueText;

    public final MarqueeLayoutTextView summaryLineText;

    /**
     * summaryLineText and the five indexText fields are six MarqueeLayoutTextView arguments in a
     * row, 42 to 47. Their order at the call site decides which field holds which view.
     */
    public final MarqueeLayoutTextView indexText11;

    public final MarqueeLayoutTextView indexText13;

    public final MarqueeLayoutTextView indexText25;

    public final MarqueeLayoutTextView indexText29;

    public final MarqueeLayoutTextView indexText40;

    /**
     * The nine day text fields are TextView arguments 51 to 59, grouped three per day as title,
     * temps and date. For example, the 55th argument becomes dayTwoTemps.
     */
    public final TextView dayOneTitle;

    public final TextView dayOneTemps;

    public final TextView dayOneDate;

    public final TextView dayTwoTitle;

    public final TextView dayTwoTemps;

    public final TextView dayTwoDate;

    public final TextView dayThreeTitle;

    public final TextView dayThreeTemps;

    public final TextView dayThreeDate;

    public final TextView detailLabelText;

    public final SunArise sunArc;

    public final ConstraintLayout scrollView;

    // Views without a field here are passed in but not kept.
    public MainScreenBinding(ConstraintLayout rootView, ImageView firstImageView, MarqueeLayoutTextView firstMarqueeTextView, RadarSolitaire radarCard, StormSolitaire stormCard, LinearLayout firstLinearLayout, NestedScrollView nestedScrollView, MarqueeLayoutTextView alertMarquee, TextView headlineText, TextView summaryText, ImageView weatherIcon, LinearLayout dailyMore, TextView tempRangeText, TextView warningText, TextView windText, LinearLayout hourlyContainer, LinearLayout hourlyTempContainer, LinearLayout hourlyMore, LinearLayout hourlyChartContainer, ImageView thirdImageView, MarqueeLayoutTextView thirdMarqueeTextView, ImageView fourthImageView, ImageView dayOneIcon, ImageView dayTwoIcon, ImageView dayThreeIcon, ImageView eighthImageView, LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree, LinearLayout panelFour, ConstraintImageBinding loadingOverlay, LottieAnimationView weatherAnimation, TextView pressureText, ImageView ninthImageView, MarqueeLayoutTextView fourthMarqueeTextView, SwipeRefreshLayout swipeRefresh, TextView visibilityText, RelativeLayout panelFive, ImageView tenthImageView, MarqueeLayoutTextView fifthMarqueeTextView, TextView detailValueText, MarqueeLayoutTextView summaryLineText, MarqueeLayoutTextView indexText11, MarqueeLayoutTextView indexText13, MarqueeLayoutTextView indexText25, MarqueeLayoutTextView indexText29, MarqueeLayoutTextView indexText40, LinearLayout eleventhLinearLayout, LinearLayout twelfthLinearLayout, TextView ninthTextView, TextView dayOneTitle, TextView dayOneTemps, TextView dayOneDate, TextView dayTwoTitle, TextView dayTwoTemps, TextView dayTwoDate, TextView dayThreeTitle, TextView dayThreeTemps, TextView dayThreeDate, TextView nineteenthTextView, ImageView eleventhImageView, MarqueeLayoutTextView twelfthMarqueeTextView, ImageView twelfthImageView, MarqueeLayoutTextView thirteenthMarqueeTextView, TextView detailLabelText, SunArise sunArc, ConstraintLayout scrollView) {
        // The assignments run in a different order from the parameters, and that order means
        // nothing: each line copies one argument, and none reads a field.
        this.rootView = rootView;
        this.weatherIcon = weatherIcon;
        this.alertMarquee = alertMarquee;
        this.headlineText = headlineText;
        this.summaryText = summaryText;
        this.dailyMore = dailyMore;
        this.tempRangeText = tempRangeText;
        this.warningText = warningText;
        this.windText = windText;
        this.hourlyContainer = hourlyContainer;
        this.hourlyTempContainer = hourlyTempContainer;
        this.hourlyMore = hourlyMore;
        this.hourlyChartContainer = hourlyChartContainer;
        this.dayOneIcon = dayOneIcon;
        this.dayTwoIcon = dayTwoIcon;
        this.dayThreeIcon = dayThreeIcon;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.stormCard = stormCard;
        this.weatherAnimation = weatherAnimation;
        this.pressureText = pressureText;
        this.swipeRefresh = swipeRefresh;
        this.visibilityText = visibilityText;
        this.panelFive = panelFive;
        this.detailValueText = detailValueText;
        this.radarCard = radarCard;
        this.summaryLineText = summaryLineText;
        this.indexText11 = indexText11;
        this.indexText13 = indexText13;
        this.indexText25 = indexText25;
        this.indexText29 = indexText29;
        this.indexText40 = indexText40;
        this.dayOneTitle = dayOneTitle;
        this.dayOneTemps = dayOneTemps;
        this.dayOneDate = dayOneDate;
        this.dayTwoTitle = dayTwoTitle;
        this.dayTwoTemps = dayTwoTemps;
        this.dayTwoDate = dayTwoDate;
        this.dayThreeTitle = dayThreeTitle;
        this.dayThreeTemps = dayThreeTemps;
        this.dayThreeDate = dayThreeDate;
        this.detailLabelText = detailLabelText;
        // This is a nested binding, not a view. Reach its views through its own fields, and its
        // root through its getRoot().
        this.loadingOverlay = loadingOverlay;
        // sunArc is the 66th argument, just before scrollView, and both are stored unchanged.
        this.sunArc = sunArc;
        // scrollView is a separate field from rootView, though both are ConstraintLayouts.
        // getRoot() always returns rootView, never this one.
        this.scrollView = scrollView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
