/*
 * Builds FeedBackActivityPage and taps submit twice. The first tap, with the input empty, must
 * leave the page open. The second, after text is typed into passwordInput, must finish it. The
 * order matters, since an activity that is already finishing would hide the first check.
 */
package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valremex.forecast.weather.properties.FeedBackActivityPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import R.LoginFormBinding;

/** Feedback form: an empty text is not sent; a written one is sent and the form closes. */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackActivityTest {

    @Test
    public void sendsOnlyAWrittenText() {
        FeedBackActivityPage activity = Robolectric.buildActivity(FeedBackActivityPage.class).setup().get();
        LoginFormBinding form = (LoginFormBinding) activity.binding;
        form.submitButton.performClick();
        assertFalse(activity.isFinishing());
        form.passwordInput.setText("rain radar is late");
        form.submitButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
