package tls.trust;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Cleans up a certificate chain presented by a peer.
 */
public abstract class CertificateChainCleaner {
    /**
     * Returns a cleaned-up certificate chain for {@code hostname}.
     *
     * @param chain the chain of certificates as presented by the peer.
     * @param hostname the peer's hostname.
     *
     * @return A cleaned-up certificate chain.
     * @throws SSLPeerUnverifiedException if the chain cannot be verified.
     */
    public abstract List<Certificate> clean(List<? extends Certificate> chain,
                                            String hostname) throws SSLPeerUnverifiedException;
}
