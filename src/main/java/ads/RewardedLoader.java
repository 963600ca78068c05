/*
 * One SingleOnSubscribe serving two loads, selected by kind, which each constructor sets. Kind 0
 * calls the listener's start, then loads an AdMob rewarded ad with a default AdRequest, and
 * results reach the emitter through AdMobRewardedLoadCallback. Kind 1 creates an ATNative for the
 * request's url, attaches an AnythinkNativeListener built from the adapter, the ad, the activity,
 * a new AdEventSink, the request and an AdLoadResultCallback wrapping the emitter and listener,
 * and then calls makeAdRequest.
 */
package ads;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import android.app.Activity;

import com.anythink.nativead.api.ATNative;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Objects;

import ads.cache.AdCallback;
import adevents.AdEventSink;
import ads.ui.AdItem;
import app.graphics.decode.AdLoadResultCallback;

public final class RewardedLoader implements SingleOnSubscribe {

    /**
     * Holds an AdMobLoader when kind is 0 and an AnythinkProvider when kind is 1; subscribe casts
     * it according to kind.
     */
    public final Object payload;
    public final AdCallback listener;
    public final AdItem request;
    public final Activity activity;
    // 0: AdMob rewarded ad, 1: AnyThink native ad
    public final int kind;

    @Override
    public final void subscribe(SingleEmitter cb) {
        // Any kind other than 0 takes the AnyThink branch, though the constructors only ever set 0
        // or 1.
        switch (kind) {
            case 0:
                AdMobLoader adMobLoader = (AdMobLoader) payload;
                AdCallback listener = this.listener;
                AdItem request = this.request;
                Activity activity = this.activity;
                Objects.requireNonNull(adMobLoader);

                AdCallback loadTask = (AdCallback) listener;
                // Only this AdMob branch calls start on the listener before loading; the AnyThink
                // branch does not.
                loadTask.start();

                RewardedAd.load(
                    activity,
                    request.url,
                    new AdRequest.Builder().build(),
                    new AdMobRewardedLoadCallback(adMobLoader, loadTask, cb)
                );
                // Returning here keeps the AdMob branch from falling through into the AnyThink
                // branch.
                return;

            default:
                {
                    AnythinkProvider adapter = (AnythinkProvider) this.payload;
                    AdCallback cb2 = this.listener;
                    Activity act = this.activity;
                    AdItem req = this.request;
                    Objects.requireNonNull(adapter);

                    AdLoadResultCallback wrapperCb = new AdLoadResultCallback(cb, cb2);

                    AdEventSink sink = new AdEventSink();
                    ATNative nativeAd = new ATNative(act, req.url, null);

                    nativeAd.setAdListener(
                        new AnythinkNativeListener(adapter, nativeAd, act, sink, req, wrapperCb)
                    );

                    nativeAd.makeAdRequest();
                }
        }
    }

    /**
     * The two overloads are told apart by the type of their first argument. This one takes
     * activity before request, while the AdMob overload takes request before activity.
     */
    public RewardedLoader(
        AnythinkProvider adapter,
        AdCallback listener,
        Activity activity,
        AdItem request
    ) {
        this.kind = 1;
        this.payload = adapter;
        this.listener = listener;
        this.activity = activity;
        this.request = request;
    }

    public RewardedLoader(
        AdMobLoader adapter,
        AdCallback listener,
        AdItem request,
        Activity activity
    ) {
        this.kind = 0;
        this.payload = adapter;
        this.listener = listener;
        this.request = request;
        this.activity = activity;
    }
}
