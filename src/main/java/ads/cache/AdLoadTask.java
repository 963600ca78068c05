/*
 * Handles one ad unit's load attempt created in AdManager.loadAd: start stamps the timing and the
 * item's label, onResult caches the ad and attaches an AdDismissListener, and onFailure reports
 * the error. start must run before onResult, because the elapsed load time is measured from the
 * timestamp start sets. Each stage records its UsageType through the provider by subscribing
 * without waiting.
 */
package ads.cache;

import java.util.Map;

import app.config.ExpiringId;
import app.config.PlacementConfig;
import ads.AdListener;
import ads.ui.AdItem;
import ads.ui.Category;
import errors.LoadError;
import usage.UsageType;
import wrappers.AdCallbackWrapper;
import wrappers.DismissPolicy;

import rewardedads.RewardCallback;

/**
 * Callback for a single ad load: reports start, success and failure to the
 * manager's event listener and caches the loaded ad.
 */
public class AdLoadTask implements AdCallback {

    public final AdManager manager;
    public final AdItem session;
    public final AdManager.CachedTimestamp timing;
    public final AdProvider providerFactory;
    public final Category adUnit;
    public final PlacementConfig configSource;
    public final DismissPolicy executor;

    public AdLoadTask(AdManager manager, AdItem id, AdManager.CachedTimestamp timing, AdProvider backup, Category tag, PlacementConfig desc, DismissPolicy executor) {
        this.manager = manager;
        this.session = id;
        this.timing = timing;
        this.providerFactory = backup;
        this.adUnit = tag;
        this.configSource = desc;
        this.executor = executor;
    }

    public void onResult(Object result) {
        final AdListener value = (AdListener) result;
        // Elapsed milliseconds since start; a start at 1000 and a result at 1450 give 450 for the
        // playback update.
        final long eventTime = System.currentTimeMillis() - timing.timestamp;

        final AdItem.FileRef listener = value.getAdInfo();
        final ExpiringId callbackKey = configSource.getTemp();
        RewardCallback callback = (RewardCallback) value;
        callback.dispose();

        // 分别将index和ad存入缓存
        final SettingsCache settingsCache = manager.settingsCache;
        // Keyed by the Integer id, so AdManager.loadAd finds and reuses it until the key's minute
        // lifetime passes; without an expiring id the ad is not cached.
        if (callbackKey != null) {
            ((Map) settingsCache.storage).put(callbackKey.getId(), callback);
        }

        // AdManager.loadAd passes a null policy here.
        value.setCallback(new AdCallbackWrapper(new AdDismissListener(this, callbackKey, listener), executor));

        manager.eventSink.onPlaybackUpdate(session, listener, false, eventTime);
    }

    public void start() {
        AdItem temp = this.session;
        timing.timestamp = System.currentTimeMillis();
        // The label is the unit id followed by the start time, e.g. unit "u1" at 1700 gives
        // "u1"1700 as "u11700".
        temp.label = this.timing.key + this.timing.timestamp;

        manager.eventSink.onAdDismissed(this.session);

        providerFactory.loadAd(this.adUnit, UsageType.START).subscribe();
    }

    public void onFailure(LoadError err) {
        // Sent with false; AdDismissListener.onMessage uses the same sink method with true.
        manager.eventSink.onAdClicked(this.session, false, err.title, err.message);
        providerFactory.loadAd(this.adUnit, UsageType.FAIL).subscribe();
    }

}
