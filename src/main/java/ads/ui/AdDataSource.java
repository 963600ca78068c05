/*
 * Supplies ad setup: an enabled flag, a frequency cap, placement configs keyed by string, loaders
 * and score vectors keyed by Category, and image loading.
 */
package ads.ui;

import android.widget.ImageView;
import app.config.FrequencyCap;
import app.config.PlacementConfig;
import app.config.ScoreVector;
import rewardedads.AdLoader;

import java.util.Map;

public interface AdDataSource {

    boolean isEnabled();

    FrequencyCap getAdListener();

    Map<String, PlacementConfig> getListeners();

    Map<Category, AdLoader> getAdViews();

    Map<Category, ScoreVector> getRequests();

    void loadImage(String imageUrl, ImageView goBackView);
}
