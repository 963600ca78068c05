package app.ui2;

import android.view.View;

// Buys the first plan
public final class RetryClickListener implements View.OnClickListener {
    public final SubscribeActivity activity;

    public RetryClickListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.buySku(activity, activity.firstProduct);
    }
}
