/*
 * Receives the presenter emitted by the ad load that DialogShowListener starts, and shows the
 * banner inside the rate dialog's container. It logs an event and makes the container visible
 * before it checks that the dialog is still showing. It then attaches the ad view using
 * RateDialog's shared layout configuration and a LoadingCallback bound to the same dialog.
 */
package app.dialog;

import analytics.cloud.CloudBridgeManager;

import ads.ui.ViewAdPresenter;
import app.popup.EventLogger;
import io.reactivex.rxjava3.functions.Consumer;

import android.view.ViewGroup;

/** Loads a banner ad into the ad container. */
public final class AdBannerLoader implements Consumer<Object> {
    public final RateDialog dialog;
    public final ViewGroup container;

    @Override
    public final void accept(Object result) {
        RateDialog rateDialog = this.dialog;
        ViewGroup adContainer = this.container;
        // The emitted value is cast without a check, so the source must emit a ViewAdPresenter;
        // any other value throws ClassCastException inside this subscriber.
        ViewAdPresenter presenter = (ViewAdPresenter) result;

        EventLogger logger = rateDialog.logger;
        logger.logQuiet(CloudBridgeManager.decodeBase64(""));

        adContainer.setVisibility(0);

        // If the dialog closed while the ad was loading, no ad is attached, but the container has
        // already been made visible (0 is View.VISIBLE).
        if (!rateDialog.isShowing()) {
            return;
        }

        ui.ViewBinderCallback layoutConfig = RateDialog.layoutConfig;
        LoadingCallback callback = new LoadingCallback(rateDialog);

        // the banner coroutine only attaches the ad view; done here on the calling thread
        presenter.attachView(adContainer, layoutConfig, callback);
    }

    public AdBannerLoader(RateDialog dialog, ViewGroup container) {
        this.dialog = dialog;
        this.container = container;
    }
}
