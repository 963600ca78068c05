package ads;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

import ads.cache.AdCallback;
import adcallbacks.NativeOptions;
import ads.ui.AdItem;
import adtask.AdLoadAction;
import adtask.AdLoadCallback;
import app.graphics.decode.AdLoadResultCallback;

public final class PangleNativeTask implements AdLoadAction {

    public final PangleAdapter loader;
    public final AdCallback listener;
    public final AdItem request;
    public final NativeOptions nativeOptions;

    public PangleNativeTask(PangleAdapter loader, AdCallback listener, AdItem request, NativeOptions nativeOptions) {
        this.loader = loader;
        this.listener = listener;
        this.request = request;
        this.nativeOptions = nativeOptions;
    }

    @Override
    public void load(AdLoadCallback callback) {
        AdLoadResultCallback resultCallback = new AdLoadResultCallback(callback, listener);
        PAGNativeRequest nativeRequest = new PAGNativeRequest();
        PAGNativeAd.loadAd(request.adUnitId, nativeRequest, new PangleNativeListener(loader, resultCallback, nativeOptions, request));
    }
}
