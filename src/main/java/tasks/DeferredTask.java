/*
 * A Runnable that acts only when kind is 6, showing a message on its WeatherFragment target.
 */
package tasks;

import app.forecast.WeatherFragment;

/** A delayed step of a weather page; kind 6 tells the user the load failed. */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // For kind 6 the target must be a WeatherFragment, or the cast throws.
        if (kind == 6) {
            ((WeatherFragment) target).showMessage("");
        }
    }
}
