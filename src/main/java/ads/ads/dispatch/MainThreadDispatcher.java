/*
 * Implements the DispatchBase contract with Android primitives. postTask queues work on the main
 * looper, and runTask hands work to a pool of four threads. isAttached tells whether the caller is
 * already on the main thread.
 */
package ads.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The default delegate of {@link SharedDispatcher}: posts to the main thread, runs other tasks on
 * a small background pool.
 */
public class MainThreadDispatcher extends DispatchBase {
    public final ExecutorService background = Executors.newFixedThreadPool(4);
    public volatile Handler mainHandler;

    @Override
    public void postTask(Runnable task) {
        // Double-checked lazy creation: the volatile field makes the Handler built inside the lock
        // visible to threads that skip the lock.
        if (mainHandler == null) {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(task);
    }

    @Override
    public boolean isAttached() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void runTask(Runnable task) {
        background.execute(task);
    }

    @Override
    public void handleResult(Object data, int code) {
    }

    @Override
    public void reportError(Throwable t) {
    }
}
