/*
 * Presents an ad without drawing anything: showing it only marks its event sink as shown and
 * notifies it.
 */
package rewardedads;

import adevents.AdEventSink;

import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;

import android.app.Activity;

public class RewardedActivityHandler extends ActivityAdPresenter {

    public final AdEventSink initializer;

    public RewardedActivityHandler(AdEventSink initializer) {
        super(initializer);
        this.initializer = initializer;
    }

    @Override
    public void displayOn(Activity activity) {
        // The activity is ignored; shown is set before notifyShown runs.
        initializer.setShown(true);
        initializer.notifyShown();
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        return new AdItem.FileRef(null);
    }
}
