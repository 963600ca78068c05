package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.radar.ui.MapSheetFragment;
import com.valremex.forecast.weather.properties.StormMinutia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import R.CoordinatorBinding;
import R.FramePairBinding;

/** Storm page: with no interstitial to show, the storm map sheet comes up and, with no storm list request in the code, says there are no storms. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailActivityTest {

    @Test
    public void showsTheStormSheetAfterTheAd() {
        StormMinutia activity = Robolectric.buildActivity(StormMinutia.class).setup().get();
        ShadowLooper.idleMainLooper();
        int frame = ((FramePairBinding) activity.binding).frameLayout.getId();
        MapSheetFragment sheet = (MapSheetFragment) activity.getSupportFragmentManager().findFragmentById(frame);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(2131755470),
                ((CoordinatorBinding) sheet.binding).graphView.binding.titleText.getText().toString());
    }
}
