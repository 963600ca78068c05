/*
 * Drives the rating dialog on a set-up About screen and the exit dialog on the main screen. The
 * star tap is checked through the selected state of the container's children. The exit dialog is
 * checked through its showing state and through the main screen finishing.
 */
package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import app.dialog.FeedbackDialog;
import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.AboutActivityPage;
import com.valremex.forecast.weather.properties.EntranceActivityPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Rating dialog: a star tap marks that many stars. Exit dialog: "later" closes it, the positive button
 * leaves the app; it is opened here on a main screen that is not started, since that screen's start
 * dies on a hidden colour (MainActivity setTopBarColor, Color.parseColor("")).
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void starTapSetsTheRating() {
        AboutActivityPage host = Robolectric.buildActivity(AboutActivityPage.class).setup().get();
        FeedbackDialog dialog = new FeedbackDialog(host, null);
        dialog.show();
        // Tapping the third star selects the child at index 2 and leaves index 3 unselected, so
        // three stars are marked.
        dialog.findViewById(R.id.star_three).performClick();
        LinearLayout stars = dialog.starContainer;
        assertTrue(stars.getChildAt(2).isSelected());
        assertFalse(stars.getChildAt(3).isSelected());
    }

    @Test
    public void exitDialogLaterClosesItAndThePositiveButtonLeaves() {
        // get without setup only constructs the activity, so no lifecycle callback runs before
        // onBackPressed.
        EntranceActivityPage main = Robolectric.buildActivity(EntranceActivityPage.class).get();
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        main.exitDialog.findViewById(R.id.tv_later).performClick();
        assertFalse(main.exitDialog.isShowing());
        // A second back press shows the same exit dialog again after "later" dismissed it.
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.tv_save).performClick();
        assertTrue(main.isFinishing());
    }
}
