/*
 * Builds SubscribeActivityPage and idles the main looper so the store's answers reach the page. It
 * then compares each plan row with the prices the activity holds. Next it observes the billing
 * state, taps the first plan and checks the sequence of purchase states and that the page stays
 * open.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valremex.forecast.weather.properties.SubscribeActivityPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import R.ConstraintDetailBinding;

/** Remove ads: the store answers the plans, whose rows show its prices; a plan tap starts the purchase, which the store answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    @Test
    public void aPlanTapStartsThePurchaseAndTheStoreAnswersUnpaid() {
        SubscribeActivityPage activity = Robolectric.buildActivity(SubscribeActivityPage.class).setup().get();
        // Runs work posted to the main thread. Without it, the rows could still show their layout
        // text when they are asserted.
        ShadowLooper.idleMainLooper();
        ConstraintDetailBinding binding = (ConstraintDetailBinding) activity.binding;
        assertEquals(View.VISIBLE, binding.fourthTextView.getVisibility());
        assertEquals(activity.getString(2131755113), binding.fourthTextView.getText().toString());
        // The prices come from the activity's own product fields, so apart from the dollar sign
        // the test checks the row format (the "Monthly: " prefix and so on), not fixed amounts.
        assertTrue(activity.firstProduct.price.startsWith("$"));
        assertEquals("Monthly: " + activity.firstProduct.price, binding.firstTextView.getText().toString());
        assertEquals("Quarterly: " + activity.secondProduct.price, binding.secondTextView.getText().toString());
        assertEquals("Yearly: " + activity.thirdProduct.price, binding.thirdTextView.getText().toString());
        List<Boolean> purchased = new ArrayList<>();
        // observeForever delivers the current value at once if one is set, so the first false is
        // the state before the tap and the second is the store's answer to it.
        activity.billing.getState().observeForever(purchased::add);

        binding.firstConstraintLayout.performClick();
        ShadowLooper.idleMainLooper();
        // No toast and no finishing show that the unpaid answer left the page as it was.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(Arrays.asList(false, false), purchased);
        assertFalse(activity.isFinishing());
    }
}
