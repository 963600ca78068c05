/*
 * Builds the About screen and checks three things in order. The caption holds the formatted
 * version. The forecast button starts NetActivityPage. The submit button opens an alert dialog
 * only on its tenth click. The nine clicks in the loop and the one after it are counted together,
 * so the loop must come first.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import device.util.AppInfo;
import com.valremex.forecast.weather.properties.AboutActivityPage;
import com.valremex.forecast.weather.properties.NetActivityPage;
import layouts.FeedbackBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** About: shows the version, its link opens the web page; ten quick taps on the logo open the password dialog, nine do not. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void showsTheVersionAndOpensThePasswordDialogAfterTenQuickTaps() {
        AboutActivityPage activity = Robolectric.buildActivity(AboutActivityPage.class).setup().get();
        FeedbackBinding binding = (FeedbackBinding) activity.binding;
        // The expected caption formats the same resource string with AppInfo's version name, so
        // the check holds for any version.
        assertEquals(activity.getString(2131755165, AppInfo.getVersionName()), binding.captionText.getText().toString());

        binding.forecastButton.performClick();
        assertEquals(NetActivityPage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The clicks run back to back, so they count as quick. After nine of them no alert dialog
        // exists yet.
        for (int i = 0; i < 9; i++) binding.submitButton.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // This tenth click is the one that opens the dialog.
        binding.submitButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
