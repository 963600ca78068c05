/*
 * View presenter around an Anythink ATBannerView: createView returns the same banner view on every
 * call, getAdInfo names the network of the top ad from the banner's status, and reset detaches the
 * view before destroying it.
 */
package ads;

import ui.ViewBinderCallback;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import adevents.AdEventSink;
import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;

public class AnythinkBannerAd extends ViewAdPresenter {

    public final ATBannerView bannerView;

    public AnythinkBannerAd(AnythinkProvider adLoader, AdEventSink listener, ATBannerView bannerView) {
        super(listener);
        this.bannerView = bannerView;
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        ATAdStatusInfo adStatusInfo = bannerView.checkAdStatus();
        ATAdInfo adInfo = adStatusInfo.getATTopAdInfo();
        String parent = AnythinkProvider.describeNetwork(adInfo);
        return new AdItem.FileRef(parent);
    }

    @Override
    public View createView(ViewGroup parent, ViewBinderCallback binder) {
        return bannerView;
    }

    @Override
    public void reset() {
        ViewParent parent = bannerView.getParent();
        // Detaching before destroy keeps the destroyed banner out of the view hierarchy;
        // instanceof is false for a null parent, so a banner that was never attached is only
        // destroyed.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(bannerView);
        }
        bannerView.destroy();
    }
}
