package ads.cache;

import app.config.FrequencyCap;
import app.config.ScoreVector;
import ads.ui.Category;
import reactive.Deferred;
import snapshot.AdSnapshot;
import tracking.AdEvent;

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
    Deferred<ScoreVector> createAdapter(Category adConfig);

    /**
     * Returns a task that records the given event for a category.
     */
    Deferred<AdSnapshot> loadAd(Category adConfig, AdEvent action);
}
