/*
 * Shows that the ad engine has no interstitial placement until a remote config is cached and
 * loaded, and has one afterwards. The same load is observed before and after the cache is applied.
 * The error type tells the two outcomes apart.
 */
package app.popup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;

import device.util.Prefs;
import errors.AdFailure;
import io.reactivex.rxjava3.observers.TestObserver;
import localapi.LocalApiServer;
import rewardedads.AdManager;

import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad placements of the remote configuration reach the ad engine: a config cached by an earlier
 * fetch (here the replacement server's own answer) is applied on start, and a served placement then
 * runs its waterfall over the SDK stand-ins, which answer no fill.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @Test
    public void cachedConfigGivesTheAdEngineItsPlacements() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Before any config, the load fails at once with AdFailure.
        AdManager.Holder.INSTANCE.loadAd(activity, "interstitial", false).test().assertError(AdFailure.class);

        // The server's config is stored under the manager's preference key, in the form
        // loadCachedConfig reads back.
        Prefs.putString(RemoteConfigManager.PREF_KEY, new Gson().toJson(LocalApiServer.config()));
        RemoteConfigManager.getInstance().loadCachedConfig();
        TestObserver<?> load = AdManager.Holder.INSTANCE.loadAd(activity, "interstitial", false).test();
        // Idling the main looper lets the waterfall's queued steps run before the outcome is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The error changes from AdFailure to NoSuchElementException. So the placement was now
        // found, and the load went on to run its units.
        load.assertError(NoSuchElementException.class);
    }
}
