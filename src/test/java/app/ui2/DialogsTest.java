package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import app.dialog.FeedbackDialog;
import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.AboutActivityPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rating dialog: a star tap marks that many stars. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void starTapSetsTheRating() {
        AboutActivityPage host = Robolectric.buildActivity(AboutActivityPage.class).setup().get();
        FeedbackDialog dialog = new FeedbackDialog(host, null);
        dialog.show();
        dialog.findViewById(R.id.star_three).performClick();
        LinearLayout stars = dialog.starContainer;
        assertTrue(stars.getChildAt(2).isSelected());
        assertFalse(stars.getChildAt(3).isSelected());
    }
}
