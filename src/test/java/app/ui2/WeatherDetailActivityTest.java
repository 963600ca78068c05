/*
 * Starts StormMinutia against the local API server and inspects the MapSheetFragment placed in its
 * frameLayout. Each test polls loadState until its enabled flag drops, pumping the main looper
 * between sleeps, because the page's work finishes off the main thread. The tests then check the
 * sheet's failed-load view, the markers it draws for a pushed DataSet, and its lifecycle observers
 * across a view rebuild. openSheet holds the start-and-wait steps the last two tests share.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;

import app.model3.ServerRecord;
import app.model3.Status;
import app.radar.ui.MapSheetFragment;
import app.ui.DataSet;
import com.google.gson.Gson;
import com.valremex.forecast.weather.properties.GraphStateLayoutView;
import com.valremex.forecast.weather.properties.StormMinutia;
import localapi.LocalApiServer;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import R.CoordinatorBinding;
import R.FramePairBinding;
import network.NetworkState;

/**
 * Storm page: with no interstitial to show, the storm map sheet comes up and asks the API for the storm list.
 * The request stops at its signing (a hidden digest name, RequestSigningInterceptor), so the sheet offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailActivityTest {

    /**
     * Runs once for the class, before any activity is built, so every request the pages make goes
     * to the local server.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        LocalApiServer.startForApp();
    }

    @Test
    public void showsTheStormSheetAfterTheAdAndAsksForTheStorms() throws InterruptedException {
        StormMinutia activity = Robolectric.buildActivity(StormMinutia.class).setup().get();
        // Waits at most 200 × 25 ms, about five seconds. If enabled never turns false, the loop
        // just ends and the assertions below report the state reached.
        for (int i = 0; i < 200 && activity.loadState.getValue().enabled; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // A null payload means no storm data came back, which is the case the retry view is
        // checked for.
        assertNull(activity.loadState.getValue().payload);
        int frame = ((FramePairBinding) activity.binding).frameLayout.getId();
        MapSheetFragment sheet = (MapSheetFragment) activity.getSupportFragmentManager().findFragmentById(frame);
        GraphStateLayoutView state = ((CoordinatorBinding) sheet.binding).graphView;
        // A hidden title together with a visible refresh view marks the sheet's failed-load state.
        assertFalse(state.binding.titleText.isShown());
        assertEquals(View.VISIBLE, state.state.getRefreshView().getVisibility());
    }

    @Test
    public void aStormWhoseLatestStatusHasNoPositionStillLetsTheOtherStormsBeDrawn() throws InterruptedException {
        MapSheetFragment sheet = openSheet();
        Gson gson = new Gson();
        DataSet storms = new DataSet();
        // Storm a has two statuses: the first, {}, has no pos and the second has one. Storm b has
        // a single status with a position.
        storms.entries = Arrays.asList(gson.fromJson("{\"bId\":\"a\"}", ServerRecord.class),
                gson.fromJson("{\"bId\":\"b\"}", ServerRecord.class));
        storms.itemsByKey = new HashMap<>();
        storms.itemsByKey.put("a", Arrays.asList(gson.fromJson("{}", Status.class),
                gson.fromJson("{\"pos\":{\"lat\":20.5,\"lon\":130.2}}", Status.class)));
        storms.itemsByKey.put("b", Arrays.asList(gson.fromJson("{\"pos\":{\"lat\":15.1,\"lon\":125.7}}", Status.class)));

        // LiveData.setValue calls active observers synchronously on this thread, so the marker
        // count can be checked right away without idling the looper. Only one spinning marker is
        // expected, so a, whose first status has no pos, must be skipped while b is drawn.
        NetworkState.getDataStore().statusData.setValue(storms);

        // storm b's latest status has a position: it gets the spinning marker
        assertEquals(1, sheet.spinAnimators.size());
    }

    @Test
    public void recreatingTheSheetsViewLeavesNoMarkersObserverOnTheSheet() throws InterruptedException {
        MapSheetFragment sheet = openSheet();
        // The count before the detach and attach is the baseline. An observer added on each view
        // creation and never removed would raise it after the cycle.
        int observers = ((LifecycleRegistry) sheet.getLifecycle()).getObserverCount();

        FragmentManager fragments = sheet.getParentFragmentManager();
        // commitNow runs each transaction at once, so the sheet's view is destroyed and rebuilt
        // before the count is read again.
        fragments.beginTransaction().detach(sheet).commitNow();
        fragments.beginTransaction().attach(sheet).commitNow();
        ShadowLooper.idleMainLooper();

        assertEquals(observers, ((LifecycleRegistry) sheet.getLifecycle()).getObserverCount());
    }

    /** Starts the storm page and waits for its map sheet with a ready map. */
    private static MapSheetFragment openSheet() throws InterruptedException {
        StormMinutia activity = Robolectric.buildActivity(StormMinutia.class).setup().get();
        for (int i = 0; i < 200 && activity.loadState.getValue().enabled; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        int frame = ((FramePairBinding) activity.binding).frameLayout.getId();
        MapSheetFragment sheet = (MapSheetFragment) activity.getSupportFragmentManager().findFragmentById(frame);
        // One more idle after the sheet is found lets work it posted during creation run before
        // the caller asserts on it.
        ShadowLooper.idleMainLooper();
        return sheet;
    }
}
