/*
 * Starts the purchase of the screen's second product on each click, passing the activity itself as
 * the first argument.
 */
package app.ui2;

import android.view.View;

// Buys the second plan
public final class SecondPlanClickListener implements View.OnClickListener {
    public final SubscribeActivity activity;

    public SecondPlanClickListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.buySku(activity, activity.secondProduct);
    }
}
