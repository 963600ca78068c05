/*
 * Lists the per-ad events that an ad's sink can forward. onPaid is the only default method and
 * delegates straight to onAdShown.
 */
package ads;

import ads.ui.AdItem;

/**
 * Receives the events of one loaded ad (set on its AdEventSink).
 */
public interface AdEventCallback {

    void onAdShown(AdItem.Progress value);

    /** The paid value of the ad; same as onAdShown. */
    default void onPaid(AdItem.Progress value) {
        onAdShown(value);
    }

    void onFinished(boolean z);

    void onStarted();

    void onRemoved();

    void onDismiss();

    void onClosed();

    void onError(int code, String message);

    void onMessage(String code, String message);

    void onRetry();
}
