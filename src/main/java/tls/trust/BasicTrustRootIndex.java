/*
 * Indexes CA certificates by subject, so a certificate's issuer is matched to candidate roots in
 * one map lookup. A candidate is then confirmed by verifying the certificate's signature with its
 * public key. Subjects, and the certificates within each subject, keep insertion order, so when
 * several CAs share a subject the earliest one passed that verifies wins. Equality and hash depend
 * only on this map.
 */
package tls.trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import checks.ArgumentChecks;

/**
 * Trust root index backed by a set of CA certificates, grouped by their subject.
 */
public final class BasicTrustRootIndex implements TrustRootIndex {
    /**
     * Several CAs with the same subject share one LinkedHashSet under that key.
     */
    public final Map<X500Principal, Set<X509Certificate>> subjectToCaCerts;

    /**
     * @param caCerts the CA certificates to index.
     */
    public BasicTrustRootIndex(X509Certificate... caCerts) {
        // Only the array is checked here; a null element fails when its subject is read.
        ArgumentChecks.requireNonNull(caCerts, "caCerts");

        Map<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();

        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            ArgumentChecks.checkNotNull(subjectX500Principal, "");
            Set<X509Certificate> certificateSet = map.get(subjectX500Principal);
            // The first CA with a given subject creates its set, and later ones join it.
            if (certificateSet == null) {
                certificateSet = new LinkedHashSet<>();
                map.put(subjectX500Principal, certificateSet);
            }
            // The set drops a certificate equal to one already stored, so one CA passed twice is
            // kept once.
            certificateSet.add(caCert);
        }

        this.subjectToCaCerts = map;
    }

    @Override
    public boolean equals(Object other) {
        // Indexes built from the same certificates count as equal whatever order they were passed
        // in, since map and set equality ignore order.
        return other == this || (other instanceof BasicTrustRootIndex)
            && ArgumentChecks.areEqual(((BasicTrustRootIndex) other).subjectToCaCerts, subjectToCaCerts);
    }

    @Override
    public int hashCode() {
        return subjectToCaCerts.hashCode();
    }

    /**
     * Returns the first CA certificate whose subject matches the issuer of
     * {@code certificate} and whose public key verifies it, or {@code null}.
     */
    @Override
    public X509Certificate findTrustRoot(X509Certificate certificate) {
        ArgumentChecks.requireNonNull(certificate, "cert");
        X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        Set<X509Certificate> certificateSet = subjectToCaCerts.get(issuerX500Principal);
        // No CA bears the issuer's name, so there is no root and no key is tried.
        if (certificateSet == null) return null;

        for (X509Certificate trustRoot : certificateSet) {
            try {
                // verify throws on a wrong key or a bad signature, and the catch moves on to the
                // next candidate, so only a CA that verifies is returned.
                certificate.verify(trustRoot.getPublicKey());
                return trustRoot;
            } catch (Exception ignored) {
            }
        }

        // Reached when every candidate with the matching subject failed to verify.
        return null;
    }
}
