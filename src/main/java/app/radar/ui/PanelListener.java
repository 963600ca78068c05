/*
 * Listener handed to a shown ad panel; it reacts only to state changes, logging a close event
 * through the fragment's analytics logger.
 */
package app.radar.ui;

import analytics.cloud.SqlStrings;


import ads.ui.DismissListener;


public class PanelListener
        implements DismissListener {
    public final MapSheetFragment fragment;

    public PanelListener(MapSheetFragment f) {
        fragment = f;
    }

    @Override
    public void onStateChanged(boolean visible) {
        // Logs whether visible is true or false.
        fragment.analytics
                .logClose(SqlStrings.decode(""));
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onError(int i, String message) {
    }
}
