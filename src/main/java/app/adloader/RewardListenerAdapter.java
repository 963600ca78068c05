/*
 * Routes video and reward events to a reward dispatcher and hands the other event groups to the
 * base class. Both reward callbacks end in deliverReward with a RewardItemData, so listeners get
 * one form whichever path the reward came in on.
 */
package app.adloader;

import android.os.RemoteException;

public class RewardListenerAdapter extends AdEventListenerBase {
    public final RewardListenerDispatcher listener;

    public RewardListenerAdapter(AdClickEvents clickEvents, AdOverlayEvents overlayEvents, AdLifecycleEvents lifecycleEvents, AdImpressionEvents impressionEvents, AdLoadEvents loadEvents, AdAppEvents appEvents, AdVideoEvents videoEvents, AdMetadataEvents metadataEvents, AdUnloadEvents unloadEvents, RewardListenerDispatcher dispatcher, AdPaidEvents paidEvents) {
        // The base constructor takes these groups in its own order (app events last, unload before
        // metadata), so the arguments are matched by name, not by position.
        super(clickEvents, overlayEvents, lifecycleEvents, impressionEvents, loadEvents, videoEvents, unloadEvents, metadataEvents, paidEvents, appEvents);
        this.listener = dispatcher;
    }

    @Override // app.adloader.AdEventListenerBase
    public final void onVideoCompleted() {
        this.listener.notifyCompleted();
    }

    @Override // app.adloader.AdEventListenerBase
    public final void onVideoStarted() {
        this.listener.notifyListeners(eventListener -> ((RewardEventListener) eventListener).onEvent());
    }

    @Override // app.adloader.AdEventListenerBase
    public final void onAdOpened() throws RemoteException {
        // Opening the ad sends the same onEvent call as a video start, so listeners cannot tell
        // the two apart.
        this.listener.notifyListeners(eventListener -> ((RewardEventListener) eventListener).onEvent());
    }

    @Override // app.adloader.AdEventListenerBase
    public final void onRewarded(RewardInfo rewardInfo) throws RemoteException {
        this.listener.deliverReward(new RewardItemData(rewardInfo.getType(), rewardInfo.getAmount()));
    }

    @Override // app.adloader.AdEventListenerBase
    public final void onRewardGranted(RewardItemData rewardItem) {
        this.listener.deliverReward(rewardItem);
    }
}
