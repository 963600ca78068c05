/*
 * Supplies single-threaded background executors whose task exceptions are logged rather than
 * escaping.
 */
package transport;

import app.callback2.ValueProvider;

import java.util.concurrent.Executors;

public final class BackgroundExecutorProvider implements ValueProvider {

    public static final class Holder {
        public static final BackgroundExecutorProvider INSTANCE = new BackgroundExecutorProvider();
    }

    @Override
    public Object get() {
        // Each get call creates a new executor, so repeated calls give separate threads.
        return new LoggingExecutor(Executors.newSingleThreadExecutor());
    }
}
