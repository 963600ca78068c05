package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.valremex.forecast.weather.properties.SubscribeActivityPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import R.ConstraintDetailBinding;

/** Remove ads: the store answers "not bought", so the plans page stays open with its title shown. */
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
    }
}
