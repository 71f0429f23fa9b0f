package o

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

/** A certificate chain cleaner that looks up trusted certificates in a [createVideoFormat]. */
class CertificateChainCleaner(private val trustRootIndex: createVideoFormat) : ChainCleaner() {

    companion object

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        val queue = ArrayDeque(chain)
        val result = mutableListOf<Certificate>()
        // An empty chain throws NoSuchElementException here. The first certificate is always kept
        // as the start of the result.
        val firstCert = queue.removeFirst()
        result.add(firstCert)
        var foundTrustedCertificate = false

        // At most 9 steps are taken; running out throws, which also bounds repeated lookups
        // through trustRootIndex.
        scanToRoot@ for (c in 0 until 9) {
            val toVerify = result[result.size - 1] as X509Certificate
            val trustedCert = trustRootIndex.onActivityResized(toVerify)
            if (trustedCert != null) {
                // Found a trusted certificate. It is added unless the chain so far is only that
                // same certificate.
                if (result.size > 1 || toVerify != trustedCert) {
                    result.add(trustedCert)
                }

                // A certificate from trustRootIndex that verifies against its own key ends the
                // chain.
                if (signedBy(trustedCert, trustedCert)) {
                    return result // We've reached the self-signed root. This is a verified chain.
                }

                // The last link isn't self-signed. Keep searching with the trusted certificate.
                foundTrustedCertificate = true
                continue
            }

            // Search the remaining certificates for the one that signed this certificate.
            val i = queue.iterator()
            // Only certificates still queued are searched; a matched signer is removed, so each is
            // used at most once.
            while (i.hasNext()) {
                val signingCert = i.next() as X509Certificate
                if (signedBy(toVerify, signingCert)) {
                    i.remove()
                    result.add(signingCert)
                    continue@scanToRoot
                }
            }

            // No signer was found. If a trusted certificate was already found, accept the chain so far.
            if (foundTrustedCertificate) {
                return result
            }

            // Certificate validation failed.
            throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
        }

        throw SSLPeerUnverifiedException("Certificate chain too long: $result")
    }

    /**
     * Returns true if [toVerify] was signed by [signingCert]'s public key.
     */
    private fun signedBy(toVerify: X509Certificate, signingCert: X509Certificate): Boolean {
        // The issuer and subject names must match before the costlier signature check. A verify
        // failure returns false instead of throwing.
        return if (toVerify.issuerDN != signingCert.subjectDN) {
            false
        } else try {
            toVerify.verify(signingCert.publicKey)
            true
        } catch (e: GeneralSecurityException) {
            false
        }
    }

    /**
     * Equality and hash depend only on trustRootIndex.
     */
    override fun hashCode(): Int {
        return trustRootIndex.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is CertificateChainCleaner && other.trustRootIndex == trustRootIndex
    }
}
