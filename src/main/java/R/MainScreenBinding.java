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

    public final StormSolitaire stormSolitaire;

    public final MarqueeLayoutTextView secondMarqueeTextView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final ImageView secondImageView;

    public final LinearLayout secondLinearLayout;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final LinearLayout thirdLinearLayout;

    public final LinearLayout fourthLinearLayout;

    public final LinearLayout fifthLinearLayout;

    public final LinearLayout sixthLinearLayout;

    public final ImageView fifthImageView;

    public final ImageView sixthImageView;

    public final ImageView seventhImageView;

    public final LinearLayout seventhLinearLayout;

    public final LinearLayout eighthLinearLayout;

    public final LinearLayout ninthLinearLayout;

    public final LinearLayout tenthLinearLayout;

    public final ConstraintImageBinding constraintImageBinding;

    public final LottieAnimationView lottieAnimationView;

    public final TextView sixthTextView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView seventhTextView;

    public final RelativeLayout relativeLayout;

    public final TextView eighthTextView;

    public final MarqueeLayoutTextView sixthMarqueeTextView;

    public final MarqueeLayoutTextView seventhMarqueeTextView;

    public final MarqueeLayoutTextView eighthMarqueeTextView;

    public final MarqueeLayoutTextView ninthMarqueeTextView;

    public final MarqueeLayoutTextView tenthMarqueeTextView;

    public final MarqueeLayoutTextView eleventhMarqueeTextView;

    public final TextView tenthTextView;

    public final TextView eleventhTextView;

    public final TextView twelfthTextView;

    public final TextView thirteenthTextView;

    public final TextView fourteenthTextView;

    public final TextView fifteenthTextView;

    public final TextView sixteenthTextView;

    public final TextView seventeenthTextView;

    public final TextView eighteenthTextView;

    public final TextView twentiethTextView;

    public final SunArise sunArise;

    public final ConstraintLayout constraintLayout;

    // Views without a field here are passed in but not kept.
    public MainScreenBinding(ConstraintLayout rootView, ImageView firstImageView, MarqueeLayoutTextView firstMarqueeTextView, RadarSolitaire radarSolitaire, StormSolitaire stormSolitaire, LinearLayout firstLinearLayout, NestedScrollView nestedScrollView, MarqueeLayoutTextView secondMarqueeTextView, TextView firstTextView, TextView secondTextView, ImageView secondImageView, LinearLayout secondLinearLayout, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout, ImageView thirdImageView, MarqueeLayoutTextView thirdMarqueeTextView, ImageView fourthImageView, ImageView fifthImageView, ImageView sixthImageView, ImageView seventhImageView, ImageView eighthImageView, LinearLayout seventhLinearLayout, LinearLayout eighthLinearLayout, LinearLayout ninthLinearLayout, LinearLayout tenthLinearLayout, ConstraintImageBinding constraintImageBinding, LottieAnimationView lottieAnimationView, TextView sixthTextView, ImageView ninthImageView, MarqueeLayoutTextView fourthMarqueeTextView, SwipeRefreshLayout swipeRefreshLayout, TextView seventhTextView, RelativeLayout relativeLayout, ImageView tenthImageView, MarqueeLayoutTextView fifthMarqueeTextView, TextView eighthTextView, MarqueeLayoutTextView sixthMarqueeTextView, MarqueeLayoutTextView seventhMarqueeTextView, MarqueeLayoutTextView eighthMarqueeTextView, MarqueeLayoutTextView ninthMarqueeTextView, MarqueeLayoutTextView tenthMarqueeTextView, MarqueeLayoutTextView eleventhMarqueeTextView, LinearLayout eleventhLinearLayout, LinearLayout twelfthLinearLayout, TextView ninthTextView, TextView tenthTextView, TextView eleventhTextView, TextView twelfthTextView, TextView thirteenthTextView, TextView fourteenthTextView, TextView fifteenthTextView, TextView sixteenthTextView, TextView seventeenthTextView, TextView eighteenthTextView, TextView nineteenthTextView, ImageView eleventhImageView, MarqueeLayoutTextView twelfthMarqueeTextView, ImageView twelfthImageView, MarqueeLayoutTextView thirteenthMarqueeTextView, TextView twentiethTextView, SunArise sunArise, ConstraintLayout constraintLayout) {
        // Assignments follow neither parameter nor field order. Each sets a different final field
        // exactly once, so reordering them changes nothing.
        this.rootView = rootView;
        // Of the image parameters, only second and fifth to seventh become fields. The first,
        // third, fourth and eighth through twelfth are dropped.
        this.secondImageView = secondImageView;
        // Of the marquee parameters, only second and sixth to eleventh are stored. The first,
        // third, fourth, fifth, twelfth and thirteenth are dropped.
        this.secondMarqueeTextView = secondMarqueeTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        // Second to tenth are the linear layouts kept. firstLinearLayout, eleventhLinearLayout,
        // twelfthLinearLayout and nestedScrollView are dropped.
        this.secondLinearLayout = secondLinearLayout;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.seventhLinearLayout = seventhLinearLayout;
        this.eighthLinearLayout = eighthLinearLayout;
        this.ninthLinearLayout = ninthLinearLayout;
        this.tenthLinearLayout = tenthLinearLayout;
        this.stormSolitaire = stormSolitaire;
        this.lottieAnimationView = lottieAnimationView;
        this.sixthTextView = sixthTextView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.seventhTextView = seventhTextView;
        this.relativeLayout = relativeLayout;
        this.eighthTextView = eighthTextView;
        this.radarSolitaire = radarSolitaire;
        this.sixthMarqueeTextView = sixthMarqueeTextView;
        this.seventhMarqueeTextView = seventhMarqueeTextView;
        this.eighthMarqueeTextView = eighthMarqueeTextView;
        this.ninthMarqueeTextView = ninthMarqueeTextView;
        this.tenthMarqueeTextView = tenthMarqueeTextView;
        this.eleventhMarqueeTextView = eleventhMarqueeTextView;
        // ninthTextView and nineteenthTextView are the only text parameters not stored. With
        // twenty TextView and thirteen marquee arguments in one list, the compiler cannot flag two
        // swapped arguments of the same type.
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.fifteenthTextView = fifteenthTextView;
        this.sixteenthTextView = sixteenthTextView;
        this.seventeenthTextView = seventeenthTextView;
        this.eighteenthTextView = eighteenthTextView;
        this.twentiethTextView = twentiethTextView;
        // This is a nested binding, not a view. Reach its views through its own fields, and its
        // root through its IWI.
        this.constraintImageBinding = constraintImageBinding;
        this.sunArise = sunArise;
        // constraintLayout is a separate field from rootView, though both are ConstraintLayouts.
        // IWI always returns rootView, never this one.
        this.constraintLayout = constraintLayout;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
