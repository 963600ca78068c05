/*
 * Wraps a Callable as a CertificateCheckResult whose get runs the callable on every call,
 * rethrowing any exception inside a RuntimeException.
 */
package playservices;

import java.util.concurrent.Callable;

public final class CallableSupplier extends CertificateCheckResult {
    public final Callable<String> callable;

    public CallableSupplier(Callable callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final String get() {
        try {
            return this.callable.call();
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
