/*
 * Tests the city manager screen and the one-shot location helper. A local API server is started
 * once for the whole class. Tests that build the screen first set DownloadQueue.instance to null,
 * so the singleton is created fresh. The locate test runs from the guide's button through a denied
 * permission answer and the waiting banner, ending in a failed position-to-city request and an
 * error toast. The timeout test drives LocationHelper with a shadow LocationManager. The list test
 * detaches and reattaches the list fragment.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.popup.DownloadQueue;
import app.ui.main.GuideFragment;
import app.ui.main.RecordListFragment;
import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.ManagerActivityPage;
import com.valremex.forecast.weather.properties.SearchCityActivityPage;
import databinding.LocationActivityBinding;
import device.util.LocationHelper;
import localapi.LocalApiServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import R.GuidelineBinding;
import databinding.RecyclerBinding;

/**
 * City manager: locating from the guide's button (permission answer, waiting page, position -> city), the edit mode
 * the search opened for a result, a second position request that outlives the first, and the city list's view
 * built again for the same list.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @BeforeClass
    public static void startServer() throws IOException {
        // Runs once before all tests, so every test here shares the same server.
        LocalApiServer.startForApp();
    }

    @Test
    public void guideLocateButtonRunsToThePositionRequest() throws Exception {
        // With the singleton cleared, getInstance builds a new queue for this screen.
        DownloadQueue.instance = null;
        ManagerActivityPage activity = Robolectric.buildActivity(ManagerActivityPage.class).setup().get();
        GuideFragment guide = (GuideFragment) activity.emptyStateFragment;
        ((GuidelineBinding) guide.binding).titleText.performClick();
        // The click records request code 901 in locateResult before any permission answer arrives.
        assertEquals(901, activity.locateResult.count);

        // Answering request 1900 with a denial moves the screen on to the banner fragment carrying
        // code 3000.
        activity.onRequestPermissionsResult(1900, new String[]{""}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertTrue(activity.bannerFragment.isAdded());
        assertEquals(3000, activity.bannerFragment.code);

        // the waiting page ends with LoadingAdEvent(3000): no fix without the permission, so the empty position is asked for
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertFalse(activity.bannerFragment.isAdded());
        // Waits in real time, 25 ms a round for at most 200 rounds (about 5 s), draining the
        // looper each round until eventsRegistered turns false.
        for (int i = 0; i < 200 && activity.eventsRegistered; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // the request signing dies on its hidden digest name, so the position -> city call fails
        assertFalse(activity.eventsRegistered);
        // The toast uses a custom view. The text at this id must equal the result_error_tips
        // string.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(2131231404);
        assertEquals(activity.getString(R.string.result_error_tips), toast.getText().toString());
    }

    @Test
    public void editModeLeavesOnBackAndSearchResultClosesTheManager() {
        DownloadQueue.instance = null;
        ManagerActivityPage activity = Robolectric.buildActivity(ManagerActivityPage.class).setup().get();
        LocationActivityBinding binding = (LocationActivityBinding) activity.binding;
        // The menu button turns on edit mode: the favorite button becomes selected and the search
        // button invisible.
        binding.menuButton.performClick();
        assertTrue(binding.favoriteButton.isSelected());
        assertEquals(View.INVISIBLE, binding.searchButton.getVisibility());
        // In edit mode, back only leaves edit mode and restores both buttons; the manager stays
        // open.
        activity.onBackPressed();
        assertFalse(binding.favoriteButton.isSelected());
        assertEquals(View.VISIBLE, binding.searchButton.getVisibility());
        assertFalse(activity.isFinishing());

        binding.searchButton.performClick();
        // The search screen is started for a result, with search type 7000 in its extra.
        ShadowActivity.IntentForResult search = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchCityActivityPage.class.getName(), search.intent.getComponent().getClassName());
        assertEquals(7000, search.intent.getIntExtra(SearchActivity.EXTRA_SEARCH_TYPE, 0));
        // Sending RESULT_OK back with no data is enough to finish the manager.
        Shadows.shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondPositionRequestGetsItsFixAfterTheFirstTimesOut() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = app.getSystemService(LocationManager.class);
        // The shadow manager delivers fixes only for an enabled provider, so GPS is switched on
        // first.
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the permission and the service's name are hidden strings (""): grant "" and answer it with the location service
        Shadows.shadowOf(app).grantPermissions("");
        // Every getSystemService call on this context returns the same shadowed manager, whatever
        // name is asked for.
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return manager;
            }
        };
        List<Location> first = new ArrayList<>();
        List<Location> second = new ArrayList<>();
        LocationHelper.requestSingleLocation(context, new LocationHelper.Callback() {
            @Override public Context getContext() { return context; }
            @Override public void onLocation(Location location) { first.add(location); }
        });
        // Three seconds pass on the first request before the second is made, so the two requests
        // overlap.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        LocationHelper.requestSingleLocation(context, new LocationHelper.Callback() {
            @Override public Context getContext() { return context; }
            @Override public void onLocation(Location location) { second.add(location); }
        });
        // After 3100 more ms, the first request has been waiting 6.1 s and has reported a single
        // null. The second has been waiting 3.1 s and is still open.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList((Location) null), first); // the first request timed out

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        // The simulated fix reaches the second request, which records it once with latitude 48.85.
        Shadows.shadowOf(manager).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        assertEquals(1, second.size());
        assertEquals(48.85, second.get(0).getLatitude(), 0.001);
    }

    @Test
    public void cityListViewBuiltAgainGetsTheListAdapter() {
        DownloadQueue.instance = null;
        // every city removed: a saved city's row would stop in ContentCache on the hidden database name
        DownloadQueue.getInstance().items.clear();
        ManagerActivityPage activity = Robolectric.buildActivity(ManagerActivityPage.class).setup().get();
        RecordListFragment list = (RecordListFragment) activity.listFragment;
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Detaching and then attaching with commitNow tears down and rebuilds the fragment's view
        // at once. The rebuilt RecyclerView must then hold the very same adapter object.
        fragments.beginTransaction().detach(list).commitNow();
        fragments.beginTransaction().attach(list).commitNow();

        assertSame(list.adapter, ((RecyclerBinding) list.binding).recyclerView.getAdapter());
        // Cleared again so the emptied queue does not carry into later tests.
        DownloadQueue.instance = null;
    }
}
