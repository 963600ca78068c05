package ads.cache;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler: mode 0 ignores undelivered and unhandled Rx errors and rethrows any other one wrapped in an AdInitError,
 * mode 1 only prints the stack trace.
 */
public final class ErrorConsumer implements Consumer {
    public static final ErrorConsumer STRICT = new ErrorConsumer(0);
    public static final ErrorConsumer LOGGING = new ErrorConsumer(1);

    public final int mode;

    public ErrorConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable throwable = (Throwable) obj;
                if (!(throwable instanceof UndeliverableException)) {
                    if (!(throwable instanceof OnErrorNotImplementedException)) {
                        throw new AdManager.AdInitError(throwable);
                    }
                    return;
                }
                return;
            default:
                ((Throwable) obj).printStackTrace();
        }
    }
}
