/*
 * Posts a located city to a weather page and checks that three loads start at once and that every
 * one ends unfetched. The page is built the way the tabs build it and hosted in a bare activity.
 * The event bus drives the start. The loads' callbacks then end their flags when the main looper
 * is idled.
 */
package app.forecast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.model.ConfigSnapshot;
import locate.ResultEvent;
import localapi.LocalApiServer;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A weather page: the located city starts the forecast, alert and detail loads, and their failures end the loading. */
@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {

    @BeforeClass
    public static void startServer() throws IOException {
        // The local server is started once for the class, before any page sends a request.
        LocalApiServer.startForApp();
    }

    @Test
    public void locatedCityLoadsAndFailedLoadsStop() throws Exception {
        // Page 0 of a fresh config comes back from createPage typed as a fragment, so it is cast
        // to reach the loading flags.
        WeatherFragment page = (WeatherFragment) new TabsFragment().createPage(new ConfigSnapshot(), 0, false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.visibleToUser = true;

        // The flags are asserted right after post returns, so the page's subscriber runs on the
        // posting thread before post returns.
        EventBus.getDefault().post(new ResultEvent("paris", "Paris", "France", 48.85, 2.35));
        assertTrue(page.weatherLoading && page.alertsLoading && page.extraLoading);

        // every request dies in the request signing (hidden digest name); each callback ends its load
        for (int i = 0; i < 200 && (page.weatherLoading || page.alertsLoading || page.extraLoading); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(page.weatherLoading || page.alertsLoading || page.extraLoading);
        // No load succeeded, so the page never marks its weather as fetched.
        assertFalse(page.weatherFetched);
    }
}
