package ads;

import ads.ui.AdRequestModels;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;

public class AdMobBannerPresenter extends AdRequestModels.ViewAdPresenter {
    public final AdView adView;

    public AdMobBannerPresenter(AdMobLoader loader, AdListeners.AdEventSink eventSink, AdView adView) {
        super(eventSink);
        this.adView = adView;
    }

    @Override
    public AdRequestModels.AdItem.FileRef getAdInfo() {
        ResponseInfo responseInfo = adView.getResponseInfo();
        return new AdRequestModels.AdItem.FileRef(responseInfo != null ? responseInfo.getMediationAdapterClassName() : null);
    }

    @Override
    public void reset() {
        adView.destroy();
    }

    @Override
    public View createView(ViewGroup parent, ViewBinders.ViewBinderCallback callback) {
        return adView;
    }
}
