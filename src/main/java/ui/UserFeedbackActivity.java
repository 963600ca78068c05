/*
 * Builds the form's binding by looking up five views under the inflated root, then attaches back,
 * focus and send handlers to them. Send reads the field, ignores blank input, logs what remains
 * and closes the screen; whitespace-only text logs nothing and keeps the form open.
 */
package ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valremex.forecast.weather.R;

import R.LoginFormBinding;
import analytics.cloud.CloudBridgeManager;
import app.popup.EventLogger;
import app.ui2.FinishFeedbackOnClickListener;
import app.ui2.HintToggleFocusListener;
import base.BaseActivity;
import views.ViewFinder;

/**
 * Feedback form: back, a text field whose hint hides while typing, and a send button that logs the
 * text and closes the form.
 */
public class UserFeedbackActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public viewbinding.ViewBinding createBinding() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_user_feedback, null, false);
        // Each lookup searches only below the root's children and gives null when the id is
        // missing, so every id must sit under the root, not on the root itself.
        ImageView back = (ImageView) ViewFinder.findChildViewById(view, R.id.feedback_back);
        Button submit = (Button) ViewFinder.findChildViewById(view, R.id.feedback_submit);
        EditText input = (EditText) ViewFinder.findChildViewById(view, R.id.feedback_input);
        TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.feedback_title);
        LinearLayout top = (LinearLayout) ViewFinder.findChildViewById(view, R.id.feedback_top);
        // The root must be a ConstraintLayout or the cast throws. As initViews uses them, logoView
        // carries the back image, passwordInput the feedback text and submitButton the send
        // button.
        return new LoginFormBinding((ConstraintLayout) view, back, submit, input, title, top);
    }

    @Override
    public void initViews() {
        LoginFormBinding form = (LoginFormBinding) binding;
        form.logoView.setOnClickListener(new FinishFeedbackOnClickListener(this));
        form.passwordInput.setOnFocusChangeListener(HintToggleFocusListener.INSTANCE);
        form.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming first means input such as "   " counts as empty and leaves the form open.
        String text = ((LoginFormBinding) binding).passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        EventLogger.getInstance().logWithParams(CloudBridgeManager.decodeBase64(""), text);
        // Reached only after non-empty text was logged.
        finish();
    }
}
