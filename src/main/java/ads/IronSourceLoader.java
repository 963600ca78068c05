/*
 * Deferred IronSource interstitial load for use with Single.create. On subscribe it attaches an
 * IronSourceLifecycleObserver when the activity is a LifecycleOwner. It then registers an
 * IronSourceInterstitialListener built from the adapter, a new AdEventSink and an
 * AdLoadResultCallback that wraps the emitter and listener. Finally it initialises IronSource for
 * interstitials with the adapter's appKey and starts the load.
 */
package ads;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.goodweather.online.amazing.conversion.platform.IronSourceLifecycleObserver;
import com.ironsource.mediationsdk.IronSource;

import java.util.Objects;

import ads.cache.AdCallback;
import adevents.AdEventSink;
import app.graphics.decode.AdLoadResultCallback;

public final class IronSourceLoader implements SingleOnSubscribe {

    public final Object adapter;
    public final Object activity;
    public final Object listener;

    @Override
    public void subscribe(SingleEmitter loadCallback) {
        IronSourceAdapter adapter = (IronSourceAdapter) this.adapter;
        Activity activity = (Activity) this.activity;
        AdCallback listener = (AdCallback) this.listener;

        Objects.requireNonNull(adapter);

        // Activities that are not LifecycleOwners get no observer, and the load still proceeds.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(
                new IronSourceLifecycleObserver()
            );
        }

        AdEventSink sink = new AdEventSink();
        AdLoadResultCallback resultCb = new AdLoadResultCallback(loadCallback, listener);

        // The listener is registered before init and loadInterstitial so that load outcomes reach
        // this subscription's callback. IronSource holds a single interstitial listener, so a
        // later subscription replaces this one.
        IronSource.setInterstitialListener(
            new IronSourceInterstitialListener(adapter, sink, resultCb)
        );

        IronSource.init(activity, adapter.appKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();
    }

    public IronSourceLoader(Object adapter, Object activity, Object listener) {
        this.adapter = adapter;
        this.activity = activity;
        this.listener = listener;
    }
}
