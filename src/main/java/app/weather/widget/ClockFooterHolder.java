/*
 * Builds a popup card from a layout, wraps five required child views in a CardHeaderBinding, and
 * routes clicks on two of them. bindData casts the inherited binding field to CardHeaderBinding,
 * so it relies on that field holding the object createBinding returned. A click on the icon view
 * logs a dismiss and posts ClosePopEvent. A click on the label logs an end, marks the scheduler
 * finished and posts MoreDetailsEvent, all through the default EventBus.
 */
package app.weather.widget;

import cloud.SqlStrings;

import analytics.cloud.CloudBridgeManager;

import R.CardHeaderBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;
import event.MoreDetailsEvent;
import event.ClosePopEvent;
import app.popup.EventLogger;
import app.popup.PopupScheduler;

public class ClockFooterHolder extends BaseBindingFragment implements View.OnClickListener {

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // which is later cast to ConstraintLayout as the binding's root.
        View view = LayoutInflater.from(getHostContext()).inflate(2131427599, null, false);
        // Look up each required child view; the id of the first missing one is reported
        int missingId = 2131231020;
        // missingId is advanced just before each lookup, so when a lookup returns null the throw
        // below reports that view; for example, a null card view leaves missingId at 2131231258.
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
                            CardHeaderBinding b = new CardHeaderBinding((ConstraintLayout) view, iconView, labelView, cardView, imageView, textView);
                            return b;
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the exception message, and
        // throws Resources.NotFoundException itself if the id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(SqlStrings.decode("").concat(resourceName));
    }

    /**
     * Only the icon and label get this instance as listener; the card, image and text views have
     * no click handling here.
     */
    @Override
    public void bindData() {
        ((CardHeaderBinding) binding).icon.setOnClickListener(this);
        ((CardHeaderBinding) binding).label.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cases match the ids used for iconView and labelView in createBinding; any other id
        // falls through and does nothing.
        switch (v.getId()) {
            case 2131231020:
                EventLogger.getInstance().logDismiss( SqlStrings.decode(""));
                EventBus.getDefault().post(new ClosePopEvent());
                break;
            case 2131231021:
                EventLogger.getInstance().logEnd( SqlStrings.decode(""));
                // This footer calls markFinished, where the summary cards call markSeen, before
                // asking for more details.
                PopupScheduler.getInstance().markFinished();
                EventBus.getDefault().post(new MoreDetailsEvent( CloudBridgeManager.decodeBase64("")));
                break;
        }
    }
}
