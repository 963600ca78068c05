package app.ui2;

import callback.ResultCallback;

public class ErrorTraceConsumer implements ResultCallback {

    public ErrorTraceConsumer(LocationActivity activity) {

    }

    @Override
    public void onResult(Object t) throws Throwable {
        Throwable throwable = (Throwable) t;
        throwable.printStackTrace();
    }
}
