package ads.cache;

/**
 * Error handler: mode 0 ignores jr exceptions and rethrows any other one wrapped in an AdInitError,
 * mode 1 only prints the stack trace.
 */
public final class ErrorConsumer implements jOaGC.FNfYVC_2 {
    public static final ErrorConsumer STRICT = new ErrorConsumer(0);
    public static final ErrorConsumer LOGGING = new ErrorConsumer(1);

    public final int mode;

    public ErrorConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void jZf7(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable throwable = (Throwable) obj;
                if (!(throwable instanceof jr.jZf7)) {
                    if (!(throwable instanceof jr.IWI_2)) {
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
