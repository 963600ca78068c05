package app.ui2;

import callback.ResultCallback;

public class StackTraceConsumer
        implements ResultCallback {

    public StackTraceConsumer(LocationActivity activity) {
    }

    @Override
    public void accept(Object obj) throws Throwable {
        ((Throwable) obj).printStackTrace();
    }
}
