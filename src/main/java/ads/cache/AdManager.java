package ads.cache;

import analytics.cloud.CloudBridgeManager;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.maps.bridge.MapHelper;
import app.config.AdUnit;
import app.config.EntityGroup;
import app.config.ExpiringId;
import app.config.FeatureFlags;
import app.config.FrequencyCap;
import app.config.PlacementConfig;
import app.config.ScoreVector;
import ads.api.AdLoadResult;
import ads.ui.AdDataSource;
import ads.ui.AdEventListener;
import ads.ui.AdItem;
import ads.ui.Category;
import blocking.BlockingObserver;
import delays.DelayedTask;
import errors.AdFailure;
import failures.ExceptionUtils;
import functions.Defaults;
import handles.Handle;
import json.JsonCodec;
import json.JsonCodecBuilder;
import reactive.Deferred;
import results.FailedResult;
import results.ScheduledResult;
import results.TimedResult;
import results.ValueDeferred;
import tasks.CallbackTask;
import tasks.CompositeTask;
import tasks.ExecutorEntry;
import tracking.FlaggedLookup;

import rewardedads.AdLoader;
import rewardedads.RewardCallback;

public class AdManager {

    /**
     * Start time of a single ad load, together with the ad unit id it belongs to.
     */
    public static class CachedTimestamp {

        /** Ad unit id the timestamp is recorded for. */
        public final String key;

        /** Epoch milliseconds at which loading started. */
        public long timestamp;

        public CachedTimestamp(String key) {
            this.key = key;
        }
    }

    /** Source of the placement configuration. */
    public final AdDataSource config;

    /** Receives the ad lifecycle events. */
    public final AdEventListener eventSink;

    /** Ad loader for each category. */
    public final Map<Category, AdLoader> providers;

    /** Usage store used to check availability and scores. */
    public final UsageRepository loader;

    /** Cache of loaded ads, keyed by their expiring id. */
    public final SettingsCache settingsCache;

    public AdManager(Context context, Map<Category, AdLoader> providers, AdDataSource config, AdEventListener eventSink) {
        this.providers = providers;

        if (config == null) {
            config = new MapHelper();
        }
        this.config = config;
        this.eventSink = eventSink;

        this.settingsCache = new SettingsCache(0);

        JsonCodecBuilder codecBuilder = new JsonCodecBuilder();
        codecBuilder.prettyPrint = true;
        JsonCodec codec = codecBuilder.build();
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        this.loader = new UsageRepository(context, codec, executorService);
    }

    public final <AD extends AdLoadResult & RewardCallback> Deferred<AD> loadAd(String slot, final AdFactory<AD> adFactory) {
        final Map<String, PlacementConfig> adSlots = config.getListeners();
        final FrequencyCap frequency = config.getAdListener();
        Deferred fail;
        final PlacementConfig configSource = adSlots.get(slot);
        if (configSource == null) {
            fail = new FailedResult<>(new Defaults.ConstantCallable<>(new AdFailure()));
        } else if (configSource.isChannelUserOnly() && !config.isEnabled()) {
            eventSink.onAdShown(new AdItem(slot, ""));
            fail = new FailedResult<>(new Defaults.ConstantCallable<>(new AdFailure()));
        } else {
            final SettingsCache cache = settingsCache;
            final ExpiringId cacheKey = configSource.getTemp();
            RewardCallback cachedResult;
            if (cacheKey != null) {
                int id = cacheKey.getId();
                long maxAge = cacheKey.getExpiryMinutes() * 1000L * 60L;
                cachedResult = (RewardCallback) ((Map) cache.storage).get(id);
                // a cached ad older than the key's lifetime is not reused
                if (cachedResult == null || SystemClock.elapsedRealtime() - cachedResult.getLoadedAt() > maxAge) {
                    cachedResult = null;
                }
            } else {
                cachedResult = null;
            }
            AD prefetched = adFactory.castResult(cachedResult);

            if (prefetched != null) {
                prefetched.show(null);
                eventSink.onRequestError(CloudBridgeManager.decodeBase64(""));
                fail = new ValueDeferred<>(prefetched);
            } else {
                // pick one group at random, by its weight or by an even share
                final int[] weights = configSource.getWeights();
                final EntityGroup[] groups = configSource.getGroups();
                EntityGroup picked = null;
                if (groups != null) {
                    int evenShare = 100 / groups.length;
                    int roll = new Random().nextInt(100);
                    int cumulative = 0;
                    for (int i = 0; i < groups.length; i++) {
                        cumulative += weights != null && i < weights.length ? weights[i] : evenShare;
                        if (cumulative > roll) {
                            picked = groups[i];
                            break;
                        }
                    }
                }
                if (picked == null || picked.getValueEntities() == null) {
                    fail = new FailedResult<>(new Defaults.ConstantCallable<>(new AdFailure()));
                } else {
                    final FeatureFlags featureFlags = configSource.getBoundEnable();
                    AdProvider reader = featureFlags == null
                            ? loader
                            : new FlaggedLookup(loader, featureFlags);

                    final boolean available = reader.isAvailable(frequency);
                    if (available) {
                        this.eventSink.onProgress(null, -1);
                        fail = new FailedResult<>(new Defaults.ConstantCallable<>(new AdFailure()));
                    } else {
                        ArrayList schedulables = new ArrayList<>();
                        for (AdUnit variant : picked.getValueEntities()) {
                            final String adId = variant.getUnitId();
                            final Category key = variant.getPlatform();
                            final AdLoader provider = providers.get(key);
                            if (provider != null) {
                                AdItem adItem = new AdItem(slot, adId);
                                adItem.adConfig = key;
                                adItem.locked = variant.isAutoSizeHeight();
                                adItem.weight = variant.getMediaClickableChange();

                                // Blocks until the current score vector for this category is available.
                                Deferred<ScoreVector> priceTask = reader.createAdapter(key);
                                BlockingObserver observer = new BlockingObserver<>();
                                priceTask.subscribe(observer);
                                if (observer.getCount() != 0L) {
                                    try {
                                        observer.await();
                                    } catch (InterruptedException e) {
                                        observer.cancelled = true;
                                        Handle upstream = observer.upstream;
                                        if (upstream != null) {
                                            upstream.cancel();
                                        }
                                        throw ExceptionUtils.wrap(e);
                                    }
                                }
                                Throwable error = observer.error;
                                if (error != null) {
                                    throw ExceptionUtils.wrap(error);
                                }
                                final ScoreVector price = (ScoreVector) observer.value;
                                final ScoreVector floor = (ScoreVector) config.getRequests().get(key);
                                int score = price.score(floor);

                                if (score > 0) {
                                    ComponentBundle bundle = new ComponentBundle(this, adItem, score);
                                    CallbackTask<ComponentBundle> task = new CallbackTask<>(bundle);
                                    schedulables.add(new ExecutorEntry(task, Defaults.MAIN));
                                } else {
                                    final CachedTimestamp timing = new CachedTimestamp(adId);

                                    AdLoadTask loadTask = new AdLoadTask(this, adItem, timing, reader, key, configSource, null);
                                    Deferred<AD> creation = adFactory.createPresenter(provider, adItem, loadTask);
                                    final Deferred<AD> condition = creation;
                                    TimedResult caching = new TimedResult<>(condition, WidgetType.DEFAULT);
                                    schedulables.add(new ScheduledResult(caching, Defaults.MAIN));
                                }
                            }
                        }
                        CompositeTask compositeTask = new CompositeTask<>(schedulables);
                        fail = new DelayedTask<>(compositeTask, 0L, null);
                    }
                }
            }
        }
        return fail;
    }

    /**
     * Maps an opaque SDK ad result into a typed manager-side payload.
     *
     * @param <AD> concrete ad type delivered to the user callback
     */
    public interface AdFactory<AD> {
        /**
         * Returns {@code ad} coerced to {@code AD}. Return {@code null} when
         * the object does not match the expected type.
         */
        AD castResult(RewardCallback ad);

        /**
         * Kick off loading of the provided {@link AdItem}.
         *
         * @param provider the SDK facade responsible for this ad type
         * @param adItem   the ad description
         * @param callback callback that will receive lifecycle events
         * @return the pending load
         */
        Deferred<AD> createPresenter(AdLoader provider, AdItem adItem, AdCallback<AD> callback);
    }

    /**
     * Error that wraps a cause and appends the cause's message to a fixed prefix.
     */
    public static class AdInitError extends LinkageError {
        public AdInitError(Throwable cause) {
            super(CloudBridgeManager.decodeBase64("") + cause.getMessage(), cause);
        }
    }
}
