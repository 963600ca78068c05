/*
 * Runs process-wide setup once per process start, in this order: application holders and
 * preferences, then the ad SDK start, then the periodic keep-alive work. It also supplies
 * WorkManager's configuration.
 */
package app.widget;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.valremex.forecast.weather.properties.job.AliveJob;

import core.ApplicationHolder;
import device.util.Prefs;
import rewardedads.AdInitializer;

import java.util.concurrent.TimeUnit;

/**
 * Application base of NatureWeatherApp: fills the application holders, opens the preferences, starts
 * the ad engine and schedules the keep-alive work (AliveJob).
 */
public class MainApplication extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationHolder.init(this);
        Prefs.init(this);
        // The returned stream is subscribed with no callbacks; its result is not used here.
        AdInitializer.start(this).subscribe();
        // KEEP leaves a job already enqueued under the class name untouched, so relaunching the
        // app does not restart its schedule; 15 minutes is WorkManager's minimum periodic
        // interval.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(AliveJob.class.getName(),
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(AliveJob.class, 15, TimeUnit.MINUTES).build());
    }

    /** WorkManager is set up on first use from here (the manifest names no start-up provider). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Default settings only, with no custom worker factory or executor.
        return new Configuration.Builder().build();
    }
}
