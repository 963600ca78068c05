/*
 * Star-rating dialog. initViews wires the quit and submit buttons and every star child, puts the
 * app name into the title, and starts at five stars. Star clicks update rating and the stars'
 * selected state. Submit and quit both close MainActivity's drawer and menu dialog and log an
 * event; submit also stores a preference flag and routes the user by rating. The listener must be
 * the MainActivity, because both buttons cast it.
 */
package app.dialog;

import analytics.cloud.CloudBridgeManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.popup.EventLogger;
import app.ui2.MainActivity;
import R.MainDrawerBinding;
import device.util.AppInfo;
import device.util.Prefs;

import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.FeedBackActivityPage;

public class FeedbackDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Current star count: 1 to 5 when set by the star buttons, 5 by default, and reset to 5 on
     * each show.
     */
    public int rating = 5;
    public LinearLayout starContainer;
    public TextView titleView;
    public FeedbackListener listener;

    public FeedbackDialog(Context context, FeedbackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_feedback;
    }

    @Override
    public void initViews() {

        ((TextView) findViewById(R.id.tv_quit)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_submit)).setOnClickListener(this);

        starContainer = findViewById(R.id.layoutStar);
        titleView = findViewById(R.id.tv_rate);
        String appName = getContext().getString(R.string.app_name);
        titleView.setText(getContext().getString(R.string.feedback_title, appName));

        // Every child of the star row gets this listener; onClick maps the five star ids to
        // ratings, and any other child falls into the default case.
        for (int i = 0; i < starContainer.getChildCount(); i++) {
            starContainer.getChildAt(i).setOnClickListener(this);
        }

        setRating(5);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.star_one:
                setRating(1);
                break;
            case R.id.star_two:
                setRating(2);
                break;
            case R.id.star_three:
                setRating(3);
                break;
            case R.id.star_four:
                setRating(4);
                break;
            case R.id.star_five:
                setRating(5);
                break;
            case R.id.tv_submit:
                if (listener != null) {
                    int finalRating = this.rating;
                    // Submit works only when the listener is MainActivity; any other
                    // FeedbackListener throws ClassCastException here.
                    MainActivity activity = (MainActivity) listener;

                    ((MainDrawerBinding) activity.binding).drawerLayout.close();
                    EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
                    Prefs.put(CloudBridgeManager.decodeBase64(""), Boolean.TRUE);
                    if (activity.menuDialog != null) activity.menuDialog.dismiss();
                    String action = CloudBridgeManager.decodeBase64("");
                    Uri uri = Uri.parse(AppInfo.getPrefixedPackageName());
                    Intent intent = new Intent(action);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Good ratings go to the store page, the rest to the in-app feedback screen
                    if (finalRating > 4) {
                        // If no activity can handle the intent, nothing is started, so a five-star
                        // submit then only closes the drawer and menu dialog.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        }
                    } else {
                        // Only 5 passes the > 4 test; for example, a rating of 4 opens
                        // FeedBackActivityPage instead of the store intent.
                        activity.startActivity(new Intent(activity, FeedBackActivityPage.class));
                    }
                }
                break;
            case R.id.tv_quit:
                // Quit closes the drawer and menu dialog and logs an event, but stores no
                // preference and starts nothing.
                if (listener != null) {
                    MainActivity activity = (MainActivity) listener;

                    ((MainDrawerBinding) activity.binding).drawerLayout.close();
                    EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
                    if (activity.menuDialog != null) activity.menuDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    public final void setRating(int rating) {
        int starCount = starContainer.getChildCount();
        this.rating = rating;
        for (int i = 0; i < starCount; i++) {
            // Stars are selected in child order up to the rating; for example, rating 3 selects
            // children 0, 1 and 2, since i + 1 <= 3 holds only for those.
            starContainer.getChildAt(i).setSelected(i + 1 <= rating);
        }
    }

    @Override
    public void show() {
        super.show();
        // On the first call, super.show runs onCreate, so starContainer exists before this reset,
        // and a reopened dialog always starts again at five stars.
        setRating(5);
    }


    public interface FeedbackListener {

    }
}
