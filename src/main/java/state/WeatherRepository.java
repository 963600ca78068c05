/*
 * Exposes UnlockState's LiveData as lockState, and observeWeather gives each page key a Single.
 */
package state;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.core.Single;

/**
 * What the weather pages watch: the unlock state (a change re-draws the lock overlays) and a
 * per-page weather stream that answers when new data is published for the page's key.
 */
public class WeatherRepository {
    public final LiveData<Boolean> lockState;

    public WeatherRepository(UnlockState unlockState) {
        // Same instance as unlockState.unlocked, typed as LiveData so code here cannot set it; a
        // change there reaches observers here.
        this.lockState = unlockState.unlocked;
    }

    /** Nothing publishes weather for a page key, so the stream never answers. */
    public Single<Object> observeWeather(String key) {
        return Single.never();
    }
}
