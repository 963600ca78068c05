/*
 * Refreshes the fragment when run, but only while it still has a view and is not flagged
 * destroyed, so a late run after teardown does nothing.
 */
package app.forecast;

/** Runs shortly after the forecast is shown: loads what is still missing (alerts, location details). */
public final class ReloadTask implements Runnable {
    public final WeatherFragment fragment;

    public ReloadTask(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getView() != null && !fragment.destroyed) {
            fragment.refreshIfStale("", false);
        }
    }
}
