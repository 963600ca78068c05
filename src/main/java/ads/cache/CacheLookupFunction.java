package ads.cache;

import app.config.ScoreVector;
import ads.ui.Category;
import io.reactivex.rxjava3.functions.Function;

/**
 * Parses a serialised usage map and returns the {@link ScoreVector} stored
 * for the configured {@link Category}; seeds a fresh one if absent.
 */
public final class CacheLookupFunction implements Function {

    public final UsageRepository store;
    public final Category key;

    public CacheLookupFunction(UsageRepository store, Category key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object apply(Object payload) {
        ScoreVector vec = (ScoreVector) store.parseUsageMap((String) payload).get(key);
        return vec == null ? new ScoreVector() : vec;
    }
}
