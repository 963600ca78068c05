/*
 * Wraps another AdProvider and forwards all three calls to it unchanged, returning its results as
 * they are; no method reads the flags field.
 */
package tracking;

import ads.cache.AdProvider;
import ads.ui.Category;
import app.config.FeatureFlags;
import app.config.FrequencyCap;
import app.config.ScoreVector;
import io.reactivex.rxjava3.core.Single;
import usage.UsageType;

/**
 * Usage look-ups of a placement that carries feature flags. What the flags switch is not known from
 * the code, so every look-up goes to the delegate.
 */
public class FlaggedLookup implements AdProvider {

    public final AdProvider delegate;
    public final FeatureFlags flags;

    /**
     * Neither argument is checked here; a null delegate fails on the first call.
     */
    public FlaggedLookup(AdProvider delegate, FeatureFlags flags) {
        this.delegate = delegate;
        this.flags = flags;
    }

    @Override
    public boolean isAvailable(FrequencyCap interval) {
        return delegate.isAvailable(interval);
    }

    @Override
    public Single<ScoreVector> createAdapter(Category adConfig) {
        return delegate.createAdapter(adConfig);
    }

    @Override
    public Single<?> loadAd(Category adConfig, UsageType action) {
        return delegate.loadAd(adConfig, action);
    }
}
