/*
 * Starts a purchase of the activity's first product when clicked.
 */
package app.ui2;

import android.view.View;

// Buys the first plan
public final class FirstPlanClickListener implements View.OnClickListener {
    public final SubscribeActivity activity;

    public FirstPlanClickListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // firstProduct is read at click time, not when the listener is made; the activity is
        // passed both as receiver and as argument.
        activity.buySku(activity, activity.firstProduct);
    }
}
