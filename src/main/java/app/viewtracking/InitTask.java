/*
 * Runs ViewTrackingManager's initialize while its initialized flag is still false, setting the
 * flag first; errors go to WeatherRepository.handle.
 */
package app.viewtracking;

import data.WeatherRepository;

// Initializes the ViewTrackingManager once
public final class InitTask implements Runnable {
    public static final InitTask INSTANCE = new InitTask();

    @Override
    public void run() {
        if (WeatherRepository.isDisabled(ViewTrackingManager.class)) {
            return;
        }
        try {
            if (!ViewTrackingManager.initialized.get()) {
                // The flag is set before initialize runs, so if initialize throws, the flag stays
                // true and later runs skip it.
                ViewTrackingManager.initialized.set(true);
                ViewTrackingManager.INSTANCE.initialize();
            }
        } catch (final Throwable e) {
            WeatherRepository.handle(e, ViewTrackingManager.class);
        }
    }

}
