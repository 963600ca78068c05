/*
 * Relays one loaded ad's lifecycle events to the manager's event sink, tagged with the owning load
 * task's session item, and records FINISH or CLOSE usage for the task's category through its
 * provider. It is built once per loaded ad, wrapped with the task's dismiss policy and attached as
 * the ad's callback, so it shares the manager's ad cache map with AdManager.loadAd and AdLoadTask.
 */
package ads.cache;

import java.util.Map;

import app.config.ExpiringId;
import ads.AdEventCallback;
import ads.ui.AdItem;
import usage.UsageType;

/**
 * Per-ad listener built inside {@link AdLoadTask#onResult}. Forwards ad
 * events to the manager's event listener and removes the ad from the
 * settings cache when it finishes or is removed.
 */
public class AdDismissListener implements AdEventCallback {

    public final AdLoadTask owner;
    /**
     * Null when the placement has no expiring id; nothing was cached then, so both removals skip
     * it.
     */
    public final ExpiringId callbackKey;
    public final AdItem.FileRef listener;

    public AdDismissListener(AdLoadTask ref, ExpiringId key, AdItem.FileRef listener) {
        this.owner = ref;
        this.callbackKey = key;
        this.listener = listener;
    }

    @Override
    public void onAdShown(final AdItem.Progress value) {
        owner.manager.eventSink.onAdComplete(owner.session, listener, value);
    }

    @Override
    public void onFinished(boolean z) {
        owner.manager.eventSink.onAdCached(owner.session, false);
        final SettingsCache cache = owner.manager.settingsCache;
        final ExpiringId config = callbackKey;
        if (config != null) {
            ((Map) cache.storage).remove(Integer.valueOf(config.getId()));
        }

        // The returned Single only records usage when subscribed; its result is ignored.
        owner.providerFactory.loadAd(owner.adUnit, UsageType.FINISH).subscribe();
    }

    @Override
    public void onStarted() {
        owner.manager.eventSink.onAdCached(owner.session, true);
    }

    @Override
    public void onRemoved() {
        final SettingsCache cache = owner.manager.settingsCache;
        final ExpiringId config = callbackKey;
        if (config != null) {
            ((Map) cache.storage).remove(Integer.valueOf(config.getId()));
        }
    }

    @Override
    public void onDismiss() {
        owner.manager.eventSink.onAdLoaded(owner.session);
    }

    @Override
    public void onClosed() {
        owner.providerFactory.loadAd(owner.adUnit, UsageType.CLOSE).subscribe();
        owner.manager.eventSink.onAdFailed(owner.session);
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onMessage(String s1, String s2) {
        owner.manager.eventSink.onAdClicked(owner.session, true, s1, s2);
    }

    @Override
    public void onRetry() {
        // Passes true and -1 where AdLoadTask.onResult passes false and the measured load time.
        owner.manager.eventSink.onPlaybackUpdate(owner.session, listener, true, -1);
    }
}
