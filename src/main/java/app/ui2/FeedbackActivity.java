/*
 * Feedback screen whose layout is inflated by createBinding, which resolves its five child views
 * into a FeedbackBinding. initViews then wires those views: this activity handles taps on the back
 * icon, the forecast button and the secondary button, while a separate FeedbackDialogClickListener
 * handles the submit button. The caption shows a formatted string that includes the app's version
 * name. clickLimiter lives here so that FeedbackDialogClickListener can read and replace its
 * timestamps on every tap, and that history persists across taps.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;
import analytics.cloud.CloudBridgeManager;
import layouts.FeedbackBinding;
import app.maps.bridge.MapHelper;
import views.ViewFinder;
import throttle.ClickRateLimiter;
import device.util.AppInfo;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    public static final int INITIAL_COUNT = 0;
    /**
     * Kept per activity instance so successive submit-button taps accumulate in one timestamp
     * history, which FeedbackDialogClickListener slides forward on each tap.
     */
    public final ClickRateLimiter clickLimiter = new ClickRateLimiter(10, 2000);

    @Override
    public void initViews() {
        ((FeedbackBinding) binding).backIcon.setOnClickListener(this);
        ((FeedbackBinding) binding).captionText.setText(getString(2131755165, AppInfo.getVersionName()));
        ((FeedbackBinding) binding).forecastButton.setOnClickListener(this);
        ((FeedbackBinding) binding).secondaryButton.setOnClickListener(this);

        FeedbackDialogClickListener feedbackDialogClickListener = new FeedbackDialogClickListener(this);
        ((FeedbackBinding) binding).submitButton.setOnClickListener(feedbackDialogClickListener);
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        View inflate = LayoutInflater.from(this).inflate(2131427357, null, false);
        // i always holds the id of the view currently being looked up, so when a lookup returns
        // null the exception below names exactly that view. For example, if only the caption is
        // missing, i has already advanced to the caption's id.
        int i = 2131231005;
        ImageView backIcon = (ImageView) ViewFinder.findChild(inflate, 2131231005);
        if (backIcon != null) {
            i = 2131231316;
            ImageView submitButton = (ImageView) ViewFinder.findChild(inflate, 2131231316);
            if (submitButton != null) {
                i = 2131231995;
                TextView forecastButton = (TextView) ViewFinder.findChild(inflate, 2131231995);
                if (forecastButton != null) {
                    i = 2131231996;
                    TextView secondaryButton = (TextView) ViewFinder.findChild(inflate, 2131231996);
                    if (secondaryButton != null) {
                        i = 2131232008;
                        TextView captionText = (TextView) ViewFinder.findChild(inflate, 2131232008);
                        if (captionText != null) {
                            return new FeedbackBinding((ConstraintLayout) inflate, backIcon, submitButton, forecastButton, secondaryButton, captionText);
                        }
                    }
                }
            }
        }
        // Reached only when one of the child lookups failed; the resource name of the failing id
        // is appended to the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("").concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These ids are the same ones resolved in createBinding for the back icon, the forecast
        // button and the secondary button. The submit button never arrives here because it has its
        // own listener, and any other id is ignored.
        if (id == 2131231005) {
            finish();
            return;
        }
        if (id == 2131231995) {
            MapHelper.openForecastPage(this);
        } else if (id == 2131231996) {
            MapHelper.openSecondaryPage(this);
        }
    }
}
