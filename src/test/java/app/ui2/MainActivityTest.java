/*
 * Drives the main screen by hand. create is expected to throw, and the controller then goes on
 * with start and visible, so the listeners set before the throw can still be tested. One test
 * opens the drawer through the menu icon. The other empties the city queue and checks the default
 * title after a new intent. Each test stops and destroys the controller at the end.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.core.view.GravityCompat;

import app.popup.DownloadQueue;

import java.util.concurrent.TimeUnit;

import com.valremex.forecast.weather.properties.EntranceActivityPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import R.MainDrawerBinding;

/**
 * The main screen's menu button opens the drawer, and a new intent with no saved city shows the default title.
 * The screen dies on create at a hidden colour (MainActivity.java:721), after its listeners are set.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuButtonOpensTheDrawer() {
        ActivityController<EntranceActivityPage> controller = Robolectric.buildActivity(EntranceActivityPage.class);
        // The controller still holds the activity after the throw, so start and visible run on the
        // same instance.
        assertThrows(RuntimeException.class, controller::create);
        controller.start().visible();
        MainDrawerBinding binding = (MainDrawerBinding) controller.get().binding;
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        binding.menuIcon.performClick();
        // One second of looper time lets the drawer's opening run before the frame is pushed on.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        binding.drawerLayout.computeScroll(); // the frame that Robolectric does not draw moves the drawer on
        ShadowLooper.idleMainLooper();
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        controller.stop().destroy(); // leaves the app's event bus as it found it
    }

    @Test
    public void newIntentWithNoSavedCityShowsTheDefaultTitle() {
        ActivityController<EntranceActivityPage> controller = Robolectric.buildActivity(EntranceActivityPage.class);
        assertThrows(RuntimeException.class, controller::create);
        controller.start().visible();
        // A fresh queue with its list emptied leaves no saved city.
        DownloadQueue.instance = null;
        DownloadQueue.getInstance().items.clear(); // every city, the located slot too, removed in the city manager

        // the pager is set up; the city read at its end dies on the hidden database name (MainActivity.java:935)
        assertThrows(IllegalArgumentException.class, () -> controller.newIntent(new Intent()));
        ShadowLooper.idleMainLooper();
        MainDrawerBinding binding = (MainDrawerBinding) controller.get().binding;
        // The title must equal the resource string fetched by its id, whatever that text is.
        assertEquals(controller.get().getString(2131755049), binding.titleText.getText().toString());
        controller.stop().destroy();
        // Cleared so later tests build their own queue.
        DownloadQueue.instance = null;
    }
}
