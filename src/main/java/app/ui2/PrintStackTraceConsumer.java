package app.ui2;

import callback.ResultCallback;

public class PrintStackTraceConsumer implements ResultCallback {

    public PrintStackTraceConsumer(HourlyForecastActivity activity) {

    }

    @Override
    public void onResult(Object t) throws Throwable {
        Throwable throwable = (Throwable) t;
        throwable.printStackTrace();
    }
}
