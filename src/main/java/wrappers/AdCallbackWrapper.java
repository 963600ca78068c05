/*
 * Forwards each of the nine ad events to delegate with the same arguments, in the order they
 * arrive, adding or dropping nothing.
 */
package wrappers;

import ads.AdEventCallback;
import ads.ui.AdItem;

/**
 * Passes every ad event on to the wrapped callback.
 */
public class AdCallbackWrapper implements AdEventCallback {

    /**
     * Must be non-null: every override calls it without a check, so a null delegate throws on the
     * first event.
     */
    public final AdEventCallback delegate;
    public final DismissPolicy policy;

    public AdCallbackWrapper(AdEventCallback delegate, DismissPolicy policy) {
        this.delegate = delegate;
        this.policy = policy;
    }

    @Override
    public void onAdShown(AdItem.Progress value) {
        delegate.onAdShown(value);
    }

    @Override
    public void onFinished(boolean z) {
        delegate.onFinished(z);
    }

    @Override
    public void onStarted() {
        delegate.onStarted();
    }

    @Override
    public void onRemoved() {
        delegate.onRemoved();
    }

    @Override
    public void onDismiss() {
        delegate.onDismiss();
    }

    @Override
    public void onClosed() {
        delegate.onClosed();
    }

    /**
     * The code and message pass through untouched, so the delegate sees exactly what the caller
     * passed.
     */
    @Override
    public void onError(int code, String message) {
        delegate.onError(code, message);
    }

    @Override
    public void onMessage(String code, String message) {
        delegate.onMessage(code, message);
    }

    @Override
    public void onRetry() {
        delegate.onRetry();
    }
}
