/*
 * Runs one interstitial load through the app's ad engine and checks the error item it logs. The
 * app config is swapped so that the engine takes a network which fails at once. The engine is
 * initialized again with that network, and its config is given one unit on it. The test then
 * filters the logger's pending items for the single ad error.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ads.cache.AdCallback;
import ads.cache.AdManager;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.BaseAdPresenter;
import ads.ui.Category;
import ads.ui.ViewAdPresenter;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import app.graphics.decode.AdLoadResultCallback;
import app.model.EventPayload;
import app.thread.EventLogger;
import appconfig.AppConfigHolder;
import com.google.gson.Gson;
import image.config.ConfigProvider;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import notice.NoopOfflineNotice;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rewardedads.AdInitializer;
import rewardedads.AdLoader;

/** The app's ad engine reports its events to the event logger as the report items. */
@RunWith(RobolectricTestRunner.class)
public class AdReportListenerTest {

    /** Test-only network whose interstitial load answers no fill at once. */
    static final class NoFillNetwork implements AdLoader {
        @Override
        public Single<ActivityAdPresenter> loadInterstitial(Activity a, AdItem item, AdCallback<ActivityAdPresenter> cb) {
            // The failure goes through AdLoadResultCallback with code "3" and message "no fill".
            // That message is what the logged value carries.
            return Single.create(emitter -> new AdLoadResultCallback(emitter, cb).onFailed("3", "no fill"));
        }

        /**
         * Only the interstitial load is used here. The other formats return null and are never
         * called.
         */
        @Override public void initialize(Context c) { }
        @Override public Single<ActivityAdPresenter> loadAppOpenAd(Activity a, AdItem i, AdCallback<ActivityAdPresenter> c) { return null; }
        @Override public Single<ViewAdPresenter> loadBannerAd(Activity a, AdItem i, ViewGroup v, AdCallback<ViewAdPresenter> c) { return null; }
        @Override public Single<BaseAdPresenter> loadRewardedAd(Activity a, AdItem i, AdCallback<BaseAdPresenter> c) { return null; }
        @Override public Single<ViewAdPresenter> loadNativeAd(Activity a, AdItem i, AdManager m, AdCallback<ViewAdPresenter> c) { return null; }
    }

    @After
    public void restoreConfig() {
        // The default config is put back, so later tests do not get the no-fill network.
        AppConfigHolder.getInstance().config = new NoopOfflineNotice();
    }

    @Test
    public void loadFailureIsLoggedAsAnErrorItem() {
        // The network is registered under PRIMARY, the platform that the unit below names.
        Map<Category, AdLoader> extra = Collections.singletonMap(Category.PRIMARY, new NoFillNetwork());
        AppConfigHolder.getInstance().config = new NoopOfflineNotice() {
            @Override
            public Map getAdLoaders() {
                return extra;
            }
        };
        // Clearing the flag makes start initialize again, so the engine picks up the loaders from
        // the swapped config.
        rewardedads.AdManager.Holder.INSTANCE.initialized = false;
        // blockingGet waits until initialization has finished before the config maps are replaced.
        AdInitializer.start(RuntimeEnvironment.getApplication()).blockingGet();
        // slot ids are hidden strings ("" at run time): one unit on the test network for the slot ""
        ((ConfigProvider) rewardedads.AdManager.Holder.INSTANCE.engine.config).configMaps = new Gson().fromJson(
                "{valMap:{'':{valueFlows:[{valueEntities:[{platform:'PRIMARY',unitId:'x'}]}]}},boundMap:{}}",
                ConfigProvider.ConfigMaps.class);
        EventLogger.getInstance().getPending();

        // The activity is built but not created. The load uses it only as a handle.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        rewardedads.AdManager.Holder.INSTANCE.loadAd(activity, "", false).test();
        // Idling the main looper lets the load's queued steps finish and the failure be logged
        // before the items are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<EventPayload> errors = new ArrayList<>();
        for (EventPayload payload : EventLogger.getInstance().getPending()) {
            if ("ad error".equals(payload.getTask())) {
                errors.add(payload);
            }
        }
        assertEquals(1, errors.size());
        EventPayload error = errors.get(0);
        assertEquals("ad", error.getType());
        assertEquals("false", error.getAlias()); // a load failure, not a show failure
        // The extra type is 0 for this load failure.
        assertEquals(0, error.getExtraType());
        // The value is a JSON object holding the failure message passed by NoFillNetwork.
        assertEquals("{\"error\":\"no fill\"}", error.getValue());
    }
}
