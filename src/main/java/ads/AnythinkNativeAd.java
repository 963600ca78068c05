/*
 * Presents a loaded Anythink native ad as a view. createView inflates the caller's layout and
 * fills each optional slot from the ad material. It also collects the clickable views, then has
 * the SDK render the content into the wrapped ATNativeAdView and register those views. Clicks
 * reported by the SDK go to the sink that the base class holds in config. getAdInfo describes the
 * network of the top ad ATNative reports at call time, and reset destroys the wrapped native ad.
 */
package ads;

import adevents.AdEventSink;
import ui.ViewBinderCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;

import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;

public class AnythinkNativeAd extends ViewAdPresenter {

    public final NativeAd nativeAd;
    public final ATNativeAdView adView;
    public final ATNative atNative;
    /**
     * When true, the media view or fallback main image joins the click list, making it tappable as
     * well as the call-to-action button.
     */
    public final boolean addMediaToClickList;


    public AnythinkNativeAd(AdEventSink sink, ATNativeAdView adView, NativeAd mNativeAd, ATNative atNative, boolean z) {
        super(sink);
        this.adView=adView;
        this.nativeAd=mNativeAd;
        this.atNative=atNative;
        this.addMediaToClickList=z;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. For example, 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5f);
    }
    @Override
    public ViewGroup.LayoutParams createLayoutParams(ViewGroup viewGroup) {
        // As a side effect, passes false to the sink's setShowing. The returned params match the
        // parent in both directions.
        this.config.setShowing(false);
        return new ViewGroup.LayoutParams(-1,-1);
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        // Asks ATNative for its current top ad at call time rather than reading anything from the
        // held nativeAd.
        ATAdInfo topAdInfo = this.atNative.checkAdStatus().getATTopAdInfo();
        return new AdItem.FileRef(AnythinkProvider.describeNetwork(topAdInfo));
    }

    @Override
    public void reset() {
        // Releases the wrapped ad through the SDK's destory method.
        this.nativeAd.destory();
    }

    @Override
    public View createView(ViewGroup viewGroup, ViewBinderCallback viewBinder) {
        Context context = viewGroup.getContext();
        // A new listener is set on every createView call and replaces the previous one. Only
        // clicks are forwarded, and the other events are ignored.
        this.nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                AnythinkNativeAd.this.config.onClick();
            }
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }
        });

        ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();
        // The container is passed only to supply layout params and is not attached here.
        // renderAdContainer places the content at the end.
        View inflate = LayoutInflater.from(context).inflate(viewBinder.layoutId,adView, false);
        // Each slot lookup yields null when the layout lacks that id, and each slot below is
        // skipped on null except the media slot. mainImageLayout is used without a check, so the
        // layout must contain it.
        ViewBinderCallback.ViewIds viewIds = viewBinder.ids;
        ATNativeMaterial nativeMaterial = this.nativeAd.getAdMaterial();

        ArrayList<View> clickViews = new ArrayList<>();
        TextView titleTv = inflate.findViewById(viewIds.titleId);
        TextView descTv = inflate.findViewById(viewIds.descId);
        TextView ctaBtn = inflate.findViewById(viewIds.ctaId);
        FrameLayout mainImageLayout = inflate.findViewById(viewIds.mediaId);
        FrameLayout iconLayout = inflate.findViewById(viewIds.iconId);
        FrameLayout adLogoLayout = inflate.findViewById(viewIds.adChoiceId);
        TextView adFromTv = inflate.findViewById(viewIds.adFromId);


        // An empty or null title hides the view with GONE and leaves it unregistered with the SDK.
        // Description and CTA follow the same rule.
        String title = nativeMaterial.getTitle();
        if (titleTv != null) {
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
                prepareInfo.setTitleView(titleTv);
                titleTv.setVisibility(View.VISIBLE);
            } else {
                titleTv.setVisibility(View.GONE);
            }
        }

        String description = nativeMaterial.getDescriptionText();
        if (descTv != null) {
            if (!TextUtils.isEmpty(description)) {
                descTv.setText(description);
                prepareInfo.setDescView(descTv);
                descTv.setVisibility(View.VISIBLE);
            } else {
                descTv.setVisibility(View.GONE);
            }
        }

        String fromText = nativeMaterial.getAdFrom();
        if (adFromTv != null) {
            if (!TextUtils.isEmpty(fromText)) {
                adFromTv.setText(fromText);
                adFromTv.setVisibility(View.VISIBLE);
            } else {
                adFromTv.setVisibility(View.GONE);
            }
            // Unlike title and description, the ad-from view is registered with the SDK even when
            // it is hidden.
            prepareInfo.setAdFromView(adFromTv);
        }
        View adIconView = nativeMaterial.getAdIconView();
        String iconUrl = nativeMaterial.getIconImageUrl();
        if (iconLayout != null) {
            // Old children are cleared so repeated createView calls don't stack icons.
            iconLayout.removeAllViews();
            ATNativeImageView iconView = new ATNativeImageView(context);
            // The SDK's own icon view is preferred, then an image loaded from iconUrl. With
            // neither, the slot goes INVISIBLE and keeps its space.
            if (adIconView != null) {
                iconLayout.addView(adIconView);
                prepareInfo.setIconView(adIconView);
                iconLayout.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(iconUrl)) {
                    iconLayout.addView(iconView);
                    iconView.setImage(iconUrl);
                    prepareInfo.setIconView(iconView);
                    iconLayout.setVisibility(View.VISIBLE);
                } else {
                    iconLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
        View adView = nativeMaterial.getAdMediaView(mainImageLayout);
        int imgHeight = nativeMaterial.getMainImageHeight();
        int imgWidth = nativeMaterial.getMainImageWidth();
        // Media width is the screen width less a 10 dp margin.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, 10.0f);
        FrameLayout.LayoutParams mediaLayoutParams = new FrameLayout.LayoutParams(-1, -2);
        // Landscape images keep their aspect ratio at that width. For example, 1200x628 with a
        // width of 1052 gives 628*1052/1200 = 550 after integer division.
        if (imgHeight > 0 && imgWidth > imgHeight) {
            int withHeight = (imgHeight * screenWidth) / imgWidth;
            mediaLayoutParams.width = screenWidth;
            mediaLayoutParams.height = withHeight;
        } else {
            // Unknown sizes (height 0), portrait and square images match the parent's width and
            // use a fixed 600:1024 height. For example, a width of 1052 gives 616.
            mediaLayoutParams.width = -1;
            mediaLayoutParams.height = (screenWidth * 600) / 1024;
        }
        mainImageLayout.removeAllViews();
        if (adView != null) {
            // A view that still has a parent must be detached first, otherwise addView throws
            // IllegalStateException.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // 17 is Gravity.CENTER, which centres the media inside its slot.
            mediaLayoutParams.gravity = 17;
            adView.setLayoutParams(mediaLayoutParams);
            mainImageLayout.addView(adView, mediaLayoutParams);
            if (this.addMediaToClickList) {
                clickViews.add(adView);
            }
            mainImageLayout.setVisibility(View.VISIBLE);
        } else {
            // Falls back to the main image URL. That image view is registered through
            // setMainImageView, while the SDK media view above is not.
            if (!TextUtils.isEmpty(nativeMaterial.getMainImageUrl())) {
                ATNativeImageView mainIv = new ATNativeImageView(context);
                mainIv.setImage(nativeMaterial.getMainImageUrl());
                mainIv.setLayoutParams(mediaLayoutParams);
                mainImageLayout.addView(mainIv, mediaLayoutParams);
                prepareInfo.setMainImageView(mainIv);
                if (this.addMediaToClickList) {
                    clickViews.add(mainIv);
                }
                mainImageLayout.setVisibility(View.VISIBLE);
            } else {
                mainImageLayout.removeAllViews();
                mainImageLayout.setVisibility(View.INVISIBLE);
            }
        }
        String ctaText = nativeMaterial.getCallToActionText();
        if (ctaBtn != null) {
            if (!TextUtils.isEmpty(ctaText)) {
                ctaBtn.setText(ctaText);
                prepareInfo.setCtaView(ctaBtn);
                // The CTA always joins the click list when shown, whatever addMediaToClickList
                // says.
                clickViews.add(ctaBtn);
                ctaBtn.setVisibility(View.VISIBLE);
            } else {
                ctaBtn.setVisibility(View.GONE);
            }
        }

        String logoUrl = nativeMaterial.getAdChoiceIconUrl();
        Bitmap adlogoBitmap = nativeMaterial.getAdLogo();
        if (adLogoLayout != null) {
            ATNativeImageView logoIv = new ATNativeImageView(context);
            // A logo loaded from URL is registered with the SDK as the ad logo. A bitmap logo is
            // only displayed.
            if (!TextUtils.isEmpty(logoUrl)) {
                logoIv.setImage(logoUrl);
                prepareInfo.setAdLogoView(logoIv);
                logoIv.setVisibility(View.VISIBLE);
                adLogoLayout.addView(logoIv);
            } else {
                if (adlogoBitmap != null) {
                    logoIv.setImageBitmap(adlogoBitmap);
                    logoIv.setVisibility(View.VISIBLE);
                    adLogoLayout.addView(logoIv);
                } else {
                    logoIv.setImageBitmap(null);
                    logoIv.setVisibility(View.GONE);
                }
            }
        }

        FrameLayout.LayoutParams adlogoParam = new FrameLayout.LayoutParams(dpToPx(context, 40.0f), dpToPx(context, 10.0f));
        // 8388661 is Gravity.TOP | Gravity.END, which pins the 40x10 dp AdChoices area to the top
        // end corner.
        adlogoParam.gravity = 8388661;
        prepareInfo.setChoiceViewLayoutParams(adlogoParam);
        prepareInfo.setClickViewList(clickViews);

        // The inflated content goes into the wrapped container first, and prepare then binds the
        // collected views. The same container is returned to the caller.
        this.nativeAd.renderAdContainer(this.adView, inflate);
        this.nativeAd.prepare(this.adView, prepareInfo);
        return this.adView;
    }
}
