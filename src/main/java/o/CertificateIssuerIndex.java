/*
 * Finds the trusted certificate that signed a given certificate. The constructor groups the
 * supplied certificates by subject name. A lookup takes the certificate's issuer name, fetches
 * every trusted certificate with that subject, and returns the first one whose public key verifies
 * the signature.
 */
package o;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex
implements TrustRootIndex {
    /**
     * Keyed by subject name so that findByIssuerAndSignature can look up a certificate's issuer name directly.
     */
    private final Map<X500Principal, Set<X509Certificate>> issuerMap = new LinkedHashMap<X500Principal, Set<X509Certificate>>();

    /**
     * Passing the same certificate twice stores it once, because each group is a set. Several
     * certificates can share a subject, for example after a key rollover.
     */
    public CertificateIssuerIndex(X509Certificate ... certificates) {
        X509Certificate[] certs = certificates;
        int count = certs.length;
        for (int index = 0; index < count; ++index) {
            X509Certificate x509Certificate = certs[index];
            X500Principal x500Principal = x509Certificate.getSubjectX500Principal();
            Set<X509Certificate> set = this.issuerMap.get(x500Principal);
            if (set == null) {
                set = new LinkedHashSet<X509Certificate>();
                // LinkedHashMap and LinkedHashSet keep insertion order, so candidates are tried in
                // the order the certificates were passed in.
                this.issuerMap.put(x500Principal, set);
            }
            set.add(x509Certificate);
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        X500Principal x500Principal = x509Certificate.getIssuerX500Principal();
        Set<X509Certificate> set = this.issuerMap.get(x500Principal);
        // No trusted certificate carries this issuer name, so nothing can have signed it.
        if (set == null) {
            return null;
        }
        for (X509Certificate candidate : set) {
            try {
                // verify throws if the candidate's key did not produce the signature. A matching
                // name alone is not enough; only a successful verification selects a candidate.
                x509Certificate.verify(candidate.getPublicKey());
                return candidate;
            }
            catch (Exception exception) {
                // not signed by this candidate; try the next one
            }
        }
        return null;
    }

    public boolean equals(Object object) {
        // Two indexes are equal when they map the same subjects to equal certificate sets,
        // whatever order the certificates were added in.
        return object == this || object instanceof CertificateIssuerIndex && Objects.equals(((CertificateIssuerIndex)object).issuerMap, this.issuerMap);
    }

    public int hashCode() {
        return this.issuerMap.hashCode();
    }
}
