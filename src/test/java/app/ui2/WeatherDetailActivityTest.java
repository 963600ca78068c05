package app.ui2;

import static org.junit.Assert.assertTrue;

import app.radar.ui.MapSheetFragment;
import com.valremex.forecast.weather.properties.StormMinutia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import R.FramePairBinding;

/** Storm page: with no interstitial to show, the storm map sheet comes up. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailActivityTest {

    @Test
    public void showsTheStormSheetAfterTheAd() {
        StormMinutia activity = Robolectric.buildActivity(StormMinutia.class).setup().get();
        ShadowLooper.idleMainLooper();
        int frame = ((FramePairBinding) activity.binding).frameLayout.getId();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(frame) instanceof MapSheetFragment);
    }
}
