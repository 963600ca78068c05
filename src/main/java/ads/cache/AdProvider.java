package ads.cache;

import app.config.FrequencyCap;
import app.config.ScoreVector;
import ads.ui.Category;
import io.reactivex.rxjava3.core.Single;
import usage.UsageType;

/**
 * Surface over the look-ups the manager needs for a category.
 */
public interface AdProvider {

    /**
     * Returns {@code true} when no ad should be requested under the given
     * frequency cap.
     */
    boolean isAvailable(FrequencyCap interval);

    /** Fetch the current score vector for a category. */
    Single<ScoreVector> createAdapter(Category adConfig);

    /**
     * Returns a task that records the given event for a category.
     */
    Single<?> loadAd(Category adConfig, UsageType action);
}
