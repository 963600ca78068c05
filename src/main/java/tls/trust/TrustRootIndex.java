package tls.trust;

import java.security.cert.X509Certificate;

/**
 * Looks up the CA certificate that issued a given certificate.
 */
public interface TrustRootIndex {

    /**
     * Returns the CA certificate that issued {@code cert}.
     *
     * @param cert the certificate to look up the issuer for.
     * @return the issuing CA {@link X509Certificate}, or {@code null} if none is known.
     */
    X509Certificate findTrustRoot(X509Certificate cert);
}
