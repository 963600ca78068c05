/*
 * Bridges IronSource banner callbacks to the engine. A successful load is reported as a view
 * presenter whose view is the IronSourceBannerLayout itself, a failure becomes a string-coded
 * failure, and presentation and clicks go to the sink. Screen-dismissed and left-application
 * events are received but do nothing.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import adevents.AdEventSink;
import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;
import app.graphics.decode.AdLoadResultCallback;
import ui.ViewBinderCallback;

/**
 * Passes an IronSource banner load to the result callback, and its events to the sink.
 */
public class IronSourceBannerListener implements LevelPlayBannerListener {

    public final AdEventSink sink;
    public final IronSourceBannerLayout layout;
    public final AdLoadResultCallback callback;

    public IronSourceBannerListener(IronSourceAdapter loader, AdEventSink sink, IronSourceBannerLayout layout,
            AdLoadResultCallback callback) {
        this.sink = sink;
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        // Every createView call returns the same layout object and ignores the container and
        // binder. A view can have only one parent, so the banner can be shown in only one place at
        // a time.
        callback.onLoaded(new ViewAdPresenter(sink) {
            @Override
            public View createView(ViewGroup container, ViewBinderCallback binderCallback) {
                return layout;
            }

            @Override
            public AdItem.FileRef getAdInfo() {
                return new AdItem.FileRef(null);
            }
        });
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        // The numeric code is turned into a string to fit AdLoadResultCallback.onFailed.
        callback.onFailed(String.valueOf(error.getErrorCode()), error.getErrorMessage());
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        sink.onClick();
    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {
        // The banner's presented screen is reported as shown, with false.
        sink.setShown(false);
    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {
    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
    }
}
