/*
 * Presents one AdView that already exists as a view-based ad. Every createView call returns that
 * same AdView and ignores the parent and the binder callback. reset destroys the AdView, and
 * getAdInfo reports which mediation adapter served it.
 */
package ads;

import adevents.AdEventSink;
import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;
import ui.ViewBinderCallback;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;

public class AdMobBannerPresenter extends ViewAdPresenter {
    public final AdView adView;

    public AdMobBannerPresenter(AdMobLoader loader, AdEventSink eventSink, AdView adView) {
        super(eventSink);
        this.adView = adView;
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        ResponseInfo responseInfo = adView.getResponseInfo();
        // When the AdView has no response info, the FileRef gets null instead of an adapter class
        // name.
        return new AdItem.FileRef(responseInfo != null ? responseInfo.getMediationAdapterClassName() : null);
    }

    @Override
    public void reset() {
        adView.destroy();
    }

    @Override
    public View createView(ViewGroup parent, ViewBinderCallback callback) {
        return adView;
    }
}
