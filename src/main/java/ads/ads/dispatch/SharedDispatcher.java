/*
 * Lazily created singleton that forwards postTask, isAttached and runTask to a delegate
 * DispatchBase, which starts out as a MainThreadDispatcher. The other DispatchBase operations
 * throw UnsupportedOperationException. The static executor routes Executor.execute to the
 * singleton delegate's runTask, so code that needs a java.util.concurrent.Executor shares the same
 * delegate.
 */
package ads.dispatch;

import android.graphics.Typeface;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * Singleton that forwards task execution to a delegate.
 */
public class SharedDispatcher extends DispatchBase {

    /**
     * Public and non-final: replacing it redirects every forwarded call, including those made
     * through the static executor.
     */
    public DispatchBase delegate = new MainThreadDispatcher();
    /**
     * volatile is required for the double-checked locking below, so that another thread never sees
     * a reference to a partly constructed instance.
     */
    public static volatile SharedDispatcher instance;

    /**
     * Returns a shared instance of the dispatcher using double-checked locking.
     *
     * @return The singleton instance.
     */
    public static SharedDispatcher getInstance() {
        // The fast path returns without locking once the instance exists.
        if (instance != null) {
            return instance;
        }
        synchronized (SharedDispatcher.class) {
            // The check is repeated under the lock, so two threads racing past the first check
            // still create only one instance.
            if (instance == null) {
                instance = new SharedDispatcher();
            }
        }
        return instance;
    }

    @Override
    public void postTask(Runnable task) {
        delegate.postTask(task);
    }

    @Override
    public boolean isAttached() {
        return delegate.isAttached();
    }

    @Override
    public void runTask(Runnable task) {
        delegate.runTask(task);
    }

    // The remaining operations are not provided by this dispatcher.
    @Override
    public View findView(int resId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setDisplayMode(int mode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void applyTypeface(Typeface typeface, boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isLoaded() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void handleResult(Object data, int code) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reportError(Throwable t) {
        throw new UnsupportedOperationException();
    }

    public static final Executor executor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            // getInstance is called on every execute, so the executor uses whichever delegate is
            // current. The first call also creates the singleton if it does not yet exist.
            getInstance().delegate.runTask(runnable);
        }
    };
}
