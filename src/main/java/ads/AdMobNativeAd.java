/*
 * Wraps a loaded AdMob NativeAd as a view presenter: it inflates the layout named by the binder
 * and fills whichever title, description and call-to-action views that layout has. nativeAd is a
 * public field set after construction, and getAdInfo, reset and createView all dereference it, so
 * they may only be called once it has been set.
 */
package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import adevents.AdEventSink;
import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;
import ui.ViewBinderCallback;

/**
 * An AdMob native ad, drawn into the binder's layout. The load listener sets nativeAd.
 */
public class AdMobNativeAd extends ViewAdPresenter {

    public final Activity activity;
    public final boolean mediaClickable;
    public NativeAd nativeAd;

    public AdMobNativeAd(Activity activity, AdEventSink sink, boolean mediaClickable) {
        super(sink);
        this.activity = activity;
        this.mediaClickable = mediaClickable;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams(ViewGroup container) {
        // Calls setShown(false) on the inherited config each time layout params are requested,
        // then asks the container to fill both dimensions.
        config.setShown(false);
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        // The mediation adapter class name identifies the network that served the ad; when the
        // response info is null, the FileRef gets null.
        return new AdItem.FileRef(responseInfo != null ? responseInfo.getMediationAdapterClassName() : null);
    }

    @Override
    public void reset() {
        nativeAd.destroy();
    }

    @Override
    public View createView(ViewGroup container, ViewBinderCallback binder) {
        // Inflated with attachToRoot false, so the caller adds the returned view to the container
        // itself.
        View layout = LayoutInflater.from(container.getContext()).inflate(binder.layoutId, container, false);
        ViewBinderCallback.ViewIds ids = binder.ids;
        TextView title = layout.findViewById(ids.titleId);
        TextView desc = layout.findViewById(ids.descId);
        TextView cta = layout.findViewById(ids.ctaId);
        // A given layout may lack any of these ids; missing views are skipped rather than failing.
        if (title != null) {
            title.setText(nativeAd.getHeadline());
        }
        if (desc != null) {
            desc.setText(nativeAd.getBody());
        }
        if (cta != null) {
            cta.setText(nativeAd.getCallToAction());
        }
        return layout;
    }
}
