/*
 * Builds ManagerActivityPage with the local API server running and feeds a fixed location straight
 * to a WeatherLocationListener. It then waits for the answer to come back through the error path.
 * The activity's eventsRegistered flag is the handshake: the test sets it true before the fix, and
 * the code under test clearing it shows that the answer was handled.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.location.Location;
import android.widget.TextView;

import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.ManagerActivityPage;
import localapi.LocalApiServer;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Position -> city: a location fix asks the API for its city; a failed answer tells the user and frees the next fix. */
@RunWith(RobolectricTestRunner.class)
public class WeatherLocationListenerTest {

    @BeforeClass
    public static void startServer() throws IOException {
        LocalApiServer.startForApp();
    }

    @Test
    public void locationFixAsksForItsCity() throws Exception {
        ManagerActivityPage activity = Robolectric.buildActivity(ManagerActivityPage.class).setup().get();
        // Set by hand so the loop below has a flag to wait on, whatever state setup left it in.
        activity.eventsRegistered = true;
        Location fix = new Location("gps");
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);

        // The listener is built on the activity and called directly, so no location provider is
        // involved.
        new WeatherLocationListener(activity).onLocation(fix);
        // the request signing dies on its hidden digest name, so the error path answers
        for (int i = 0; i < 200 && activity.eventsRegistered; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // The poll allows up to 200 × 25 ms. If the flag is still set after about five seconds,
        // this fails.
        assertFalse(activity.eventsRegistered);
        // The toast has a custom view, so its text is read from a child found by id and compared
        // with result_error_tips.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(2131231404);
        assertEquals(activity.getString(R.string.result_error_tips), toast.getText().toString());
    }
}
