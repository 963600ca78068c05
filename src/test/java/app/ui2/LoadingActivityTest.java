/*
 * Runs the launcher screen through its two start paths and checks that both end on the main
 * screen. On first launch a MenuDialog asks for consent, and its button starts loading. After
 * LoadingFragment.DURATION the container holds an AdSession. After AdSession.END_DELAY the
 * launcher starts EntranceActivityPage with MainActivity.EXTRA_FLAG set and finishes. With
 * EXTRA_SHOW_SPLASH false the dialog never appears. Time moves only when the test idles the main
 * looper, so each step runs only once the clock has been advanced far enough.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.valremex.forecast.weather.properties.EntranceActivityPage;
import com.valremex.forecast.weather.properties.WelcomeActivityPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ads.session.AdSession;
import app.dialog.MenuDialog;
import loading.LoadingFragment;

/** The start: the launcher screen (with the app's own Application) leads to the main screen and closes. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Test
    public void firstLaunchAsksConsentThenLoadsAndOpensMainScreen() {
        ActivityController<WelcomeActivityPage> controller =
                Robolectric.buildActivity(WelcomeActivityPage.class).setup();
        WelcomeActivityPage splash = controller.get();
        // Idling runs the posted work that shows the consent dialog.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MenuDialog && dialog.isShowing());

        dialog.findViewById(com.valremex.forecast.weather.R.id.tv_update).performClick();
        // the loading page runs and hands over to the ad placeholder, which waits for an ad that never comes
        ShadowLooper.idleMainLooper(LoadingFragment.DURATION + 500, TimeUnit.MILLISECONDS);
        assertTrue(!dialog.isShowing() && container(splash) instanceof AdSession);
        // peek leaves any started intent in place for a later getNextStartedActivity; here none
        // has been started while the ad session waits.
        assertNull(Shadows.shadowOf(splash).peekNextStartedActivity());

        // Advancing by END_DELAY lets the ad session end its wait, and the launcher then starts
        // the main screen.
        ShadowLooper.idleMainLooper(AdSession.END_DELAY, TimeUnit.MILLISECONDS);
        assertOpensMainScreen(controller);
    }

    @Test
    public void launchWithoutSplashSkipsConsentAndOpensMainScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivityPage.class)
                .putExtra(LoadingActivity.EXTRA_SHOW_SPLASH, false);
        ActivityController<WelcomeActivityPage> controller =
                Robolectric.buildActivity(WelcomeActivityPage.class, intent).setup();
        WelcomeActivityPage splash = controller.get();
        // The extra 500 ms carries the loading page past its end, as in the first test.
        ShadowLooper.idleMainLooper(LoadingFragment.DURATION + 500, TimeUnit.MILLISECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(container(splash) instanceof AdSession);

        ShadowLooper.idleMainLooper(AdSession.END_DELAY, TimeUnit.MILLISECONDS);
        assertOpensMainScreen(controller);
    }

    private static Object container(LoadingActivity splash) {
        // Looks up the fragment in the launcher's container by its id; once loading is over this
        // is the ad session.
        return splash.getSupportFragmentManager().findFragmentById(2131231258);
    }

    private static void assertOpensMainScreen(ActivityController<WelcomeActivityPage> controller) {
        WelcomeActivityPage splash = controller.get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(EntranceActivityPage.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(MainActivity.EXTRA_FLAG, false));
        assertTrue(splash.isFinishing());
        // The checks are done, so the launcher is taken through the rest of its lifecycle.
        controller.pause().stop().destroy();
    }
}
