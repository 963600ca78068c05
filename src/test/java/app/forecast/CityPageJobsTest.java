/*
 * Drives WeatherFragment pages inside a real FragmentActivity under Robolectric, with a local API
 * server answering their requests. Each test adds pages of chosen types, then triggers pulls,
 * clicks, resumes or EventBus posts. It checks views, loading flags, toasts, sticky events and
 * started activities.
 */
package app.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import R.MainScreenBinding;
import analytics.cloud.CloudBridgeManager;
import app.marker.DistanceUnitChangeEvent;
import app.model.ConfigSnapshot;
import app.status.ForecastResult;
import app.util.ToastUtils;
import com.google.gson.Gson;
import com.valremex.forecast.weather.properties.RadarMinutia;
import com.valremex.forecast.weather.properties.StormMinutia;
import com.valremex.forecast.weather.properties.SubscribeActivityPage;
import device.util.Prefs;
import forecast.HourlyEvent;
import locate.LocateTimeoutEvent;
import localapi.LocalApiServer;
import page.DailyPageEvent;
import state.NetworkState;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The city page's pull timeout, radar/storm locks, "more" buttons and unit rebind. */
@RunWith(RobolectricTestRunner.class)
public class CityPageJobsTest {
    /**
     * An instance field, so each test, which JUnit runs on a new instance, gets its own activity,
     * while the pages added within one test share it.
     */
    private ActivityController<FragmentActivity> controller;

    @BeforeClass
    public static void startServer() throws IOException {
        // Started once for the whole class, before any page is created.
        LocalApiServer.startForApp();
    }

    private WeatherFragment addPage(int pageType) {
        if (controller == null) {
            controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        }
        WeatherFragment page = (WeatherFragment) new TabsFragment().createPage(new ConfigSnapshot(), pageType, false);
        // commitNow attaches the page synchronously, so its viewBinding exists on return; the cast
        // above requires a page type that createPage builds as a WeatherFragment.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // the argument keys are hidden (all ""), so the page's city and type are set as the pager's args would
        page.pageType = pageType;
        page.locationId = "city" + pageType;
        // Marked visible and showing data, like a page the user is looking at.
        page.visibleToUser = true;
        page.dataShown = true;
        return page;
    }

    /** Pulls, then lets 8 s pass while the in-flight requests' answers are held back. */
    private static Call pullAndTimeOut(WeatherFragment page) throws Exception {
        SwipeRefreshLayout swipe = ((MainScreenBinding) page.viewBinding).swipeRefresh;
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly, as a pull gesture would call it.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        Object queue = Looper.getMainLooper().getQueue();
        // MessageQueue locks itself while a message is enqueued, so posts from other threads block
        // on this lock. The test thread re-enters the same monitor freely while idling, so only
        // the work it queued itself runs.
        synchronized (queue) { // network callbacks post to the main queue: they wait until the timeout has run
            ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
            // A 101 message pending on refreshHandler and weatherLoading set confirm that the pull
            // really started loading.
            assertTrue(page.refreshHandler.hasMessages(101) && page.weatherLoading);
            // Fetched before the timeout runs, so its cancellation can be checked afterwards.
            Call call = app.popup.RequestManager.getInstance().requests.get(page.forecastCacheKey);
            // Advances the main looper clock 8 s, running every message due within that span.
            ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
            return call;
        }
    }

    private static String toastText() {
        // Reads the current toast's text from the TextView with this id inside the toast's view.
        return ((TextView) ToastUtils.currentToast.getView().findViewById(2131231404)).getText().toString();
    }

    public static class TimeoutCatcher {
        int count;

        @Subscribe
        public void on(LocateTimeoutEvent e) {
            count++;
        }
    }

    @Test
    public void pullTimeoutPostsLocateTimeoutOrToastsAndCancels() throws Exception {
        TimeoutCatcher catcher = new TimeoutCatcher();
        EventBus.getDefault().register(catcher);
        try {
            WeatherFragment located = addPage(0);
            Call call = pullAndTimeOut(located);
            // Page type 0 posts exactly one LocateTimeoutEvent, cancels the in-flight call, clears
            // all three loading flags and stops the refresh indicator.
            assertEquals(1, catcher.count);
            assertTrue(located.loadCancelled && call.isCanceled());
            assertFalse(located.weatherLoading || located.alertsLoading || located.extraLoading);
            assertFalse(((MainScreenBinding) located.viewBinding).swipeRefresh.isRefreshing());

            WeatherFragment city = addPage(1);
            pullAndTimeOut(city);
            // Types 1 and 2 post no event (the count stays 1) and instead toast different string
            // resources.
            assertEquals(city.getString(2131755245), toastText());
            assertTrue(city.loadCancelled && !city.weatherLoading);
            WeatherFragment other = addPage(2);
            pullAndTimeOut(other);
            assertEquals(other.getString(2131755246), toastText());
            assertEquals(1, catcher.count);
        } finally {
            // Unregistering in finally keeps the catcher off the default bus even when an
            // assertion fails.
            EventBus.getDefault().unregister(catcher);
        }
    }

    @Test
    public void radarAndStormLockedUnlessTrialOrSubscribed() {
        WeatherFragment page = addPage(1);
        page.visibleToUser = false; // a page off screen: resuming reloads nothing (the cache's DB name is hidden)
        MainScreenBinding b = (MainScreenBinding) page.viewBinding;
        // With neither a trial nor a subscription, both lock images show and both cards open the
        // subscribe page.
        assertEquals(View.VISIBLE, b.radarCard.binding.image.getVisibility());
        assertEquals(View.VISIBLE, b.stormCard.binding.image.getVisibility());
        b.radarCard.binding.contentLayout.performClick();
        assertEquals(SubscribeActivityPage.class.getName(), nextStarted());
        b.stormCard.binding.leftLayout.performClick();
        assertEquals(SubscribeActivityPage.class.getName(), nextStarted());

        // trial running (radar and storm trial keys are both hidden, so one pref serves both here)
        Prefs.putLong(CloudBridgeManager.decodeBase64(""), System.currentTimeMillis() + 3_600_000L);
        // Pausing and resuming makes the page read the trial state again, after which the radar
        // lock is hidden and the cards open the radar and storm pages.
        controller.pause().resume();
        assertEquals(View.GONE, b.radarCard.binding.image.getVisibility());
        b.radarCard.binding.contentLayout.performClick();
        assertEquals(RadarMinutia.class.getName(), nextStarted());
        b.stormCard.binding.leftLayout.performClick();
        assertEquals(StormMinutia.class.getName(), nextStarted());

        // trial over, but subscribed
        Prefs.putLong(CloudBridgeManager.decodeBase64(""), System.currentTimeMillis() - 1000L);
        // The trial stamp now lies 1,000 ms in the past, so only the unlocked flag can hide the
        // locks.
        NetworkState.unlockState().unlocked.setValue(true);
        try {
            controller.pause().resume();
            assertEquals(View.GONE, b.radarCard.binding.image.getVisibility());
            assertEquals(View.GONE, b.stormCard.binding.image.getVisibility());
        } finally {
            // Reset in finally so the shared unlock state does not leak into later tests.
            NetworkState.unlockState().unlocked.setValue(false);
        }
        controller.pause().resume();
        // With the trial expired and no subscription, the storm lock shows again after the resume.
        assertEquals(View.VISIBLE, b.stormCard.binding.image.getVisibility());
    }

    private String nextStarted() {
        // Each call takes the next recorded start off the queue, so successive calls see
        // successive clicks.
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void moreButtonsWithoutDataToastAndPostNothing() {
        WeatherFragment page = addPage(1);
        MainScreenBinding b = (MainScreenBinding) page.viewBinding;
        // With no forecast loaded, each "more" tap toasts the same string resource and posts or
        // starts nothing.
        b.hourlyMore.performClick();
        Object hourlyToast = ToastUtils.currentToast;
        assertEquals(page.getString(2131755246), toastText());
        b.dailyMore.performClick();
        // The second tap shows a new toast object rather than reusing the first.
        assertNotSame(hourlyToast, ToastUtils.currentToast);
        assertEquals(page.getString(2131755246), toastText());
        assertNull(EventBus.getDefault().getStickyEvent(HourlyEvent.class));
        assertNull(EventBus.getDefault().getStickyEvent(DailyPageEvent.class));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void visibilityRebindsOnDistanceUnitChange() {
        WeatherFragment page = addPage(1);
        // A forecast that holds only the visibility value 16.1 with "km" beside it.
        page.forecast = new Gson().fromJson("{\"trc\":[{\"ibv\":{\"alme\":{\"itu\":\"km\",\"ue\":16.1}}}]}",
                ForecastResult.class);
        TextView text = ((MainScreenBinding) page.viewBinding).visibilityText;
        EventBus.getDefault().post(new DistanceUnitChangeEvent());
        // 16.1 appears as "16", with no fractional part.
        assertEquals("16", text.getText().toString()); // unit names are hidden ("")
        Prefs.putInt(CloudBridgeManager.decodeBase64(""), 0); // the other distance unit
        EventBus.getDefault().post(new DistanceUnitChangeEvent());
        // After the unit pref changes and the event is posted again, the same 16.1 shows as "10",
        // so the text is rebuilt from the stored forecast on each DistanceUnitChangeEvent.
        assertEquals("10", text.getText().toString());
    }
}
