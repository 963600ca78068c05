package ads;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.goodweather.online.amazing.conversion.platform.IronSourceLifecycleObserver;
import com.ironsource.mediationsdk.IronSource;

import java.util.Objects;

import ads.cache.AdCallback;
import adevents.AdEventSink;
import adload.AdLoadAction;
import adload.AdLoadCallback;
import app.graphics.decode.AdLoadResultCallback;
import scheduling.Engine;
import sync.LockGuard;
import transport.LogEvent;
import transport.TransportContext;

public final class IronSourceLoader implements AdLoadAction, LockGuard.Provider {

    public final Object adapter;
    public final Object activity;
    public final Object listener;

    // Persists the event, then schedules work for its context.
    @Override
    public Object get() {
        Engine engine = (Engine) this.adapter;
        TransportContext context = (TransportContext) this.activity;
        LogEvent logEvent = (LogEvent) this.listener;

        engine.store.persist(context, logEvent);
        engine.scheduler.schedule(context, 1);
        return null;
    }

    @Override
    public void load(AdLoadCallback loadCallback) {
        IronSourceAdapter adapter = (IronSourceAdapter) this.adapter;
        Activity activity = (Activity) this.activity;
        AdCallback listener = (AdCallback) this.listener;

        Objects.requireNonNull(adapter);

        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(
                new IronSourceLifecycleObserver()
            );
        }

        AdEventSink sink = new AdEventSink();
        AdLoadResultCallback resultCb = new AdLoadResultCallback(loadCallback, listener);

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
