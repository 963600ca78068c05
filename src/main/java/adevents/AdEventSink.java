/*
 * Fans each ad event out to two optional receivers: the AdEventCallback set with setCallback, and
 * the DismissListener set with setDismissListener or setListener. The alias methods let different
 * SDK listener classes call the names they expect, and each alias forwards to one of four core
 * handlers: onClick, setShown, onDismiss or onShowFailed. Both receivers are null-checked on every
 * event, so events that arrive before the setters run are dropped. reportLoaded and reportFailure
 * ignore the receivers and settle a load through the AdCallback and Rx emitter they are given.
 */
package adevents;

import ads.AdEventCallback;
import ads.cache.AdCallback;
import ads.ui.DismissListener;
import errors.LoadError;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Events of one loaded ad: the SDK listeners report here, and the sink passes them on to the
 * engine's callback (usage counters, reports) and to the caller's DismissListener.
 */
public class AdEventSink {

    public AdEventCallback callback;
    public BannerRefreshListener refreshListener;
    public DismissListener listener;

    public void setCallback(AdEventCallback callback) {
        this.callback = callback;
    }

    public void setDismissListener(DismissListener listener) {
        this.listener = listener;
    }

    /** Same as setDismissListener. */
    public void setListener(DismissListener listener) {
        setDismissListener(listener);
    }

    /** The ad was clicked. */
    public void onClick() {
        if (callback != null) {
            // A click reaches the callback as onClosed; the DismissListener is not told about
            // clicks.
            callback.onClosed();
        }
    }

    /** Same as onClick, under the name some SDK listeners use. */
    public void onClicked() {
        onClick();
    }

    /** Same as onClick, under the name some SDK listeners use. */
    public void recordClick() {
        onClick();
    }

    /** The ad was shown (impression). */
    public void setShown(boolean shown) {
        if (callback != null) {
            // The flag passes through unchanged; the SDK listeners in this package always call
            // with false.
            callback.onFinished(shown);
        }
        if (listener != null) {
            listener.onStateChanged(shown);
        }
    }

    /** Same as setShown, under the name some SDK listeners use. */
    public void onShown(boolean shown) {
        setShown(shown);
    }

    /** Same as setShown, under the name some SDK listeners use. */
    public void setShowing(boolean shown) {
        setShown(shown);
    }

    /** Same as setShown, under the name some SDK listeners use. */
    public void recordImpression(boolean shown) {
        setShown(shown);
    }

    /** The ad was dismissed; the caller goes on. */
    public void onDismiss() {
        if (callback != null) {
            callback.onDismiss();
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /** Same as onDismiss, under the name some SDK listeners use. */
    public void onDismissed() {
        onDismiss();
    }

    /** Same as onDismiss, under the name some SDK listeners use. */
    public void onClosed() {
        onDismiss();
    }

    /** A blank ad has been shown: same as onDismiss. */
    public void notifyShown() {
        onDismiss();
    }

    /** The ad could not be shown; the caller goes on as after a dismiss. */
    public void onShowFailed() {
        if (callback != null) {
            callback.onRemoved();
        }
        if (listener != null) {
            // The listener first gets an error with code -1 and a null message, then onDismiss, so
            // a caller waiting for the dismiss resumes even when the show failed.
            listener.onError(-1, null);
            listener.onDismiss();
        }
    }

    /** Same as onShowFailed, under the name some SDK listeners use. */
    public void onFailedToShow() {
        onShowFailed();
    }

    /** The load succeeded with this presenter. */
    public void reportLoaded(SingleEmitter emitter, Object presenter, AdCallback adCallback) {
        // The AdCallback is told before the emitter succeeds, so its effects are already in place
        // when downstream Rx subscribers run.
        adCallback.onResult(presenter);
        emitter.onSuccess(presenter);
    }

    /** The load failed with the network's code and message. */
    public void reportFailure(SingleEmitter emitter, String code, String message, AdCallback adCallback) {
        // The same LoadError instance goes to both the AdCallback and the emitter.
        LoadError error = new LoadError(code, message);
        adCallback.onFailure(error);
        emitter.onError(error);
    }
}
