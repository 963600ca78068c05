package transport;

import java.util.concurrent.Executor;

import logging.Logging;

/**
 * This is a thin wrapper around the {@link Executor} interface that catches and logs exceptions
 * thrown by the submitted tasks.
 */
public class LoggingExecutor implements Executor {

    public final Executor delegate;

    public LoggingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        // Every task is wrapped before it reaches the delegate.
        delegate.execute(new LoggingRunnable(command));
    }

    public static class LoggingRunnable implements Runnable {

        public final Runnable command;

        public LoggingRunnable(Runnable command) {
            this.command = command;
        }

        @Override
        public void run() {
            // Only Exception is caught and logged, so a failing task does not reach the delegate's
            // thread; an Error still propagates.
            try {
                command.run();
            } catch (Exception ex) {
                Logging.error("Executor", "Background execution failure.", ex);
            }
        }
    }
}
