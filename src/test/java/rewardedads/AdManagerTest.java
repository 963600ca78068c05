/*
 * Loads an ad through the AdManager singleton with an empty id, blocks for the result, shows it on
 * a plain activity and records each listener callback in a string. The expected trace shows the ad
 * reporting itself visible and then dismissed at once, with no error, so a caller waiting on
 * onDismiss can go on.
 */
package rewardedads;

import static org.junit.Assert.assertEquals;

import ads.ui.ActivityAdPresenter;
import ads.ui.DismissListener;
import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void offlineAdDrawsNothingAndLetsTheCallerGoOn() {
        // The activity is only built, not set up, so show runs on an activity that was never
        // created.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        StringBuilder events = new StringBuilder();
        // blockingGet waits on the test thread until the load emits its presenter.
        ActivityAdPresenter ad = AdManager.Holder.INSTANCE.loadAd(activity, "", true).blockingGet();
        ad.show(activity, new DismissListener() {
            @Override public void onStateChanged(boolean isVisible) { events.append("shown ").append(isVisible).append(';'); }
            @Override public void onError(int code, String message) { events.append("error;"); }
            @Override public void onDismiss() { events.append("dismissed;"); }
        });
        assertEquals("shown true;dismissed;", events.toString());
    }
}
