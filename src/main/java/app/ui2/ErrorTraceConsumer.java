/*
 * RxJava error consumer for the location screen that only prints the stack trace of the throwable
 * it receives.
 */
package app.ui2;

import io.reactivex.rxjava3.functions.Consumer;

public class ErrorTraceConsumer implements Consumer {

    public ErrorTraceConsumer(LocationActivity activity) {

    }

    @Override
    public void accept(Object t) throws Throwable {
        Throwable throwable = (Throwable) t;
        throwable.printStackTrace();
    }
}
