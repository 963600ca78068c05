/*
 * Bridges Anythink banner callbacks to the app. Load success and failure go to the
 * AdLoadResultCallback, which settles the load. Show, click and auto-refresh events go to the
 * AdEventSink that is shared with the banner presenter, and close events are ignored.
 */
package ads;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import adevents.AdEventSink;
import adevents.BannerRefreshListener;
import ads.ui.ViewAdPresenter;
import app.graphics.decode.AdLoadResultCallback;

public class AnythinkBannerListener implements ATBannerListener {

    public final AdLoadResultCallback callback;
    public final ViewAdPresenter bannerAd;
    public final AdEventSink listener;

    public AnythinkBannerListener(AnythinkProvider adLoader, AdLoadResultCallback callback, ViewAdPresenter bannerAd, AdEventSink listener) {
        this.callback = callback;
        this.bannerAd = bannerAd;
        this.listener = listener;
    }
    
    @Override
    public void onBannerLoaded() {
        callback.onLoaded(bannerAd);
    }
    
    @Override
    public void onBannerFailed(AdError adError) {
        // The failed banner is reset first (detached and destroyed, for AnythinkBannerAd), and
        // only then is the failure reported.
        bannerAd.reset();
        // String.valueOf hands the callback the error code as a string, alongside the SDK's
        // description.
        callback.onFailed(String.valueOf(adError.getCode()), adError.getDesc());
    }
    
    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {
        listener.onClicked();
    }
    
    @Override
    public void onBannerShow(ATAdInfo atAdInfo) {
        listener.onShown(false);
    }
    
    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
    }
    
    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
        // Refresh events are forwarded only when a BannerRefreshListener has been set on the sink;
        // otherwise they are dropped.
        BannerRefreshListener refreshListener = listener.refreshListener;
        if (refreshListener != null) {
            refreshListener.onRefreshed();
        }
    }
    
    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        String code = String.valueOf(adError.getCode());
        String desc = adError.getDesc();
        // The code and description are read first, but they reach no one unless a refresh listener
        // is set.
        BannerRefreshListener refreshListener = listener.refreshListener;
        if (refreshListener != null) {
            refreshListener.onRefreshFailed(code, desc);
        }
    }
}
