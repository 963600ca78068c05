/*
 * Abstract base for ad presenters that render into a ViewGroup. showIn runs attachView with the
 * DEFAULT binder, which gets a view from the subclass and records the dismiss listener on the
 * shared AdEventSink. It then removes the view from any old parent, clears the container and adds
 * the view with layout params.
 */
package ads.ui;

import ads.AdEventCallback;
import adevents.AdEventSink;
import ads.AdListener;
import analytics.AnalyticsHost;
import analytics.AnalyticsSession;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import rewardedads.RewardCallback;
import ui.ViewBinderCallback;

public abstract class ViewAdPresenter
        implements AdListener, RewardCallback {

    public final AdEventSink config;
    public long lastUpdate;

    public ViewAdPresenter(AdEventSink config) {
        this.config = config;
    }

    @Override
    public long getTimeoutMs() {
        return lastUpdate;
    }

    /**
     * May return null, in which case attachView adds nothing and leaves the container's children
     * as they were.
     */
    public abstract View createView(ViewGroup container, ViewBinderCallback binderCallback);

    public void reset() {
    }

    public final void showIn(ViewGroup container, DismissListener adClickListener) {
        ViewBinderCallback alternate = ViewBinderCallback.ALTERNATE;
        attachView(container, ViewBinderCallback.DEFAULT, adClickListener);
    }


    @Override
    public void setTarget(AnalyticsSession analyticsSession) {
        AdEventCallback eventHandler = config.callback;
        if (eventHandler instanceof AnalyticsHost) {
            ((AnalyticsHost) eventHandler).session = analyticsSession;
        }
    }

    @Override
    public void setCallback(AdEventCallback eventHandler) {
        config.setCallback(eventHandler);
    }

    @Override
    public void dispose() {
        lastUpdate = SystemClock.elapsedRealtime();
    }

    /**
     * Returning null, as here, makes attachView use centred FrameLayout params or the container's
     * own defaults.
     */
    public ViewGroup.LayoutParams createLayoutParams(ViewGroup container) {
        return null;
    }


    public final void attachView(ViewGroup rootView, ViewBinderCallback binderCallback, DismissListener adClickListener) {
        // A null container returns before createView, so the dismiss listener is not updated
        // either.
        if (rootView == null) {
            return;
        }
        final View adView = createView(rootView, binderCallback);
        config.setDismissListener(adClickListener);
        // The listener is already set even when no view comes back.
        if (adView == null) {
            return;
        }
        // A view reused from an earlier container still has that parent, and addView would throw
        // IllegalStateException. So the old parent is emptied first, which also drops any other
        // children it held.
        final ViewParent parent = adView.getParent();
        if ((parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeAllViews();
        }
        rootView.removeAllViews();
        final ViewGroup.LayoutParams layoutParams = createLayoutParams(rootView);
        if (layoutParams != null) {
            rootView.addView(adView, layoutParams);
        } else {
            // The view is sized WRAP_CONTENT and centred horizontally, so a narrow view sits in
            // the middle of a wide FrameLayout.
            if (rootView instanceof FrameLayout) {
                final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                adViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                rootView.addView(adView, adViewLayoutParams);
            } else {
                rootView.addView(adView);
            }
        }
    }
}
