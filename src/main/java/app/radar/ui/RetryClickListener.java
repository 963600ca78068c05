/*
 * Click handler for the refresh view that runs whatever retry action the fragment holds at click
 * time.
 */
package app.radar.ui;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final MapSheetFragment mapSheetFragment;

    public RetryClickListener(MapSheetFragment mapSheetFragment) {
        this.mapSheetFragment = mapSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // Read per click, so a later assignment takes effect; null makes the click do nothing.
        Runnable runnable = mapSheetFragment.retryAction;
        if (runnable != null) {
            runnable.run();
        }
    }
}
