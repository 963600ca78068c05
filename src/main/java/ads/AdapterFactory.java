/*
 * AdMob loader whose five load methods do not pass the caller's AdItem on. Each builds a new
 * AdItem from the caller's title and a string returned by CloudBridgeManager.decodeBase64, and
 * copies label and adConfig onto it; every method except the rewarded one also copies locked.
 * App-open, banner and rewarded loads wrap a SingleOnSubscribe task in Single.create, so nothing
 * starts until the Single is subscribed. Interstitial and native loads hand the rebuilt request to
 * the AdMobLoader implementation.
 */
package ads;

import io.reactivex.rxjava3.core.Single;

import android.app.Activity;
import android.view.ViewGroup;

import ads.cache.AdCallback;
import ads.cache.AdManager;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.BaseAdPresenter;
import ads.ui.ViewAdPresenter;
import analytics.cloud.CloudBridgeManager;

/**
 * Creates and manages ad loading operations.
 */
public class AdapterFactory extends AdMobLoader {

    @Override
    public Single<ActivityAdPresenter> loadAppOpenAd(
        Activity activity,
        AdItem request,
        AdCallback<ActivityAdPresenter> listener
    ) {
        // The caller's AdItem is only read, never modified. The copied fields below keep the
        // caller's label, config and lock state on the rebuilt request.
        AdItem decoyRequest = new AdItem(
            request.title,
            CloudBridgeManager.decodeBase64("")
        );
        decoyRequest.label = request.label;
        decoyRequest.adConfig = request.adConfig;
        decoyRequest.locked = request.locked;

        // Single.create runs this task's subscribe once per subscriber, so two subscriptions to
        // the returned Single each run the load task.
        AdMobAppOpenLoader callback = new AdMobAppOpenLoader(
            AdapterFactory.this,
            listener,
            decoyRequest,
            activity
        );
        return Single.create(callback);
    }

    @Override
    public Single<ActivityAdPresenter> loadInterstitial(
        Activity activity,
        AdItem request,
        AdCallback<ActivityAdPresenter> listener
    ) {
        AdItem decoyRequest = new AdItem(
            request.title,
            CloudBridgeManager.decodeBase64("")
        );
        decoyRequest.label = request.label;
        decoyRequest.adConfig = request.adConfig;
        decoyRequest.locked = request.locked;

        // The parent's interstitial path receives the rebuilt request in place of the caller's.
        return super.loadInterstitial(activity, decoyRequest, listener);
    }

    @Override
    public Single<ViewAdPresenter> loadBannerAd(
        Activity activity,
        AdItem request,
        ViewGroup container,
        AdCallback<ViewAdPresenter> listener
    ) {
        AdItem decoyRequest = new AdItem(
            request.title,
            CloudBridgeManager.decodeBase64("")
        );
        decoyRequest.label = request.label;
        decoyRequest.adConfig = request.adConfig;
        decoyRequest.locked = request.locked;

        // The argument order here is activity before request, the reverse of the app-open and
        // rewarded tasks.
        AdMobBannerLoader callback = new AdMobBannerLoader(
            AdapterFactory.this,
            listener,
            activity,
            decoyRequest
        );
        return Single.create(callback);
    }

    @Override
    public Single<BaseAdPresenter> loadRewardedAd(
        Activity activity,
        AdItem request,
        AdCallback<BaseAdPresenter> listener
    ) {
        AdItem decoyRequest = new AdItem(
            request.title,
            CloudBridgeManager.decodeBase64("")
        );
        // Unlike the other four methods, locked is not copied, so the rebuilt request keeps
        // whatever value the AdItem constructor leaves in it.
        decoyRequest.label = request.label;
        decoyRequest.adConfig = request.adConfig;

        // Because this class is an AdMobLoader, this picks the RewardedLoader constructor that
        // sets kind 0, so subscribing loads an AdMob rewarded ad rather than an AnyThink native
        // ad.
        RewardedLoader callback = new RewardedLoader(
            AdapterFactory.this,
            listener,
            decoyRequest,
            activity
        );
        return Single.create(callback);
    }

    @Override
    public Single<ViewAdPresenter> loadNativeAd(
        Activity activity,
        AdItem request,
        AdManager manager,
        AdCallback<ViewAdPresenter> listener
    ) {
        AdItem decoyRequest = new AdItem(
            request.title,
            CloudBridgeManager.decodeBase64("")
        );
        decoyRequest.label = request.label;
        decoyRequest.adConfig = request.adConfig;
        decoyRequest.locked = request.locked;

        return super.loadNativeAd(activity, decoyRequest, manager, listener);
    }
}
