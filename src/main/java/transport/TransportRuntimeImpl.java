// Written as a stand-in for Firebase datatransport's generated runtime component (datatransport is not served):
// the constructor and the runtime provider transport.TransportRuntime uses. It builds one runtime on first use.
package transport;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executor;

import scheduling.ExecutorProvider;
import scheduling.WorkScheduler;
import store.EventStoreConfig;
import supplier.ValueSupplier;

public final class TransportRuntimeImpl extends TransportRuntimeComponent {
    public final Context context;
    public final ValueSupplier<TransportRuntime> runtimeProvider;

    public TransportRuntimeImpl(Context context, Object unused) {
        this.context = context;
        // The provider is created eagerly but builds nothing until the first get, so constructing
        // this component creates no executor or runtime.
        this.runtimeProvider = new ValueSupplier<TransportRuntime>() {
            public TransportRuntime runtime;

            // Synchronized on the provider, so two threads calling get together still end up with
            // one runtime: the second waits, finds the field set and returns the same instance.
            @Override
            public synchronized TransportRuntime get() {
                if (runtime == null) {
                    Executor executor = (Executor) BackgroundExecutorProvider.Holder.INSTANCE.get();
                    // Two clocks go in: wall-clock milliseconds and elapsedRealtime, which counts
                    // from boot, includes deep sleep and does not jump when the device time is
                    // changed.
                    runtime = new TransportRuntime(System::currentTimeMillis, SystemClock::elapsedRealtime,
                            new EventStoreConfig(), new WorkScheduler() {}, new ExecutorProvider(executor));
                }
                return runtime;
            }
        };
    }
}
