/*
 * Success handler for the ad load started in MapSheetFragment.bindData: it logs a view event and
 * places the loaded ad into the fragment's ad frame, with PanelListener watching it.
 */
package app.radar.ui;

import analytics.cloud.CloudBridgeManager;

import ads.ui.ViewAdPresenter;


import android.widget.FrameLayout;

import io.reactivex.rxjava3.functions.Consumer;

public final class ViewReadyCallback implements Consumer<Object> {

    public final MapSheetFragment mapSheetFragment;

    public final FrameLayout frameLayout;

    public ViewReadyCallback(MapSheetFragment mapSheetFragment, FrameLayout frameLayout) {
        this.mapSheetFragment = mapSheetFragment;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void accept(Object result) {
        MapSheetFragment fragment = this.mapSheetFragment;
        FrameLayout frameLayout = this.frameLayout;
        ViewAdPresenter ad = (ViewAdPresenter) result;
        // A null result shows nothing and logs nothing.
        if (ad != null) {
            fragment.analytics.logView(CloudBridgeManager.decodeBase64(""));
            ad.showIn(frameLayout, new PanelListener(fragment));
        }
    }
}
