// Stand-in for Play services' certificate-check result (obfuscated in play-services-basement): the constructor
// and the message getter playservices.CallableSupplier overrides.
package playservices;

public class CertificateCheckResult {
    public final boolean valid;
    public final String message;
    public final Throwable cause;

    public CertificateCheckResult(boolean valid, String message, Throwable cause) {
        this.valid = valid;
        this.message = message;
        this.cause = cause;
    }

    public String get() {
        return message;
    }
}
