/*
 * Holds the single ad manager state that AdInitializer fills, and hands ad loads to the built
 * engine or, when immediate, to a presenter that shows nothing.
 */
package rewardedads;

import adevents.AdEventSink;

import ads.cache.InterstitialPresenterFactory;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdDataSource;
import ads.ui.AdEventListener;
import ads.ui.Category;

import android.app.Activity;

import io.reactivex.rxjava3.core.Single;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 提供了广告初始化和加载相关功能
 */
public class AdManager {

    public boolean initialized = false;
    public Map<Category, AdLoader> adapters;
    /**
     * Null until AdInitializer finishes, so loadAd with immediate false needs that first.
     */
    public ads.cache.AdManager engine;
    public AdEventListener task;

    private AdManager() {
    }

    public Single<ActivityAdPresenter> loadAd(Activity activity, String resultMap, boolean immediate) {
        // The immediate path never touches engine, so it works before initialization.
        if (immediate) {
            RewardedActivityHandler adPresenter = new RewardedActivityHandler(new AdEventSink());
            Single<ActivityAdPresenter> result = Single.just(adPresenter);
            return result;
        } else {
            return this.engine.loadAd(resultMap, new InterstitialPresenterFactory(this.engine, activity));
        }
    }

    public static class Holder {
        public static final AdManager INSTANCE = new AdManager();
    }

    public static class Config {
        public AdEventListener loader;
        /**
         * Starts empty; only categories added here get built-in loaders.
         */
        public Set<Category> supportedKeys = new HashSet<>();
        public AdDataSource result;
    }
}
