/*
 * Checks two pages of the widget flow. On WidgetPageActivityPage, a tap on secondImageView must
 * show pinDialog, whose confirm button closes it and starts WidgetIntroduceActivityPage. The
 * textView link must then start that page again. On WidgetIntroduceActivityPage, a tap on cardIcon
 * must finish the activity.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.valremex.forecast.weather.properties.WidgetIntroduceActivityPage;
import com.valremex.forecast.weather.properties.WidgetPageActivityPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import R.IconRowBinding;
import R.SimpleCardBinding;

/** Widget gallery and how-to: a preview tap offers the how-to dialog whose button opens the how-to page, as does the link; the how-to page, which closes. */
@RunWith(RobolectricTestRunner.class)
public class WidgetSelectActivityTest {

    @Test
    public void previewTapShowsTheIntroDialogAndTheLinkOpensTheHowTo() {
        WidgetPageActivityPage activity = Robolectric.buildActivity(WidgetPageActivityPage.class).setup().get();
        IconRowBinding binding = (IconRowBinding) activity.binding;
        // the widget manager's service name is hidden, so pinning is never offered
        binding.secondImageView.performClick();
        // pinDialog is read straight from the activity field, so the click must create and show
        // the dialog synchronously.
        assertTrue(activity.pinDialog.isShowing());
        activity.pinDialog.findViewById(com.valremex.forecast.weather.R.id.tvConfirm).performClick();
        assertFalse(activity.pinDialog.isShowing());
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so the
        // later check sees only the intent from the link tap.
        assertEquals(WidgetIntroduceActivityPage.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        binding.textView.performClick();
        assertEquals(WidgetIntroduceActivityPage.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void howToPageClosesOnItsButton() {
        WidgetIntroduceActivityPage activity = Robolectric.buildActivity(WidgetIntroduceActivityPage.class).setup().get();
        ((SimpleCardBinding) activity.binding).cardIcon.performClick();
        assertTrue(activity.isFinishing());
    }
}
