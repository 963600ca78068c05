/*
 * Each load method returns a Single built by Single.create around a task object that receives this
 * provider, so the SDK is asked for nothing until subscription. Interstitial and app-open loads
 * both run AdLoadJob with type 1, native loads run RewardedLoader, and banners run
 * AnythinkBannerLoadTask. initialize starts ATSDK with the stored app id and key. describeNetwork
 * is shared by the presenters to label the serving network.
 */
package ads;

import strings.StringDecoder;

import ads.cache.AdManager;
import ads.ui.BaseAdPresenter;
import io.reactivex.rxjava3.core.Single;


import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

import ads.cache.AdCallback;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;
import rewardedads.AdLoader;

/**
 * Ad provider backed by the Anythink SDK: interstitial, banner and native ads.
 * Rewarded ads are not supported and are answered by the no-op provider.
 */
public class AnythinkProvider implements AdLoader {

    public final String appId;
    public final String appKey;
    /**
     * Used only to answer rewarded requests with its no-fill Single.
     */
    public final NoOpProvider noOpProvider = new NoOpProvider();

    public AnythinkProvider(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    /**
     * Without arguments, both credentials come from StringDecoder.
     */
    public AnythinkProvider() {
        this.appId = StringDecoder.decode("");
        this.appKey = StringDecoder.decode("");
    }

    @Override
    public void initialize(Context context) {

        // Every secondary process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28 (P), hence the version check;
            // below that level no suffix is set.
            String processName = Application.getProcessName();
            String packageName = context.getPackageName();
            // The main process is named after the package, so only other processes take their
            // process name as suffix.
            if (!packageName.equals(processName)) {
                // Android requires the suffix before any WebView is used in the process, which is
                // why this runs ahead of ATSDK.init.
                WebView.setDataDirectorySuffix(processName);
            }
        }
        
        ATSDK.init(context, appId, appKey);
    }
    
    @Override
    public Single<ActivityAdPresenter> loadInterstitial(Activity activity, AdItem request, AdCallback<ActivityAdPresenter> listener) {
        // Type 1 selects AdLoadJob's Anythink interstitial branch.
        return Single.create(new AdLoadJob(this, listener, activity, request, 1));
    }

    /**
     * Served as a regular interstitial.
     */
    @Override
    public Single loadAppOpenAd(Activity activity, AdItem request, AdCallback listener) {
        return loadInterstitial(activity, request, listener);
    }
    
    @Override
    public Single<BaseAdPresenter> loadRewardedAd(Activity activity, AdItem request, AdCallback<BaseAdPresenter> listener) {
        // rewarded ads are not supported
        return noOpProvider.loadRewardedAd(activity, request, listener);
    }
    
    @Override
    public Single<ViewAdPresenter> loadNativeAd(Activity activity, AdItem request, AdManager options, AdCallback<ViewAdPresenter> listener) {
        return Single.create(new RewardedLoader(this, listener, activity, request));
    }
    
    @Override
    public Single<ViewAdPresenter> loadBannerAd(Activity activity, AdItem request, ViewGroup container, AdCallback<ViewAdPresenter> listener) {
        return Single.create(new AnythinkBannerLoadTask(this, listener, activity, request, container));
    }

    /**
     * Name of the network that served the ad, chosen by its network firm id.
     */
    public static String describeNetwork(ATAdInfo topAdInfo) {

        // A null input yields null, so the FileRef built from it carries no network name.
        if (topAdInfo == null) return null;

        // Network firm id 1 gets its own name, and every other id shares a second one.
        if (topAdInfo.getNetworkFirmId() == 1) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }
}
