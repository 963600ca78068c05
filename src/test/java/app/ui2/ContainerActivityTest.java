/*
 * Opens the popup page with a chosen page type and checks which card it shows and what its
 * controls do. Type 201 gives a ClockHeaderHolder, whose icon closes the page. Type 301 gives a
 * ClockHeaderPlainHolder, whose label closes the page and also starts WelcomeActivityPage. Each
 * test builds a fresh activity through open and reads the card from the content container.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.weather.widget.ClockHeaderPlainHolder;
import app.weather.widget.ClockHeaderHolder;
import com.valremex.forecast.weather.properties.WelcomeActivityPage;
import R.CardSummaryBinding;
import base.BaseBindingFragment;
import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.PopActivityPage;
import event.ClosePopEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Popup page: the page type picks the card. The clock cards (101/201/301/401) work; the weather cards
 * (200/300/400/other) stop in ContentCache on the hidden database name (WeatherDatabaseProvider:20);
 * the clock text itself is blank, its date patterns being hidden strings.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    /**
     * Puts the page type under ContainerActivity's extra key and drives the activity through setup
     * (create, start, resume). This way the card fragment is already attached when the test looks
     * it up.
     */
    static PopActivityPage open(int pageType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopActivityPage.class)
                .putExtra(ContainerActivity.EXTRA_PAGE_TYPE, pageType);
        return Robolectric.buildActivity(PopActivityPage.class, intent).setup().get();
    }

    @Test
    public void pageType201ShowsTheClockCardWhichClosesThePage() {
        PopActivityPage activity = open(201);
        // The card is found through the content container's id and cast to BaseBindingFragment to
        // reach its binding.
        BaseBindingFragment card = (BaseBindingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(card instanceof ClockHeaderHolder);
        CardSummaryBinding binding = (CardSummaryBinding) card.binding;
        binding.icon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsOnTheCardOpenTheAppAndCloseThePage() {
        PopActivityPage activity = open(301);
        BaseBindingFragment card = (BaseBindingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(card instanceof ClockHeaderPlainHolder);
        ((CardSummaryBinding) card.binding).label.performClick();
        assertTrue(activity.isFinishing());
        // Robolectric records started intents instead of launching them, so the component class
        // name shows which screen the label opened.
        assertEquals(WelcomeActivityPage.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
