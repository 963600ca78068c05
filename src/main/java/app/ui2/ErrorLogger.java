package app.ui2;

import io.reactivex.rxjava3.functions.Consumer;

public class ErrorLogger implements Consumer {
    public ErrorLogger(ErrorLoggerOwner owner) {}

    @Override
    public void accept(Object error) throws Throwable {
        ((Throwable) error).printStackTrace();
    }
}
