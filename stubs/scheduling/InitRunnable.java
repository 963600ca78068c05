// Stand-in for Firebase datatransport's start-up task (datatransport is not served): it would reschedule stored
// events; there is no event store here, so it has nothing to do.
package scheduling;

public final class InitRunnable implements Runnable {
    public final ExecutorProvider executorProvider;
    public final int kind;

    public InitRunnable(ExecutorProvider executorProvider, int kind) {
        this.executorProvider = executorProvider;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
