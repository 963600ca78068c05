/*
 * A LiveData Observer that discards the changed value and calls the fragment's updateLockState on
 * every change.
 */
package app.forecast;

import androidx.lifecycle.Observer;

/** Re-draws the radar and storm lock overlays when the unlock state changes. */
public final class ItemsObserver implements Observer<Object> {
    public final WeatherFragment fragment;

    public ItemsObserver(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        fragment.updateLockState();
    }
}
