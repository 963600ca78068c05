/*
 * One shared, stateless load action whose subscribe always signals an error. Any Single built on
 * it fails at once with a LoadError whose code and message are both null.
 */
package fallbacks;

import errors.LoadError;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Load action of a network that serves no ad of this kind: fails at once.
 */
public final class NoFillInterstitial implements SingleOnSubscribe {

    /**
     * One instance is enough because it holds no state.
     */
    public static final NoFillInterstitial INSTANCE = new NoFillInterstitial();

    @Override
    public void subscribe(SingleEmitter emitter) {
        emitter.onError(new LoadError(null, null));
    }
}
