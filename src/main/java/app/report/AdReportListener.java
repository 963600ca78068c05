/*
 * Each engine callback that has a report item builds that item from its arguments and passes it to
 * log. log records it in EventLogger as an EXTENDED event with the stored context. The other
 * callbacks are empty.
 */
package app.report;

import ads.ui.AdEventListener;
import ads.ui.AdItem;
import app.thread.EventLogger;

import android.content.Context;

/**
 * The app's ad event listener: turns the engine's events into the report items of this package and
 * hands them to the event logger. Events with no report item are not logged.
 */
public class AdReportListener implements AdEventListener {
    /**
     * Passed to each item's fill when the item is logged.
     */
    public final Context context;

    public AdReportListener(Context context) {
        this.context = context;
    }

    /**
     * Only adds the event to EventLogger's in-memory list; it reaches storage and upload on the
     * next EventLogger.flush.
     */
    private void log(EventLogger.Item item) {
        EventLogger.getInstance().log(context, item, EventLogger.EventType.EXTENDED);
    }

    @Override
    public void onAdShown(AdItem adItem) {
    }

    @Override
    public void onAdDismissed(AdItem adItem) {
    }

    /** A unit skipped with its cause; the frequency cap reports no ad (null), which no item can carry. */
    @Override
    public void onProgress(AdItem adItem, int cause) {
        // Without this check a null adItem would reach the CauseItem.
        if (adItem != null) {
            log(new CauseItem(adItem, cause));
        }
    }

    @Override
    public void onAdLoaded(AdItem adItem) {
    }

    @Override
    public void onAdFailed(AdItem adItem) {
    }

    /** Paid event: the revenue of a shown ad. */
    @Override
    public void onAdComplete(AdItem adItem, AdItem.FileRef videoFile, AdItem.Progress progress) {
        // Built with whatever adItem, file and progress the engine passes, with no null check.
        log(new PlatformItem(adItem, videoFile, progress));
    }

    /** A load (false) or show (true) failure: code and message; the message is the error text. */
    @Override
    public void onAdClicked(AdItem adItem, boolean showGoText, String audioFile, String audioSource) {
        log(new ErrorItem(adItem, audioSource, showGoText));
    }

    @Override
    public void onAdCached(AdItem adItem, boolean withMetaData) {
        // withMetaData is the one flag carried into the FlagItem.
        log(new FlagItem(adItem, withMetaData));
    }

    /** A loaded ad with its load time in ms, or a reused cached ad (true, -1). */
    @Override
    public void onPlaybackUpdate(AdItem adItem, AdItem.FileRef videoFile, boolean isPlaying, long durationMicro) {
        // isPlaying and durationMicro go into the DurationItem unchanged.
        log(new DurationItem(adItem, videoFile, isPlaying, durationMicro));
    }

    @Override
    public void onRequestError(String code) {
    }
}
