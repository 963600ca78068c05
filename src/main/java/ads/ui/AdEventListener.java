/*
 * Receives ad lifecycle and playback events. Every callback except onRequestError names the AdItem
 * concerned, and the video ones also carry a file reference, playing state or a Progress.
 */
package ads.ui;

// Event listener interface
public interface AdEventListener {
    void onAdShown(AdItem adItem);

    void onAdDismissed(AdItem adItem);

    void onProgress(AdItem adItem, int cause);

    void onAdLoaded(AdItem adItem);

    void onAdFailed(AdItem adItem);

    void onAdComplete(AdItem adItem, AdItem.FileRef videoFile, AdItem.Progress progress);

    void onAdClicked(AdItem adItem, boolean showGoText, String audioFile, String audioSource);

    void onAdCached(AdItem adItem, boolean withMetaData);

    void onPlaybackUpdate(AdItem adItem, AdItem.FileRef videoFile, boolean isPlaying, long durationMicro);

    void onRequestError(String code);

}
