/*
 * Contract for a media player driven in stages: setters for mute, controls, fullscreen, buffering,
 * autoplay, looping, start position and listeners; attach and detach against a session node;
 * transport calls such as play, pause, seek and stop; and queries for position, duration,
 * buffering, state and the bound ad presenter. Nested interfaces carry event, progress, size and
 * mute callbacks.
 */
package player;

import media.MediaSource;

import app.state.SessionNode;

import java.util.Map;

public interface PlaybackControl {
    void setMuted(boolean muted);

    void setControlsVisible(boolean visible);

    void setFullscreen(boolean fullscreen);

    void setBufferSize(long size);

    void setAutoPlay(boolean autoPlay);

    void setLooping(boolean loop);

    void setStartPosition(long position);

    void setEventListener(EventListener listener);

    void setSizeListener(SizeListener listener);

    void setParams(Map<String, Object> params);

    void setStatus(boolean isStatusBarVisible, int statusBarHeight);

    void setMuteListener(MuteListener listener);

    boolean isPlaying();

    /**
     * attach reports its outcome as a boolean, while detach returns nothing.
     */
    boolean attach(SessionNode sessionNode);

    void detach(SessionNode sessionNode);

    void play();

    void stop();

    void pause();

    void seekTo(long position);

    long getPosition();

    long getDuration();

    long getBufferedPosition();

    long getTotalBytes();

    void reset();

    void release();

    boolean isPrepared();

    int getState();

    boolean isLive();

    boolean isCompleted();

    boolean isBuffering();

    int getWidth();

    MediaSource getMediaSource();

    /**
     * Returns the raw AdPresenter type, linking playback to the ad view contract.
     */
    AdPresenter getPresenter();

    /**
     * EventListener, SizeListener and MuteListener each have a setter above; ProgressListener has
     * no setter in this interface.
     */
    public interface EventListener {
        void onReady();

        void onError(long epos, int error);

        void onSeek(long epos, long dur);

        void onBuffer(long epos, int bt);
    }

    public interface ProgressListener {
        void onProgress(long epos, long dur);

        void onStart();

        void onPaused();

        void onResumed();

        void onStopped();
    }

    public interface SizeListener {
        void onSizeChanged(int width, int height);

        void onFinished();
    }

    public interface MuteListener {
        void onMuteChanged(boolean muted);
    }
}
