package app.radar.ui;

import analytics.cloud.CloudBridgeManager;

import ads.ui.ViewAdPresenter;


import android.widget.FrameLayout;

import callbacks.ResultCallback;

public final class ViewReadyCallback implements ResultCallback {

    public final MapSheetFragment mapSheetFragment;

    public final FrameLayout frameLayout;

    public ViewReadyCallback(MapSheetFragment mapSheetFragment, FrameLayout frameLayout) {
        this.mapSheetFragment = mapSheetFragment;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onResult(Object result) {
        MapSheetFragment fragment = this.mapSheetFragment;
        FrameLayout frameLayout = this.frameLayout;
        ViewAdPresenter ad = (ViewAdPresenter) result;
        if (ad != null) {
            fragment.analytics.logShow(CloudBridgeManager.decodeBase64(""));
            ad.show(frameLayout, new PanelListener(fragment));
        }
    }
}
