/*
 * RxJava error consumer for the hourly forecast screen that only prints the stack trace of the
 * throwable it receives.
 */
package app.ui2;

import io.reactivex.rxjava3.functions.Consumer;

public class PrintStackTraceConsumer implements Consumer {

    public PrintStackTraceConsumer(HourlyForecastActivity activity) {

    }

    @Override
    public void accept(Object t) throws Throwable {
        Throwable throwable = (Throwable) t;
        throwable.printStackTrace();
    }
}
