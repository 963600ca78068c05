/*
 * View presenter for a loaded Pangle banner: createView returns the SDK's banner view, reset
 * destroys the banner, and getAdInfo reports a FileRef with no network name.
 */
package ads;

import ui.ViewBinderCallback;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import adevents.AdEventSink;
import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;

public class PangleBannerAd extends ViewAdPresenter {

    public final PAGBannerAd bannerAd;

    public PangleBannerAd(PangleBannerLoadListener loader, AdEventSink listener, PAGBannerAd bannerAd) {
        super(listener);
        this.bannerAd = bannerAd;
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        return new AdItem.FileRef(null);
    }

    @Override
    public View createView(ViewGroup parent, ViewBinderCallback binder) {
        return bannerAd.getBannerView();
    }

    @Override
    public void reset() {
        // Unlike the Anythink banner, this one is not removed from its parent before destroy.
        bannerAd.destroy();
    }
}
