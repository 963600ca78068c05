/*
 * A Single source that errors on every subscription, so a Single built from it always gets a
 * LoadError and never a value.
 */
package stubs;

import errors.LoadError;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Load action of a network that serves no ad of this kind: fails at once.
 */
public final class NoFillBanner implements SingleOnSubscribe {

    /**
     * One shared instance, which holds no state.
     */
    public static final NoFillBanner INSTANCE = new NoFillBanner();

    @Override
    public void subscribe(SingleEmitter emitter) {
        emitter.onError(new LoadError(null, null));
    }
}
