/*
 * Keeps the state in a LiveData that starts at FALSE, so observers such as WeatherRepository's
 * lockState see every change.
 */
package state;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the locked features (radar, storm map, no ads) are unlocked by a subscription. Nothing in
 * the app grants it without a purchase, so it stays locked.
 */
public class UnlockState implements StateFlag {
    public final MutableLiveData<Boolean> unlocked = new MutableLiveData<>(Boolean.FALSE);

    public boolean isUnlocked() {
        // Compares with TRUE, so a null value counts as locked.
        return Boolean.TRUE.equals(unlocked.getValue());
    }

    @Override
    public boolean isSet() {
        return isUnlocked();
    }
}
