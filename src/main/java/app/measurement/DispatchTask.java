/*
 * Runnable whose taskType picks one of two jobs on a shared target. Type 0 sends consent metadata
 * to a ServiceClient's bound service. Any other value builds every upload component of an
 * UploadEngine on its worker thread, then starts the engine. The target and payload are cast
 * separately in each case, so callers must pair each type with the matching target class.
 */
package app.measurement;

import android.os.RemoteException;

import java.util.Objects;

public final class DispatchTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object payload;

    public DispatchTask(Object target, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                ServiceClient service = (ServiceClient) target;
                SearchHost searchHost = service.service;
                if (searchHost == null) {
                    service.core.logger().error.log(
                        "Failed to send consent settings to service");
                    return;
                }
                // onServiceCalled runs only if setConsent returns without throwing
                // RemoteException.
                try {
                    Objects.requireNonNull((AppMetadata) payload, "null reference");
                    searchHost.setConsent((AppMetadata) payload);
                    ((ServiceClient) target).onServiceCalled();
                } catch (RemoteException e) {
                    ((ServiceClient) target).core.logger().error.log(
                        "Failed to send consent settings to the service", e);
                }
                break;
            }
            default: {
                UploadEngine owner = (UploadEngine) target;

                // The thread check is made before any component is created or assigned.
                owner.worker().checkOnWorkerThread();
                owner.tracker = new UploadTracker(owner);

                EventStore store = new EventStore(owner);
                store.initialize();
                owner.store = store;

                // The defaults are copied into the config after the store exists and before
                // EngineState and the later components are created.
                AppConfig config = owner.config();
                ConfigDefaults base = owner.configDefaults;
                Objects.requireNonNull(base, "null reference");
                config.defaults = base;

                EngineState state = new EngineState(owner);
                state.initialize();
                owner.state = state;

                FilterEvaluator filterEvaluator = new FilterEvaluator(owner);
                filterEvaluator.initialize();
                owner.filterEvaluator = filterEvaluator;

                UploadPlanner planner = new UploadPlanner(owner);
                planner.initialize();
                owner.planner = planner;

                UploadSender sender = new UploadSender(owner);
                sender.initialize();
                owner.sender = sender;

                owner.runner = new UploadRunner(owner);

                // A mismatch between the two counters is only logged, and initialized is still set
                // to true below.
                int counter1 = owner.initializedCount;
                int counter2 = owner.expectedCount;
                if (counter1 != counter2) {
                    owner.logger().error.log(
                        "Not all upload components initialized", counter1,
                        counter2);
                }

                owner.initialized = true;

                // In the second phase the store is checked with requireInitialized before prepare
                // is called.
                UploadEngine owner2 = (UploadEngine) target;

                owner2.worker().checkOnWorkerThread();

                EventStore store2 = owner2.store;
                UploadEngine.requireInitialized(store2);
                store2.prepare();

                // Zero counts as unset, so the current time is stored only when no first-open time
                // exists yet, and an earlier value is kept.
                if (owner2.state.firstOpenTime.get() == 0L) {
                    owner2.state.firstOpenTime.set(owner2.clock().currentTime());
                }

                // start runs last, after every component field has been assigned.
                owner2.start();
                break;
            }
        }
    }
}
