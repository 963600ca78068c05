package app.ui2;

import callbacks.ResultCallback;

public class ErrorLogger implements ResultCallback {
    public ErrorLogger(ErrorLoggerOwner owner) {}

    @Override
    public void accept(Object error) throws Throwable {
        ((Throwable) error).printStackTrace();
    }
}
