/*
 * Presents a Pangle native ad as a view. createView inflates the layout chosen by the
 * ViewBinderCallback and fills whichever optional views that layout contains from the ad data. It
 * then registers the layout with the SDK, together with clickable and creative view lists, and
 * forwards clicks to the presenter's config sink. createLayoutParams reports the ad as shown and
 * requests a layout that fills its parent. getAdInfo returns a FileRef with no adapter name.
 */
package ads;

import ui.ViewBinderCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

import java.util.ArrayList;

import ads.cache.AdManager;
import adevents.AdEventSink;
import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;

/**
 * Renders a native ad into a view.
 */
public class NativeAdViewBinder extends ViewAdPresenter {

    public final PAGNativeAd nativeAd;
    public final AdManager adLoader;
    /**
     * When true, the media view is clickable as well as creative; the call-to-action button is
     * clickable whenever the layout has one.
     */
    public final boolean allowMediaInList;

    /**
     * @param callback The callback for completing operations.
     * @param nativeAd The native ad to render.
     * @param manager  The component for loading ad images.
     * @param allowMedia Whether the media element is in the list of clickable elements.
     */
    public NativeAdViewBinder(
        AdEventSink callback,
        PAGNativeAd nativeAd,
        AdManager manager,
        boolean allowMedia
    ) {
        super(callback);
        this.nativeAd = nativeAd;
        this.adLoader = manager;
        this.allowMediaInList = allowMedia;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams(ViewGroup container) {
        // The shown event is sent from here, with false, and not from the SDK's onAdShowed
        // callback, which is left empty below.
        config.onShown(false);
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        return new AdItem.FileRef(null);
    }

    @Override
    public View createView(ViewGroup container, ViewBinderCallback handler) {
        // Inflating with attachToRoot false returns the layout unattached, so the caller decides
        // where to add it.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(container.getContext())
            .inflate(handler.layoutId, container, false);

        ViewBinderCallback.ViewIds refs = handler.ids;

        PAGNativeAdData nativeAdData = nativeAd.getNativeAdData();

        ArrayList<View> clickable = new ArrayList<>();
        ArrayList<View> creative = new ArrayList<>();

        PAGImageItem icon = nativeAdData.getIcon();
        PAGMediaView mediaView = nativeAdData.getMediaView();

        // findViewById returns null for ids the layout lacks, and most of the checks below skip
        // those views. The media container is the exception: the layout must contain it whenever
        // the ad supplies a media view.
        ImageView iconView = layout.findViewById(refs.iconId);
        FrameLayout mediaLayout = layout.findViewById(refs.mediaContainerId);
        TextView headline = layout.findViewById(refs.titleId);
        TextView cta = layout.findViewById(refs.buttonId);
        TextView bodyText = layout.findViewById(refs.descriptionId);
        ViewGroup brandLogo = layout.findViewById(refs.logoId);

        // The icon loads only when the ad has an icon with a url and the layout has an icon view.
        // The loading itself is done by the manager's config.
        if (icon != null && icon.getImageUrl() != null && iconView != null) {
            adLoader.config.loadImage(icon.getImageUrl(), iconView);
        }

        if (mediaView != null) {
            mediaLayout.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (allowMediaInList) {
                clickable.add(mediaView);
            }
            creative.add(mediaView);
        }

        if (headline != null) {
            headline.setText(nativeAdData.getTitle());
        }
        if (cta != null) {
            cta.setText(nativeAdData.getButtonText());
            clickable.add(cta);
        }
        if (bodyText != null) {
            bodyText.setText(nativeAdData.getDescription());
        }
        // The SDK's ad logo view goes into the logo container when the layout has one.
        if (brandLogo != null) {
            View logo = nativeAdData.getAdLogoView();
            brandLogo.addView(logo);
        }

        // Only clicks are forwarded to the event sink; the dismiss and show callbacks do nothing.
        nativeAd.registerViewForInteraction(layout, clickable, creative, null, new PAGNativeAdInteractionListener() {
            @Override
            public void onAdClicked() {
                config.onClicked();
            }

            @Override
            public void onAdDismissed() {}

            @Override
            public void onAdShowed() {}
        });

        return layout;
    }
}
