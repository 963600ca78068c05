// Stand-in for Firebase datatransport's scheduler executor holder (datatransport is not served): the field
// transport.TransportRuntime uses.
package scheduling;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public final Executor executor;

    public ExecutorProvider(Executor executor) {
        this.executor = executor;
    }
}
