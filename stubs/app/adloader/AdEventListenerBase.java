// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

import android.os.RemoteException;

/** The SDK's ad event listener over its event holders. */
public abstract class AdEventListenerBase {

    public final AdClickEvents clickEvents;
    public final AdOverlayEvents overlayEvents;
    public final AdLifecycleEvents lifecycleEvents;
    public final AdImpressionEvents impressionEvents;
    public final AdLoadEvents loadEvents;
    public final AdVideoEvents videoEvents;
    public final AdUnloadEvents unloadEvents;
    public final AdMetadataEvents metadataEvents;
    public final AdPaidEvents paidEvents;
    public final AdAppEvents appEvents;

    public AdEventListenerBase(AdClickEvents clickEvents, AdOverlayEvents overlayEvents, AdLifecycleEvents lifecycleEvents,
            AdImpressionEvents impressionEvents, AdLoadEvents loadEvents, AdVideoEvents videoEvents,
            AdUnloadEvents unloadEvents, AdMetadataEvents metadataEvents, AdPaidEvents paidEvents, AdAppEvents appEvents) {
        this.clickEvents = clickEvents;
        this.overlayEvents = overlayEvents;
        this.lifecycleEvents = lifecycleEvents;
        this.impressionEvents = impressionEvents;
        this.loadEvents = loadEvents;
        this.videoEvents = videoEvents;
        this.unloadEvents = unloadEvents;
        this.metadataEvents = metadataEvents;
        this.paidEvents = paidEvents;
        this.appEvents = appEvents;
    }

    public abstract void onVideoCompleted();

    public abstract void onVideoStarted();

    public abstract void onAdOpened() throws RemoteException;

    public abstract void onRewarded(RewardInfo rewardInfo) throws RemoteException;

    public abstract void onRewardGranted(RewardItemData rewardItem);
}
