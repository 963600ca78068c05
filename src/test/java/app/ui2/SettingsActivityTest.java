/*
 * Drives ConfigActivityPage under Robolectric and checks the side effects of clicks made through
 * its view binding. The test object subscribes itself to the default EventBus and collects each
 * PressureUnitChangeEvent into posted, so the broadcast a click sends can be counted after the bus
 * is released.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.marker.PressureUnitChangeEvent;
import app.util.SettingsStore;
import app.units.CommonUtils;
import com.valremex.forecast.weather.properties.ConfigActivityPage;
import databinding.ActivitySettingsBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings: choosing a unit stores it, marks the chosen option and tells the other screens. Units that
 * also refresh the notification (temperature, speed, distance) stop in WeatherNotifier on the hidden
 * service name (getSystemService("")).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Fills only while this object is registered on the bus. JUnit makes a new instance for each
     * test method, so the count always starts at zero.
     */
    public final List<Object> posted = new ArrayList<>();

    /**
     * EventBus finds this method by its annotation and parameter type. It must stay public, and
     * only PressureUnitChangeEvent posts reach it.
     */
    @Subscribe
    public void onMarker(PressureUnitChangeEvent marker) {
        posted.add(marker);
    }

    @Test
    public void choosingAPressureUnitStoresItAndPostsTheMarker() {
        ConfigActivityPage activity = Robolectric.buildActivity(ConfigActivityPage.class).setup().get();
        ActivitySettingsBinding binding = (ActivitySettingsBinding) activity.binding;
        // Registration comes after setup, so events posted while the activity is created are not
        // counted. The finally unregisters even if the click throws, which leaves the default bus
        // holding no reference to this test.
        EventBus.getDefault().register(this);
        try {
            binding.menuIcon.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // A single tap on menuIcon must store pressure index 2, select menuIcon, clear avatarIcon
        // and post exactly one marker.
        assertEquals(2, CommonUtils.getPressureUnitIndex());
        assertTrue(binding.menuIcon.isSelected());
        assertFalse(binding.avatarIcon.isSelected());
        assertEquals(1, posted.size());
    }

    @Test
    public void turningTheDailyPopupOffSaysForHowManyDays() {
        // The flag is set before the activity is built, so anything the page reads during setup
        // already sees it.
        SettingsStore.setFlag(true);
        ConfigActivityPage activity = Robolectric.buildActivity(ConfigActivityPage.class).setup().get();
        ((ActivitySettingsBinding) activity.binding).extraView.performClick();
        // The toast carries a custom view, so its text is read from a child found by resource id
        // rather than from the toast itself.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(2131231404);
        // The expected text is the format resource filled with 3, so the whole message is
        // compared, number included.
        assertEquals(activity.getString(2131755227, 3), toast.getText().toString());
    }
}
