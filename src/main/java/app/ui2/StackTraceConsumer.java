/*
 * RxJava consumer that prints each received Throwable's stack trace; it does not keep the activity
 * argument.
 */
package app.ui2;

import io.reactivex.rxjava3.functions.Consumer;

public class StackTraceConsumer
        implements Consumer {

    public StackTraceConsumer(LocationActivity activity) {
    }

    @Override
    public void accept(Object obj) throws Throwable {
        ((Throwable) obj).printStackTrace();
    }
}
