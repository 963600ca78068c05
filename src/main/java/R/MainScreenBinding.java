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
 * keep the ordinal of their parameter rather than a count of stored fields, so field numbering has
 * gaps.
 */
public final class MainScreenBinding implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final RadarSolitaire radarCard;

    public final StormSolitaire stormCard;

    public final MarqueeLayoutTextView alertMarquee;

    public final TextView headlineText;

    public final TextView summaryText;

    public final ImageView weatherIcon;

    public final LinearLayout dailyMore;

    public final TextView errorText;

    public final TextView warningText;

    public final TextView windText;

    public final LinearLayout hourlyContainer;

    public final LinearLayout hourlyTempContainer;

    public final LinearLayout hourlyMore;

    public final LinearLayout hourlyChartContainer;

    public final ImageView dayOneIcon;

    public final ImageView dayTwoIcon;

    public final ImageView dayThreeIcon;

    public final LinearLayout panelOne;

    public final LinearLayout panelTwo;

    public final LinearLayout panelThree;

    public final LinearLayout panelFour;

    public final ConstraintImageBinding loadingOverlay;

    public final LottieAnimationView weatherAnimation;

    public final TextView pressureText;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView visibilityText;

    public final RelativeLayout panelFive;

    public final TextView detailValueText;

    public final MarqueeLayoutTextView summaryLineText;

    public final MarqueeLayoutTextView indexText11;

    public final MarqueeLayoutTextView indexText13;

    public final MarqueeLayoutTextView indexText25;

    public final MarqueeLayoutTextView indexText29;

    public final MarqueeLayoutTextView indexText40;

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
    public MainScreenBinding(ConstraintLayout rootView, ImageView firstImageView, MarqueeLayoutTextView firstMarqueeTextView, RadarSolitaire radarSolitaire, StormSolitaire stormSolitaire, LinearLayout firstLinearLayout, NestedScrollView nestedScrollView, MarqueeLayoutTextView secondMarqueeTextView, TextView firstTextView, TextView secondTextView, ImageView secondImageView, LinearLayout secondLinearLayout, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout, ImageView thirdImageView, MarqueeLayoutTextView thirdMarqueeTextView, ImageView fourthImageView, ImageView fifthImageView, ImageView sixthImageView, ImageView seventhImageView, ImageView eighthImageView, LinearLayout seventhLinearLayout, LinearLayout eighthLinearLayout, LinearLayout ninthLinearLayout, LinearLayout tenthLinearLayout, ConstraintImageBinding constraintImageBinding, LottieAnimationView lottieAnimationView, TextView sixthTextView, ImageView ninthImageView, MarqueeLayoutTextView fourthMarqueeTextView, SwipeRefreshLayout swipeRefreshLayout, TextView seventhTextView, RelativeLayout relativeLayout, ImageView tenthImageView, MarqueeLayoutTextView fifthMarqueeTextView, TextView eighthTextView, MarqueeLayoutTextView sixthMarqueeTextView, MarqueeLayoutTextView seventhMarqueeTextView, MarqueeLayoutTextView eighthMarqueeTextView, MarqueeLayoutTextView ninthMarqueeTextView, MarqueeLayoutTextView tenthMarqueeTextView, MarqueeLayoutTextView eleventhMarqueeTextView, LinearLayout eleventhLinearLayout, LinearLayout twelfthLinearLayout, TextView ninthTextView, TextView tenthTextView, TextView eleventhTextView, TextView twelfthTextView, TextView thirteenthTextView, TextView fourteenthTextView, TextView fifteenthTextView, TextView sixteenthTextView, TextView seventeenthTextView, TextView eighteenthTextView, TextView nineteenthTextView, ImageView eleventhImageView, MarqueeLayoutTextView twelfthMarqueeTextView, ImageView twelfthImageView, MarqueeLayoutTextView thirteenthMarqueeTextView, TextView twentiethTextView, SunArise sunArise, ConstraintLayout constraintLayout) {
        // Assignments follow neither parameter nor field order. Each sets a different final field
        // exactly once, so reordering them changes nothing.
        this.rootView = rootView;
        // Of the image parameters, only second and fifth to seventh become fields. The first,
        // third, fourth and eighth through twelfth are dropped.
        this.weatherIcon = secondImageView;
        // Of the marquee parameters, only second and sixth to eleventh are stored. The first,
        // third, fourth, fifth, twelfth and thirteenth are dropped.
        this.alertMarquee = secondMarqueeTextView;
        this.headlineText = firstTextView;
        this.summaryText = secondTextView;
        // Second to tenth are the linear layouts kept. firstLinearLayout, eleventhLinearLayout,
        // twelfthLinearLayout and nestedScrollView are dropped.
        this.dailyMore = secondLinearLayout;
        this.errorText = thirdTextView;
        this.warningText = fourthTextView;
        this.windText = fifthTextView;
        this.hourlyContainer = thirdLinearLayout;
        this.hourlyTempContainer = fourthLinearLayout;
        this.hourlyMore = fifthLinearLayout;
        this.hourlyChartContainer = sixthLinearLayout;
        this.dayOneIcon = fifthImageView;
        this.dayTwoIcon = sixthImageView;
        this.dayThreeIcon = seventhImageView;
        this.panelOne = seventhLinearLayout;
        this.panelTwo = eighthLinearLayout;
        this.panelThree = ninthLinearLayout;
        this.panelFour = tenthLinearLayout;
        this.stormCard = stormSolitaire;
        this.weatherAnimation = lottieAnimationView;
        this.pressureText = sixthTextView;
        this.swipeRefresh = swipeRefreshLayout;
        this.visibilityText = seventhTextView;
        this.panelFive = relativeLayout;
        this.detailValueText = eighthTextView;
        this.radarCard = radarSolitaire;
        this.summaryLineText = sixthMarqueeTextView;
        this.indexText11 = seventhMarqueeTextView;
        this.indexText13 = eighthMarqueeTextView;
        this.indexText25 = ninthMarqueeTextView;
        this.indexText29 = tenthMarqueeTextView;
        this.indexText40 = eleventhMarqueeTextView;
        // ninthTextView and nineteenthTextView are the only text parameters not stored. With
        // twenty TextView and thirteen marquee arguments in one list, the compiler cannot flag two
        // swapped arguments of the same type.
        this.dayOneTitle = tenthTextView;
        this.dayOneTemps = eleventhTextView;
        this.dayOneDate = twelfthTextView;
        this.dayTwoTitle = thirteenthTextView;
        this.dayTwoTemps = fourteenthTextView;
        this.dayTwoDate = fifteenthTextView;
        this.dayThreeTitle = sixteenthTextView;
        this.dayThreeTemps = seventeenthTextView;
        this.dayThreeDate = eighteenthTextView;
        this.detailLabelText = twentiethTextView;
        // This is a nested binding, not a view. Reach its views through its own fields, and its
        // root through its IWI.
        this.loadingOverlay = constraintImageBinding;
        this.sunArc = sunArise;
        // constraintLayout is a separate field from rootView, though both are ConstraintLayouts.
        // IWI always returns rootView, never this one.
        this.scrollView = constraintLayout;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
