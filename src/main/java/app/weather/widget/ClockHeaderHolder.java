/*
 * Inflates a summary card layout, checks that its five child views exist and returns them as a
 * CardSummaryBinding, failing with the name of the first missing view. bindData writes the current
 * date and time into the value text and registers this holder for clicks on the icon and label.
 * Clicks go out as analytics calls plus EventBus events: the icon closes the popup, while the
 * label records an end, marks the scheduler seen and requests more details. bindData depends on
 * the inherited binding field being the CardSummaryBinding built here.
 */
package app.weather.widget;

import cloud.SqlStrings;

import analytics.cloud.CloudBridgeManager;

import R.CardSummaryBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;
import device.util.DateUtils;
import event.MoreDetailsEvent;
import event.ClosePopEvent;
import app.popup.EventLogger;
import app.popup.PopupScheduler;
import app.units.CommonUtils;

public class ClockHeaderHolder extends BaseBindingFragment implements View.OnClickListener {

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Inflating with a null root yields the layout's top view, which the binding later treats
        // as a ConstraintLayout.
        View view = LayoutInflater.from(getHostContext()).inflate(2131427598, null, false);
        // Look up each required child view; the id of the first missing one is reported
        int missingId = 2131231020;
        // The nested checks stop at the first null lookup; because missingId is set before every
        // lookup, it then holds that view's id for the error below.
        ImageView iconView = (ImageView) views.ViewFinder.findChildViewById(view, 2131231020);
        if (iconView != null) {
            missingId = 2131231021;
            TextView labelView = (TextView) views.ViewFinder.findChildViewById(view, 2131231021);
            if (labelView != null) {
                missingId = 2131231258;
                CardView cardView = (CardView) views.ViewFinder.findChildViewById(view, 2131231258);
                if (cardView != null) {
                    missingId = 2131231292;
                    ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(view, 2131231292);
                    if (imageView != null) {
                        missingId = 2131232041;
                        TextView textView = (TextView) views.ViewFinder.findChildViewById(view, 2131232041);
                        if (textView != null) {
                            CardSummaryBinding result = new CardSummaryBinding((ConstraintLayout) view, iconView, labelView, cardView, imageView, textView);
                            return result;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName also throws if the id does
        // not resolve.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(SqlStrings.decode("").concat(resourceName));
    }

    /**
     * Must run after createBinding, since every line here casts and reads the binding field.
     */
    @Override
    public void bindData() {
        // Populate time display
        long now = System.currentTimeMillis();
        // now is taken once and used for every part of the text, so the time and both date parts
        // agree.
        String formattedTime = CommonUtils.formatTime(now, CommonUtils.getTimeFormatIndex());

        ((CardSummaryBinding) binding).valueText.setText(DateUtils.formatDefault(now) + "  " + formattedTime + "  " + DateUtils.formatDate(now, CloudBridgeManager.decodeBase64("")));
        ((CardSummaryBinding) binding).icon.setOnClickListener(this);
        ((CardSummaryBinding) binding).label.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the icon and label ids from createBinding have cases; clicks from any other view do
        // nothing.
        switch (v.getId()) {
            case 2131231020:
                EventLogger.getInstance().logDismiss( SqlStrings.decode(""));
                EventBus.getDefault().post(new ClosePopEvent());
                break;
            case 2131231021:
                EventLogger.getInstance().logEnd( SqlStrings.decode(""));
                // The label path logs first, then updates the shared PopupScheduler, then posts
                // the request event.
                PopupScheduler.getInstance().markSeen();
                EventBus.getDefault().post(new MoreDetailsEvent( CloudBridgeManager.decodeBase64("")));
                break;
        }
    }
}
