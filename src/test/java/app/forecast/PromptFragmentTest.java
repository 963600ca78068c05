/*
 * Checks that tapping the locate prompt's title, once the prompt is placed in the main screen,
 * reaches the main screen's own click handler. The activity's create step is expected to throw,
 * yet the controller still holds the instance. The prompt is committed into it by hand. The tap's
 * failure stack then shows which handler ran.
 */
package app.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import R.GuidelineBinding;
import app.ui2.MainActivity;
import com.valremex.forecast.weather.properties.EntranceActivityPage;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen's locate prompt: its tap runs the main screen's own locate button. The main screen dies on
 * start at a hidden colour (MainActivity.java:721), after its click listeners are set; the test shows the prompt
 * there by hand, and the locate flow stops at its own first hidden string, the network service name
 * (DeviceInfo.isNetworkAvailable).
 */
@RunWith(RobolectricTestRunner.class)
public class PromptFragmentTest {

    @Test
    public void promptTapRunsTheMainScreensLocateButton() {
        ActivityController<EntranceActivityPage> controller = Robolectric.buildActivity(EntranceActivityPage.class);
        // Robolectric makes the activity instance before calling onCreate, so start and get still
        // act on that instance after create has thrown.
        assertThrows(RuntimeException.class, controller::create);
        controller.start();
        PromptFragment prompt = new PromptFragment();
        // commitNow runs the transaction at once, so the prompt's binding exists before the click
        // below uses it.
        controller.get().getSupportFragmentManager().beginTransaction().replace(2131231085, prompt).commitNow();

        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> ((GuidelineBinding) prompt.binding).titleText.performClick());
        // Exactly one onClick frame of MainActivity on the failure's stack proves the prompt's tap
        // went through that handler, and did not merely fail inside the prompt.
        assertEquals(1, Arrays.stream(stop.getStackTrace())
                .filter(frame -> frame.getClassName().equals(MainActivity.class.getName())
                        && frame.getMethodName().equals("onClick")).count());
        controller.stop().destroy(); // leaves the app's event bus as it found it
    }
}
