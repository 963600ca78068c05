package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.radar.ui.MapSheetFragment;
import com.valremex.forecast.weather.properties.GraphStateLayoutView;
import com.valremex.forecast.weather.properties.StormMinutia;
import localapi.LocalApiServer;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import R.CoordinatorBinding;
import R.FramePairBinding;

/**
 * Storm page: with no interstitial to show, the storm map sheet comes up and asks the API for the storm list.
 * The request stops at its signing (a hidden digest name, RequestSigningInterceptor), so the sheet offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailActivityTest {

    @BeforeClass
    public static void startServer() throws IOException {
        LocalApiServer.startForApp();
    }

    @Test
    public void showsTheStormSheetAfterTheAdAndAsksForTheStorms() throws InterruptedException {
        StormMinutia activity = Robolectric.buildActivity(StormMinutia.class).setup().get();
        for (int i = 0; i < 200 && activity.loadState.getValue().enabled; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertNull(activity.loadState.getValue().payload);
        int frame = ((FramePairBinding) activity.binding).frameLayout.getId();
        MapSheetFragment sheet = (MapSheetFragment) activity.getSupportFragmentManager().findFragmentById(frame);
        GraphStateLayoutView state = ((CoordinatorBinding) sheet.binding).graphView;
        assertFalse(state.binding.titleText.isShown());
        assertEquals(View.VISIBLE, state.state.getRefreshView().getVisibility());
    }
}
