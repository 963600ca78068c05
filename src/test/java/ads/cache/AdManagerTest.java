/*
 * Each test puts two scripted networks into the app config, restarts the ad engine and writes a
 * placement config straight into the engine's ConfigProvider. It then calls loadAd, drains the
 * main looper, and checks both the outcome and how often each network was asked. The load counts
 * are what show which waterfall units were skipped, tried or never reached.
 */
package ads.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import adevents.AdEventSink;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.BaseAdPresenter;
import ads.ui.Category;
import ads.ui.DismissListener;
import ads.ui.ViewAdPresenter;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import app.graphics.decode.AdLoadResultCallback;
import appconfig.AppConfigHolder;
import com.google.gson.Gson;
import errors.AdFailure;
import image.config.ConfigProvider;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import notice.NoopOfflineNotice;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import rewardedads.AdInitializer;
import rewardedads.AdLoader;
import rewardedads.RewardedActivityHandler;

/** The engine's rules for one slot: waterfall over the units, frequency cap, reuse of a cached ad. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** Test-only network: each interstitial load answers at once, with a fill or with no fill; loads are counted. */
    static final class TestNetwork implements AdLoader {
        final boolean fill;
        /**
         * Incremented inside Single.create, so it counts subscriptions, not calls to
         * loadInterstitial; a Single that is built but never subscribed adds nothing.
         */
        int loads;

        TestNetwork(boolean fill) {
            this.fill = fill;
        }

        @Override
        public Single<ActivityAdPresenter> loadInterstitial(Activity a, AdItem item, AdCallback<ActivityAdPresenter> cb) {
            return Single.create(emitter -> {
                loads++;
                // Answers synchronously during subscription, so each tried unit has already filled
                // or failed before the main looper is idled.
                AdLoadResultCallback result = new AdLoadResultCallback(emitter, cb);
                if (fill) {
                    result.onLoaded(new RewardedActivityHandler(new AdEventSink()));
                } else {
                    result.onFailed("3", "no fill");
                }
            });
        }

        /**
         * Only interstitial loads are scripted; the other formats return null, so these tests must
         * only ever request interstitials.
         */
        @Override public void initialize(Context c) { }
        @Override public Single<ActivityAdPresenter> loadAppOpenAd(Activity a, AdItem i, AdCallback<ActivityAdPresenter> c) { return null; }
        @Override public Single<ViewAdPresenter> loadBannerAd(Activity a, AdItem i, ViewGroup v, AdCallback<ViewAdPresenter> c) { return null; }
        @Override public Single<BaseAdPresenter> loadRewardedAd(Activity a, AdItem i, AdCallback<BaseAdPresenter> c) { return null; }
        @Override public Single<ViewAdPresenter> loadNativeAd(Activity a, AdItem i, AdManager m, AdCallback<ViewAdPresenter> c) { return null; }
    }

    /**
     * SECONDARY always fills and PRIMARY never does, which lets each test read the waterfall from
     * the two load counters.
     */
    private final TestNetwork filling = new TestNetwork(true);
    private final TestNetwork empty = new TestNetwork(false);
    private Activity activity;

    /** The test networks come in as the build's extra loaders (ConfigProvider.getAdViews); a fresh engine per test. */
    @Before
    public void startEngine() {
        Map<Category, AdLoader> extra = new HashMap<>();
        extra.put(Category.SECONDARY, filling);
        extra.put(Category.PRIMARY, empty);
        AppConfigHolder.getInstance().config = new NoopOfflineNotice() {
            @Override
            public Map getAdLoaders() {
                return extra;
            }
        };
        // Cleared before start, so the singleton does not keep the previous test's engine and its
        // loaders.
        rewardedads.AdManager.Holder.INSTANCE.initialized = false;
        // blockingGet holds the test until initialization has finished, so the engine and its
        // config exist when placements writes into them.
        AdInitializer.start(RuntimeEnvironment.getApplication()).blockingGet();
        // Created without being started or resumed; it only serves as the Activity argument of
        // loadAd.
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    @After
    public void restoreConfig() {
        // Puts back a plain config, so the scripted loaders do not leak into other tests that
        // share the holder.
        AppConfigHolder.getInstance().config = new NoopOfflineNotice();
    }

    /** Remote ad config for the slot "" (slot ids are hidden strings, "" at run time): one group of these units. */
    private void placements(String units, String placementExtra, String mapsExtra) {
        // Gson parses leniently here, accepting single quotes and unquoted names. Example: units
        // "{platform:'SECONDARY',unitId:'s'}", placementExtra "" and mapsExtra ",boundMap:{}"
        // yield
        // {valMap:{'':{valueFlows:[{valueEntities:[{platform:'SECONDARY',unitId:'s'}]}]}},boundMap:{}},
        // which is one slot with one group holding one unit.
        String json = "{valMap:{'':{valueFlows:[{valueEntities:[" + units + "]}]" + placementExtra + "}}" + mapsExtra + "}";
        ConfigProvider provider = (ConfigProvider) rewardedads.AdManager.Holder.INSTANCE.engine.config;
        // Replaces the maps on the live engine, so this call must follow startEngine and come
        // before load.
        provider.configMaps = new Gson().fromJson(json, ConfigProvider.ConfigMaps.class);
    }

    private TestObserver<ActivityAdPresenter> load() {
        // test() subscribes at once, and idling the main looper afterwards runs whatever the
        // engine posted there, so the observer holds its final value or error before any
        // assertion.
        TestObserver<ActivityAdPresenter> observer = rewardedads.AdManager.Holder.INSTANCE.loadAd(activity, "", false).test();
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    @Test
    public void waterfallTriesTheNextUnitAfterANoFillAndStopsAtTheFirstFill() {
        // Pangle (the SDK stand-in) answers no fill, the second unit fills, the third is never asked
        placements("{platform:'PANGLE',unitId:'p'},{platform:'SECONDARY',unitId:'s'},{platform:'PRIMARY',unitId:'x'}", "", ",boundMap:{}");
        // The first unit's failure moves the waterfall on to SECONDARY, which fills; empty.loads
        // staying 0 shows the third unit was never asked.
        load().assertValue(ad -> ad instanceof RewardedActivityHandler).assertComplete();
        assertEquals(1, filling.loads);
        assertEquals(0, empty.loads);
    }

    @Test
    public void waterfallWhereEveryUnitFailsEndsInOneError() {
        placements("{platform:'PANGLE',unitId:'p'},{platform:'PRIMARY',unitId:'x'}", "", ",boundMap:{}");
        // Both failures end in a single NoSuchElementException with no value; empty.loads of 1
        // shows PRIMARY was still tried after the first unit failed.
        load().assertError(NoSuchElementException.class).assertNoValues();
        assertEquals(1, empty.loads);
    }

    @Test
    public void waterfallSkipsAUnitWhoseNetworkReachedItsDailyFloor() throws Exception {
        // "today" of the framework (DateUtils) is Robolectric's clock; the counters are stamped with the wall clock
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        UsageRepository usage = rewardedads.AdManager.Holder.INSTANCE.engine.loader;
        // both preference keys are hidden strings ("" at run time, one key for both): give them two names here
        for (String key : new String[] {"usageKey", "timestampKey"}) {
            // getField sees only public fields; writing two distinct names keeps the counters and
            // their timestamp under separate preference keys.
            Field field = UsageRepository.class.getField(key);
            field.setAccessible(true);
            field.set(usage, key);
        }
        // The four bound values line up with the UsageType slots: START 1, FAIL 99, FINISH 99,
        // CLOSE 99. A single START today therefore meets SECONDARY's START bound of 1.
        placements("{platform:'SECONDARY',unitId:'s'},{platform:'PRIMARY',unitId:'x'}", "",
                ",boundMap:{SECONDARY:{values:[1,99,99,99]}}");
        // First load: SECONDARY fills (filling.loads becomes 1), and a START is recorded for it.
        load().assertComplete();
        ((ExecutorService) usage.executor).submit(() -> { }).get(); // the START count is written there
        // one START today reaches SECONDARY's floor: it is skipped, and PRIMARY answers no fill
        load().assertError(NoSuchElementException.class);
        // filling.loads still at 1 proves SECONDARY was skipped before being asked, not asked and
        // refused.
        assertEquals(1, filling.loads);
        assertEquals(1, empty.loads);
    }

    @Test
    public void frequencyCapRefusesTheSlotPastItsCountUntilTheGapIsOver() {
        // A count of 2 over 1 minute lets two loads through, so the third is refused with
        // AdFailure before any network is asked, which filling.loads staying at 2 confirms.
        placements("{platform:'SECONDARY',unitId:'s'}", "", ",boundMap:{},fastBoundMap:{count:2,minutes:1,afterMinutes:1}");
        load().assertComplete();
        load().assertComplete();
        load().assertError(AdFailure.class);
        assertEquals(2, filling.loads);

        // the engine stamps loads with the wall clock: let the two loads lie 61 s back
        rewardedads.AdManager.Holder.INSTANCE.engine.loader.timestamps.replaceAll(stamp -> stamp - 61_000L);
        load().assertComplete();
        assertEquals(3, filling.loads);
    }

    @Test
    public void cachedAdIsReusedUntilItExpiresOrIsShown() {
        // With temp set to 20 minutes, a loaded ad is kept for reuse: the second load returns the
        // same instance and asks no network.
        placements("{platform:'SECONDARY',unitId:'s'}", ",temp:{id:7,minutes:20}", ",boundMap:{}");
        ActivityAdPresenter first = load().values().get(0);
        assertSame(first, load().values().get(0));
        assertEquals(1, filling.loads);

        // Advancing the clock 21 minutes, past the 20-minute limit, stops the cached ad from being
        // reused, so the next load fetches a fresh one.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(21));
        ActivityAdPresenter second = load().values().get(0);
        assertNotSame(first, second);
        assertEquals(2, filling.loads);

        // Showing the ad, with a listener that does nothing, takes it out of reuse: the following
        // load returns a new instance and filling.loads becomes 3.
        second.show(activity, new DismissListener() {
            @Override public void onStateChanged(boolean isVisible) { }
            @Override public void onError(int code, String message) { }
            @Override public void onDismiss() { }
        });
        assertNotSame(second, load().values().get(0));
        assertEquals(3, filling.loads);
    }
}
