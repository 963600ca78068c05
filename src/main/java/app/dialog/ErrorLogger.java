package app.dialog;

import tasks.ResultCallback;

/** Logs failures during dialog ad loading. */
public final class ErrorLogger implements ResultCallback {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void onResult(Object error) {
        Throwable e = (Throwable) error;
        e.printStackTrace();
    }

    public static String join(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
