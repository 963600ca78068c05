package ads;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import ads.cache.AdCallback;
import ads.ui.AdItem;
import adtask.AdLoadAction;
import adtask.AdLoadCallback;
import app.graphics.decode.AdLoadResultCallback;

public final class PangleRewardedTask implements AdLoadAction {

    public final PangleAdapter loader;
    public final AdCallback listener;
    public final AdItem request;

    public PangleRewardedTask(PangleAdapter loader, AdCallback listener, AdItem request) {
        this.loader = loader;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void load(AdLoadCallback callback) {
        AdLoadResultCallback resultCallback = new AdLoadResultCallback(callback, listener);
        PAGRewardedAd.loadAd(request.adUnitId, new PAGRewardedRequest(), new PangleRewardedListener(loader, resultCallback));
    }
}
