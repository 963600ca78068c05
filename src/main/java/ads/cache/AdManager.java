package ads.cache;

import text.Strings;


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
import ads.AdListener;
import ads.ui.AdDataSource;
import ads.ui.AdEventListener;
import ads.ui.AdItem;
import ads.ui.Category;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import errors.AdFailure;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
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

        GsonBuilder codecBuilder = new GsonBuilder();
        codecBuilder.setPrettyPrinting();
        Gson codec = codecBuilder.create();
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        this.loader = new UsageRepository(context, codec, executorService);
    }

    public final <AD extends AdListener & RewardCallback> Single<AD> loadAd(String slot, final AdFactory<AD> adFactory) {
        final Map<String, PlacementConfig> adSlots = config.getListeners();
        final FrequencyCap frequency = config.getAdListener();
        Single fail;
        final PlacementConfig configSource = adSlots.get(slot);
        if (configSource == null) {
            fail = Single.error(new AdFailure());
        } else if (configSource.isChannelUserOnly() && !config.isEnabled()) {
            eventSink.onAdShown(new AdItem(slot, ""));
            fail = Single.error(new AdFailure());
        } else {
            final SettingsCache cache = settingsCache;
            final ExpiringId cacheKey = configSource.getTemp();
            RewardCallback cachedResult;
            if (cacheKey != null) {
                int id = cacheKey.getId();
                long maxAge = cacheKey.getMinutes() * 1000L * 60L;
                cachedResult = (RewardCallback) ((Map) cache.storage).get(id);
                // a cached ad older than the key's lifetime is not reused
                if (cachedResult == null || SystemClock.elapsedRealtime() - cachedResult.getTimeoutMs() > maxAge) {
                    cachedResult = null;
                }
            } else {
                cachedResult = null;
            }
            AD prefetched = adFactory.castResult(cachedResult);

            if (prefetched != null) {
                prefetched.setTarget(null);
                eventSink.onRequestError(Strings.decode(""));
                fail = Single.just(prefetched);
            } else {
                // pick one group at random, by its weight or by an even share
                final int[] weights = configSource.getWeights();
                final EntityGroup[] groups = configSource.getValueFlows();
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
                    fail = Single.error(new AdFailure());
                } else {
                    final FeatureFlags featureFlags = configSource.getBoundEnable();
                    AdProvider reader = featureFlags == null
                            ? loader
                            : new FlaggedLookup(loader, featureFlags);

                    final boolean available = reader.isAvailable(frequency);
                    if (available) {
                        this.eventSink.onProgress(null, -1);
                        fail = Single.error(new AdFailure());
                    } else {
                        ArrayList<Maybe<AD>> schedulables = new ArrayList<>();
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
                                Single<ScoreVector> priceTask = reader.createAdapter(key);
                                final ScoreVector price = priceTask.blockingGet();
                                final ScoreVector floor = (ScoreVector) config.getRequests().get(key);
                                int score = price.score(floor);

                                if (score > 0) {
                                    ComponentBundle bundle = new ComponentBundle(this, adItem, score);
                                    // reports the skipped unit and completes empty
                                    schedulables.add(Maybe.<AD>fromCallable(bundle).onErrorComplete());
                                } else {
                                    final CachedTimestamp timing = new CachedTimestamp(adId);

                                    AdLoadTask loadTask = new AdLoadTask(this, adItem, timing, reader, key, configSource, null);
                                    Single<AD> creation = adFactory.createPresenter(provider, adItem, loadTask);
                                    final Single<AD> condition = creation;
                                    // a failed unit completes empty, so the next one is tried
                                    schedulables.add(condition.toMaybe().onErrorComplete());
                                }
                            }
                        }
                        // the units load one after another; the first loaded ad wins
                        fail = Maybe.concat(schedulables).firstOrError();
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
        Single<AD> createPresenter(AdLoader provider, AdItem adItem, AdCallback<AD> callback);
    }

    /**
     * Error that wraps a cause and appends the cause's message to a fixed prefix.
     */
    public static class AdInitError extends LinkageError {
        public AdInitError(Throwable cause) {
            super(Strings.decode("") + cause.getMessage(), cause);
        }
    }
}
