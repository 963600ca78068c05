/*
 * Maps three Pangle banner interaction events one to one onto the sink: shown becomes
 * setShown(false), a click becomes onClick and a dismiss becomes onDismiss. The ad's callback and
 * dismiss listener hear about each of them.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import adevents.AdEventSink;

/**
 * Passes the shown, clicked and dismissed events of a Pangle ad to its sink.
 */
public class PangleBannerInteractionListener implements PAGBannerAdInteractionListener {

    public final AdEventSink sink;

    public PangleBannerInteractionListener(PangleBannerLoadListener loadListener, AdEventSink sink) {
        this.sink = sink;
    }

    @Override
    public void onAdShowed() {
        sink.setShown(false);
    }

    @Override
    public void onAdClicked() {
        sink.onClick();
    }

    @Override
    public void onAdDismissed() {
        sink.onDismiss();
    }
}
