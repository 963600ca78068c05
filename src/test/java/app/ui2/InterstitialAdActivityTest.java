/*
 * Sets up the radar page and checks that its first fragment is a WebPageFragment, with the ad
 * session added too. Posting a LoadingAdEvent on the default bus and draining the main looper must
 * then remove the ad session.
 */
package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.loadevents.LoadingAdEvent;
import app.web.WebPageFragment;
import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.RadarMinutia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Radar page: web page under the ad holder; the holder goes when its loading animation ends. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdActivityTest {

    @Test
    public void showsTheWebPageAndDropsTheAdHolderAtTheEnd() {
        RadarMinutia activity = Robolectric.buildActivity(RadarMinutia.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof WebPageFragment);
        assertTrue(activity.adSession.isAdded());
        EventBus.getDefault().post(new LoadingAdEvent(8000));
        // Draining the looper runs the main-thread work the event queued, so the removal is
        // visible before the assertion.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.adSession.isAdded());
    }
}
