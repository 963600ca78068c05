/*
 * Routes the storm card's toggle on the weather page. True launches the storm map activity with
 * the page's latitude and longitude as extras; false launches the subscribe page. Both launches
 * need the fragment attached, since requireContext throws otherwise.
 */
package storm;

import android.content.Intent;

import app.forecast.WeatherFragment;
import app.radar.ui.MapSheetFragment;
import app.ui.EnterCardView;

import com.valremex.forecast.weather.properties.StormMinutia;
import com.valremex.forecast.weather.properties.SubscribeActivityPage;

/** Tap on the storm card: opens the storm map at the city when unlocked, else the subscribe page. */
public final class StormEnterListener implements EnterCardView.OnToggleListener {
    public final WeatherFragment fragment;

    public StormEnterListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean expanded) {
        if (expanded) {
            Intent intent = new Intent(fragment.requireContext(), StormMinutia.class);
            // The keys come from MapSheetFragment, so the receiver looks the values up under those
            // names.
            intent.putExtra(MapSheetFragment.KEY_LAT, fragment.latitude);
            intent.putExtra(MapSheetFragment.KEY_LNG, fragment.longitude);
            fragment.startActivity(intent);
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), SubscribeActivityPage.class));
        }
    }
}
