/*
 * Null-object listener: every AdEventListener callback has an empty body, so the engine can call
 * it without checking for a missing listener. Nothing is recorded, so events sent here are lost.
 */
package listeners;

import ads.ui.AdEventListener;
import ads.ui.AdItem;

/**
 * Used by the ad engine when no AdEventListener was given; ignores every event.
 */
public class DefaultAdEventListener implements AdEventListener {

    /**
     * If AdEventListener gains a new abstract method, an empty override has to be added here too,
     * or this class stops compiling.
     */
    @Override
    public void onAdShown(AdItem adItem) {
    }

    @Override
    public void onAdDismissed(AdItem adItem) {
    }

    @Override
    public void onProgress(AdItem adItem, int cause) {
    }

    @Override
    public void onAdLoaded(AdItem adItem) {
    }

    @Override
    public void onAdFailed(AdItem adItem) {
    }

    @Override
    public void onAdComplete(AdItem adItem, AdItem.FileRef videoFile, AdItem.Progress progress) {
    }

    @Override
    public void onAdClicked(AdItem adItem, boolean showGoText, String audioFile, String audioSource) {
    }

    @Override
    public void onAdCached(AdItem adItem, boolean withMetaData) {
    }

    @Override
    public void onPlaybackUpdate(AdItem adItem, AdItem.FileRef videoFile, boolean isPlaying, long durationMicro) {
    }

    @Override
    public void onRequestError(String code) {
    }
}
