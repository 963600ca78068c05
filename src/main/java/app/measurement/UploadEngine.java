// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// the upload engine app.measurement.DispatchTask sets up and starts, with the parts and helpers it touches.
package app.measurement;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Owns its EngineCore, worker, clock and app id from construction. The parts below stay null until
 * a caller creates and assigns them, and each one counts as ready only after its own initialize()
 * call.
 */
public final class UploadEngine {
    public final EngineCore core = new EngineCore();
    public final ConfigDefaults configDefaults = new ConfigDefaults();
    public final Worker worker = new Worker();
    public final Clock clock = new Clock();
    public final AppIdSource appIdSource;

    public UploadTracker tracker;
    public EventStore store;
    public EngineState state;
    public FilterEvaluator filterEvaluator;
    public UploadPlanner planner;
    public UploadSender sender;
    public UploadRunner runner;
    public int initializedCount;
    public int expectedCount;
    public boolean initialized;

    public UploadEngine(String appId) {
        this.appIdSource = new AppIdSource(appId);
    }

    public Worker worker() {
        return worker;
    }

    public Clock clock() {
        return clock;
    }

    /**
     * Delegates to core, so the engine and every part holding this core share one logger and one
     * config.
     */
    public MeasurementLog logger() {
        return core.logger();
    }

    public AppConfig config() {
        return core.config;
    }

    public AppIdSource appIdSource() {
        return appIdSource;
    }

    /**
     * Checks creation before readiness, so a null part gets the creation message instead of a
     * NullPointerException on part.initialized.
     */
    public static void requireInitialized(Part part) {
        if (part == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!part.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    /**
     * Does nothing; calling it changes neither the parts nor their flags.
     */
    public void start() {
    }

    public static final class Worker {
        public void checkOnWorkerThread() {
        }
    }

    public static final class Clock {
        /**
         * Wall-clock milliseconds since the epoch; this value can jump when the device clock is
         * changed.
         */
        public long currentTime() {
            return System.currentTimeMillis();
        }

        /**
         * Milliseconds since boot, counting deep sleep; it only moves forward, which suits
         * measuring intervals.
         */
        public long elapsedTime() {
            return SystemClock.elapsedRealtime();
        }
    }

    public static final class AppIdSource {
        public final String appId;

        public AppIdSource(String appId) {
            this.appId = appId;
        }

        public String appId() {
            return appId;
        }
    }

    /** One part of the engine. */
    public static class Part {
        public final UploadEngine owner;
        public boolean initialized;

        public Part(UploadEngine owner) {
            this.owner = owner;
        }

        /**
         * Sets the flag that requireInitialized reads; nothing here resets it to false.
         */
        public void initialize() {
            initialized = true;
        }
    }

    /** Engine state; firstOpenTime is 0 until the first start records it. */
    public static class State extends Part {
        /**
         * An AtomicLong lets the first-open time be set and read from different threads without a
         * lock.
         */
        public final AtomicLong firstOpenTime = new AtomicLong();

        public State(UploadEngine owner) {
            super(owner);
        }
    }
}
