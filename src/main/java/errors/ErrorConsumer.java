/*
 * Takes a stream's Throwable and hands its message to the EventLogger singleton.
 */
package errors;

import app.popup.EventLogger;

import io.reactivex.rxjava3.functions.Consumer;

/** Error end of a page's stream: the failure is logged. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public ErrorConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable e) {
        // getMessage() is null for a throwable built without a message, and that null is passed on
        // as it is.
        EventLogger.getInstance().logError(e.getMessage());
    }
}
