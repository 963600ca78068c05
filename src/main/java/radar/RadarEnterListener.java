/*
 * Forwards a lock-card tap on the weather page. The boolean chooses between the radar activity,
 * launched with the page's coordinates text, and the subscribe page. Both launches use
 * requireContext, so the fragment must be attached when the callback fires.
 */
package radar;

import android.content.Intent;

import app.forecast.WeatherFragment;
import app.ui.widget.LockableCard;
import app.ui2.InterstitialAdActivity;

import com.valremex.forecast.weather.properties.RadarMinutia;
import com.valremex.forecast.weather.properties.SubscribeActivityPage;

/** Tap on the radar card: opens the radar page when unlocked, else the subscribe page. */
public final class RadarEnterListener implements LockableCard.EnterCallback {
    public final WeatherFragment fragment;

    public RadarEnterListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnter(boolean isVisible) {
        if (isVisible) {
            Intent intent = new Intent(fragment.requireContext(), RadarMinutia.class);
            // The coordinates go under InterstitialAdActivity's URL key, so the receiving activity
            // finds them there.
            intent.putExtra(InterstitialAdActivity.EXTRA_URL, fragment.coordinatesText);
            fragment.startActivity(intent);
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), SubscribeActivityPage.class));
        }
    }
}
