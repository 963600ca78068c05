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

    public final RadarSolitaire radarSolitaire;

    public final RadarSolitaire radarCard;

    public final StormSolitaire stormSolitaire;

    public final StormSolitaire stormCard;

    public final MarqueeLayoutTextView secondMarqueeTextView;

    public final MarqueeLayoutTextView alertMarquee;

    public final TextView firstTextView;

    public final TextView headlineText;

    public final TextView secondTextView;

    public final TextView summaryText;

    public final ImageView secondImageView;

    public final ImageView weatherIcon;

    public final LinearLayout secondLinearLayout;

    public final LinearLayout dailyMore;

    public final TextView thirdTextView;

    public final TextView errorText;

    public final TextView fourthTextView;

    public final TextView warningText;

    public final TextView fifthTextView;

    public final TextView windText;

    public final LinearLayout thirdLinearLayout;

    public final LinearLayout hourlyContainer;

    public final LinearLayout fourthLinearLayout;

    public final LinearLayout hourlyTempContainer;

    public final LinearLayout fifthLinearLayout;

    public final LinearLayout hourlyMore;

    public final LinearLayout sixthLinearLayout;

    public final LinearLayout hourlyChartContainer;

    public final ImageView fifthImageView;

    public final ImageView dayOneIcon;

    public final ImageView sixthImageView;

    public final ImageView dayTwoIcon;

    public final ImageView seventhImageView;

    public final ImageView dayThreeIcon;

    public final LinearLayout seventhLinearLayout;

    public final LinearLayout panelOne;

    public final LinearLayout eighthLinearLayout;

    public final LinearLayout panelTwo;

    public final LinearLayout ninthLinearLayout;

    public final LinearLayout panelThree;

    public final LinearLayout tenthLinearLayout;

    public final LinearLayout panelFour;

    public final ConstraintImageBinding constraintImageBinding;

    public final ConstraintImageBinding loadingOverlay;

    public final LottieAnimationView lottieAnimationView;

    public final LottieAnimationView weatherAnimation;

    public final TextView sixthTextView;

    public final TextView pressureText;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView seventhTextView;

    public final TextView visibilityText;

    public final RelativeLayout relativeLayout;

    public final RelativeLayout panelFive;

    public final TextView eighthTextView;

    public final TextView detailValueText;

    public final MarqueeLayoutTextView sixthMarqueeTextView;

    public final MarqueeLayoutTextView summaryLineText;

    public final MarqueeLayoutTextView seventhMarqueeTextView;

    public final MarqueeLayoutTextView indexText11;

    public final MarqueeLayoutTextView eighthMarqueeTextView;

    public final MarqueeLayoutTextView indexText13;

    public final MarqueeLayoutTextView ninthMarqueeTextView;

    public final MarqueeLayoutTextView indexText25;

    public final MarqueeLayoutTextView tenthMarqueeTextView;

    public final MarqueeLayoutTextView indexText29;

    public final MarqueeLayoutTextView eleventhMarqueeTextView;

    public final MarqueeLayoutTextView indexText40;

    public final TextView tenthTextView;

    public final TextView dayOneTitle;

    public final TextView eleventhTextView;

    public final TextView dayOneTemps;

    public final TextView twelfthTextView;

    public final TextView dayOneDate;

    public final TextView thirteenthTextView;

    public final TextView dayTwoTitle;

    public final TextView fourteenthTextView;

    public final TextView dayTwoTemps;

    public final TextView fifteenthTextView;

    public final TextView dayTwoDate;

    public final TextView sixteenthTextView;

    public final TextView dayThreeTitle;

    public final TextView seventeenthTextView;

    public final TextView dayThreeTemps;

    public final TextView eighteenthTextView;

    public final TextView dayThreeDate;

    public final TextView twentiethTextView;

    public final TextView detailLabelText;

    public final SunArise sunArise;

    public final SunArise sunArc;

    public final ConstraintLayout constraintLayout;

    public final ConstraintLayout scrollView;

    // Views without a field here are passed in but not kept.
    public MainScreenBinding(ConstraintLayout rootView, ImageView firstImageView, MarqueeLayoutTextView firstMarqueeTextView, RadarSolitaire radarSolitaire, StormSolitaire stormSolitaire, LinearLayout firstLinearLayout, NestedScrollView nestedScrollView, MarqueeLayoutTextView secondMarqueeTextView, TextView firstTextView, TextView secondTextView, ImageView secondImageView, LinearLayout secondLinearLayout, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout, ImageView thirdImageView, MarqueeLayoutTextView thirdMarqueeTextView, ImageView fourthImageView, ImageView fifthImageView, ImageView sixthImageView, ImageView seventhImageView, ImageView eighthImageView, LinearLayout seventhLinearLayout, LinearLayout eighthLinearLayout, LinearLayout ninthLinearLayout, LinearLayout tenthLinearLayout, ConstraintImageBinding constraintImageBinding, LottieAnimationView lottieAnimationView, TextView sixthTextView, ImageView ninthImageView, MarqueeLayoutTextView fourthMarqueeTextView, SwipeRefreshLayout swipeRefreshLayout, TextView seventhTextView, RelativeLayout relativeLayout, ImageView tenthImageView, MarqueeLayoutTextView fifthMarqueeTextView, TextView eighthTextView, MarqueeLayoutTextView sixthMarqueeTextView, MarqueeLayoutTextView seventhMarqueeTextView, MarqueeLayoutTextView eighthMarqueeTextView, MarqueeLayoutTextView ninthMarqueeTextView, MarqueeLayoutTextView tenthMarqueeTextView, MarqueeLayoutTextView eleventhMarqueeTextView, LinearLayout eleventhLinearLayout, LinearLayout twelfthLinearLayout, TextView ninthTextView, TextView tenthTextView, TextView eleventhTextView, TextView twelfthTextView, TextView thirteenthTextView, TextView fourteenthTextView, TextView fifteenthTextView, TextView sixteenthTextView, TextView seventeenthTextView, TextView eighteenthTextView, TextView nineteenthTextView, ImageView eleventhImageView, MarqueeLayoutTextView twelfthMarqueeTextView, ImageView twelfthImageView, MarqueeLayoutTextView thirteenthMarqueeTextView, TextView twentiethTextView, SunArise sunArise, ConstraintLayout constraintLayout) {
        // Assignments follow neither parameter nor field order. Each sets a different final field
        // exactly once, so reordering them changes nothing.
        this.rootView = rootView;
        // Of the image parameters, only second and fifth to seventh become fields. The first,
        // third, fourth and eighth through twelfth are dropped.
        this.secondImageView = secondImageView;
        this.weatherIcon = secondImageView;
        // Of the marquee parameters, only second and sixth to eleventh are stored. The first,
        // third, fourth, fifth, twelfth and thirteenth are dropped.
        this.secondMarqueeTextView = secondMarqueeTextView;
        this.alertMarquee = secondMarqueeTextView;
        this.firstTextView = firstTextView;
        this.headlineText = firstTextView;
        this.secondTextView = secondTextView;
        this.summaryText = secondTextView;
        // Second to tenth are the linear layouts kept. firstLinearLayout, eleventhLinearLayout,
        // twelfthLinearLayout and nestedScrollView are dropped.
        this.secondLinearLayout = secondLinearLayout;
        this.dailyMore = secondLinearLayout;
        this.thirdTextView = thirdTextView;
        this.errorText = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.warningText = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.windText = fifthTextView;
        this.thirdLinearLayout = thirdLinearLayout;
        this.hourlyContainer = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.hourlyTempContainer = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.hourlyMore = fifthLinearLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.hourlyChartContainer = sixthLinearLayout;
        this.fifthImageView = fifthImageView;
        this.dayOneIcon = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.dayTwoIcon = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.dayThreeIcon = seventhImageView;
        this.seventhLinearLayout = seventhLinearLayout;
        this.panelOne = seventhLinearLayout;
        this.eighthLinearLayout = eighthLinearLayout;
        this.panelTwo = eighthLinearLayout;
        this.ninthLinearLayout = ninthLinearLayout;
        this.panelThree = ninthLinearLayout;
        this.tenthLinearLayout = tenthLinearLayout;
        this.panelFour = tenthLinearLayout;
        this.stormSolitaire = stormSolitaire;
        this.stormCard = stormSolitaire;
        this.lottieAnimationView = lottieAnimationView;
        this.weatherAnimation = lottieAnimationView;
        this.sixthTextView = sixthTextView;
        this.pressureText = sixthTextView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefresh = swipeRefreshLayout;
        this.seventhTextView = seventhTextView;
        this.visibilityText = seventhTextView;
        this.relativeLayout = relativeLayout;
        this.panelFive = relativeLayout;
        this.eighthTextView = eighthTextView;
        this.detailValueText = eighthTextView;
        this.radarSolitaire = radarSolitaire;
        this.radarCard = radarSolitaire;
        this.sixthMarqueeTextView = sixthMarqueeTextView;
        this.summaryLineText = sixthMarqueeTextView;
        this.seventhMarqueeTextView = seventhMarqueeTextView;
        this.indexText11 = seventhMarqueeTextView;
        this.eighthMarqueeTextView = eighthMarqueeTextView;
        this.indexText13 = eighthMarqueeTextView;
        this.ninthMarqueeTextView = ninthMarqueeTextView;
        this.indexText25 = ninthMarqueeTextView;
        this.tenthMarqueeTextView = tenthMarqueeTextView;
        this.indexText29 = tenthMarqueeTextView;
        this.eleventhMarqueeTextView = eleventhMarqueeTextView;
        this.indexText40 = eleventhMarqueeTextView;
        // ninthTextView and nineteenthTextView are the only text parameters not stored. With
        // twenty TextView and thirteen marquee arguments in one list, the compiler cannot flag two
        // swapped arguments of the same type.
        this.tenthTextView = tenthTextView;
        this.dayOneTitle = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        this.dayOneTemps = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.dayOneDate = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.dayTwoTitle = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.dayTwoTemps = fourteenthTextView;
        this.fifteenthTextView = fifteenthTextView;
        this.dayTwoDate = fifteenthTextView;
        this.sixteenthTextView = sixteenthTextView;
        this.dayThreeTitle = sixteenthTextView;
        this.seventeenthTextView = seventeenthTextView;
        this.dayThreeTemps = seventeenthTextView;
        this.eighteenthTextView = eighteenthTextView;
        this.dayThreeDate = eighteenthTextView;
        this.twentiethTextView = twentiethTextView;
        this.detailLabelText = twentiethTextView;
        // This is a nested binding, not a view. Reach its views through its own fields, and its
        // root through its IWI.
        this.constraintImageBinding = constraintImageBinding;
        this.loadingOverlay = constraintImageBinding;
        this.sunArise = sunArise;
        this.sunArc = sunArise;
        // constraintLayout is a separate field from rootView, though both are ConstraintLayouts.
        // IWI always returns rootView, never this one.
        this.constraintLayout = constraintLayout;
        this.scrollView = constraintLayout;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
