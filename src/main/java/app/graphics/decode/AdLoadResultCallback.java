/*
 * Carries one ad load to two receivers: each outcome reaches the AdCallback first and the Single's
 * emitter second, with onLoaded passing the presenter and onFailed a LoadError built from the code
 * and message.
 */
package app.graphics.decode;

import ads.cache.AdCallback;
import errors.LoadError;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Passes an SDK load result to the engine's AdCallback and to the waiting Single. The load counts as
 * started when this is made.
 */
public class AdLoadResultCallback {

    public final SingleEmitter emitter;
    public final AdCallback listener;

    public AdLoadResultCallback(SingleEmitter emitter, AdCallback listener) {
        this.emitter = emitter;
        this.listener = listener;
        listener.start();
    }

    public void onLoaded(Object presenter) {
        listener.onResult(presenter);
        emitter.onSuccess(presenter);
    }

    public void onFailed(String code, String message) {
        // The same LoadError instance goes to both receivers, so they see an identical code and
        // message.
        LoadError error = new LoadError(code, message);
        listener.onFailure(error);
        emitter.onError(error);
    }
}
