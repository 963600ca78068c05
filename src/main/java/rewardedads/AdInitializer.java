/*
 * Builds the ad engine or starts a rewarded-video load as the body of an RxJava Single, with mode
 * choosing the job. In mode 0 it fills the shared AdManager with a loader for each enabled
 * category plus any extra loaders from the data source, initializes each distinct loader, builds
 * the cache engine and emits TRUE. Any other mode sets up IronSource for an activity and leaves
 * emission to a load-result callback that holds the emitter. start wires mode 0 to the singleton
 * manager.
 */
package rewardedads;

import adevents.AdEventSink;

import app.graphics.decode.AdLoadResultCallback;

import ads.AdMobLoader;
import ads.AnythinkProvider;
import ads.IronSourceAdapter;
import ads.IronSourceAdapter.RewardedListener;
import ads.PangleAdapter;
import ads.cache.AdCallback;
import ads.ui.AdDataSource;
import ads.ui.AdEventListener;
import ads.ui.Category;

import image.config.ConfigProvider;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.goodweather.online.amazing.conversion.platform.IronSourceLifecycleObserver;
import com.ironsource.mediationsdk.IronSource;

import listeners.DefaultAdEventListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AdInitializer implements SingleOnSubscribe {

    /**
     * What the three Object fields hold depends on mode: for 0 the AdManager, its Config and a
     * Context; otherwise the IronSourceAdapter, an Activity and an AdCallback, which subscribe
     * casts back.
     */
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object context;

    public AdInitializer(Object target, Object payload, Object context, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Starts the ad engine from the Application: every built-in network, placements and floors from
     * ConfigProvider. Subscribe to the returned Single; it emits TRUE once the engine is built.
     */
    public static Single<Boolean> start(Context context) {
        AdManager.Config config = new AdManager.Config();
        Collections.addAll(config.supportedKeys, Category.ADMOB, Category.ADMOB_BANNER, Category.ANYTHINK,
                Category.PANGLE, Category.IRONSOURCE);
        config.result = new ConfigProvider();
        // This listener becomes the manager's task and is handed to the engine as its event
        // listener.
        config.loader = new app.report.AdReportListener(context.getApplicationContext());
        // Nothing is built until the Single is subscribed.
        return Single.create(new AdInitializer(AdManager.Holder.INSTANCE, config, context.getApplicationContext(), 0));
    }

    @Override
    public final void subscribe(SingleEmitter callback) {
        switch (mode) {
            case 0: {
                AdManager manager = (AdManager) target;
                AdManager.Config config = (AdManager.Config) payload;
                Context appContext = (Context) context;
                // Single.create runs subscribe again for each subscription, so once the engine
                // exists, later subscriptions just emit TRUE without rebuilding.
                if (manager.initialized) {
                    Boolean result = Boolean.TRUE;
                    callback.onSuccess(result);
                } else {
                    AdDataSource resultFactory;
                    // With a null config the manager keeps whatever task it already had, the data
                    // source is null and no built-in network is enabled.
                    if (config != null) {
                        manager.task = config.loader;
                        resultFactory = config.result;
                    } else {
                        resultFactory = null;
                    }

                    // A DefaultAdEventListener is used when no task was supplied, but it is not
                    // stored on the manager.
                    AdEventListener listener = manager.task == null ? new DefaultAdEventListener() : manager.task;
                    Set<Category> supportedKeys;
                    if (config == null) {
                        supportedKeys = Collections.emptySet();
                    } else {
                        supportedKeys = config.supportedKeys;
                    }
                    Map<Category, AdLoader> resultMap = null;
                    manager.adapters = new HashMap<>();
                    // One AdMobLoader serves both ADMOB and ADMOB_BANNER, so enabling both maps
                    // two categories to the same object.
                    AdMobLoader admob = new AdMobLoader();
                    Category admobCategory = Category.ADMOB;
                    if (supportedKeys.contains(admobCategory)) {
                        manager.adapters.put(admobCategory, admob);
                    }
                    Category admobBanner = Category.ADMOB_BANNER;
                    if (supportedKeys.contains(admobBanner)) {
                        manager.adapters.put(admobBanner, admob);
                    }
                    Category anythink = Category.ANYTHINK;
                    if (supportedKeys.contains(anythink)) {
                        AnythinkProvider anythinkProvider = new AnythinkProvider();
                        manager.adapters.put(anythink, anythinkProvider);
                    }
                    Category pangle = Category.PANGLE;
                    if (supportedKeys.contains(pangle)) {
                        PangleAdapter pangleAdapter = new PangleAdapter();
                        manager.adapters.put(pangle, pangleAdapter);
                    }
                    Category ironSource = Category.IRONSOURCE;
                    if (supportedKeys.contains(ironSource)) {
                        IronSourceAdapter ironSourceLoader = new IronSourceAdapter();
                        manager.adapters.put(ironSource, ironSourceLoader);
                    }

                    if (resultFactory != null) {
                        resultMap = resultFactory.getAdViews();
                    }

                    // Loaders from the data source are merged last, so for a category already
                    // filled above, putAll replaces the built-in loader; a null map adds nothing.
                    if (resultMap != null) {
                        manager.adapters.putAll(resultMap);
                    }

                    // Each distinct loader is initialized once, even if registered under several categories.
                    for (Iterator<AdLoader> iterator = new HashSet<>(manager.adapters.values()).iterator(); iterator.hasNext(); ) {
                        // The HashSet collapses repeated objects: with ADMOB and ADMOB_BANNER both
                        // enabled, the shared AdMob loader gets one initialize call.
                        AdLoader loader = iterator.next();
                        loader.initialize(appContext);
                    }

                    // The engine gets the same adapters map object the manager keeps, the data
                    // source, which may be null, and the chosen listener.
                    manager.engine = new ads.cache.AdManager(appContext, manager.adapters, resultFactory, listener);
                    // The flag is set only after the engine exists; if a loader's initialize
                    // throws, it stays false and a later subscription repeats the whole build.
                    manager.initialized = true;
                    Boolean result = Boolean.TRUE;
                    callback.onSuccess(result);
                }
                return;
            }
            default: {
                IronSourceAdapter ironSourceLoader = (IronSourceAdapter) target;
                Activity activity = (Activity) payload;
                AdCallback adCallback = (AdCallback) context;
                int priority = IronSourceAdapter.DEFAULT_VALUE;
                // A null adapter fails here, before any IronSource state is touched.
                Objects.requireNonNull(ironSourceLoader);
                // Only activities that are LifecycleOwners get the IronSource lifecycle observer;
                // others are initialized without one.
                if (activity instanceof LifecycleOwner) {
                    ((LifecycleOwner) activity).getLifecycle().addObserver(new IronSourceLifecycleObserver());
                }
                AdEventSink initializer = new AdEventSink();
                // The emitter goes into this callback; this branch never calls onSuccess itself,
                // so the Single finishes only when that callback is driven.
                AdLoadResultCallback loadResultCallback = new AdLoadResultCallback(callback, adCallback);
                RewardedListener rewardedListener = new RewardedListener(ironSourceLoader, initializer, loadResultCallback);
                // The listener is registered before init and load, so results of the load below
                // have a receiver.
                IronSource.setLevelPlayRewardedVideoManualListener(rewardedListener);
                // Init uses the adapter's appKey and only the rewarded-video unit.
                IronSource.init(activity, ironSourceLoader.appKey, IronSource.AD_UNIT.REWARDED_VIDEO);
                IronSource.loadRewardedVideo();
                return;
            }
        }
    }
}
