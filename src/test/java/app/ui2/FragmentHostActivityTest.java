/*
 * Starts the reward result screen twice and checks which fragment sits in the same container. With
 * EXTRA_KEY set to true it is DetailedItemFactory. With no extra at all it is SimpleItemFactory,
 * so a missing extra acts as false.
 */
package app.ui2;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valremex.forecast.weather.properties.RewardResultActivityPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.listitem.DetailedItemFactory;
import ui.listitem.SimpleItemFactory;

/** Reward result: the extra picks the detailed or the simple result page. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHostActivityTest {

    @Test
    public void extraPicksTheResultPage() {
        Intent detailed = new Intent(RuntimeEnvironment.getApplication(), RewardResultActivityPage.class)
                .putExtra(FragmentHostActivity.EXTRA_KEY, true);
        RewardResultActivityPage first = Robolectric.buildActivity(RewardResultActivityPage.class, detailed).setup().get();
        assertTrue(first.getSupportFragmentManager().findFragmentById(2131231189) instanceof DetailedItemFactory);
        // No intent is passed here, so the activity reads the default for the absent extra.
        RewardResultActivityPage second = Robolectric.buildActivity(RewardResultActivityPage.class).setup().get();
        assertTrue(second.getSupportFragmentManager().findFragmentById(2131231189) instanceof SimpleItemFactory);
    }
}
