package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.valremex.forecast.weather.properties.SubscribeActivityPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import R.ConstraintDetailBinding;

/** Remove ads: the store answers "not bought" with no plans: the page stays open, and a plan tap says it is unavailable. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    @Test
    public void theUnpaidStateShowsThePlans() {
        SubscribeActivityPage activity = Robolectric.buildActivity(SubscribeActivityPage.class).setup().get();
        ShadowLooper.idleMainLooper();
        ConstraintDetailBinding binding = (ConstraintDetailBinding) activity.binding;
        assertEquals(View.VISIBLE, binding.fourthTextView.getVisibility());
        assertEquals(activity.getString(2131755113), binding.fourthTextView.getText().toString());
        assertFalse(activity.isFinishing());
        binding.firstConstraintLayout.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(2131231404);
        assertEquals(activity.getString(2131755512), toast.getText().toString());
    }
}
