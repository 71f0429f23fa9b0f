package o

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.toCanonicalHost
import okio.utf8Size

/**
 * Checks a host name against the subject alternative names of the peer's certificate.
 */
internal object CertificateHostnameVerifier : HostnameVerifier {

    /**
     * An SSLException, including an unverified peer, yields false instead of propagating.
     */
    override fun verify(host: String, session: SSLSession): Boolean {
        // only ASCII host names are accepted
        return if (host.length != host.utf8Size(0, host.length).toInt()) {
            false
        } else try {
            // The first peer certificate is the peer's own, and peerCertificates throws
            // SSLPeerUnverifiedException, an SSLException, when the peer was not verified.
            verifyHost(host, session.peerCertificates[0] as X509Certificate)
        } catch (e: SSLException) {
            false
        }
    }

    /**
     * Returns true if [certificate] matches [host].
     */
    fun verifyHost(host: String, certificate: X509Certificate): Boolean {
        return if (host.canParseAsIpAddress()) {
            verifyIpAddress(host, certificate)
        } else {
            verifyDnsName(host, certificate)
        }
    }

    private fun verifyIpAddress(ipAddress: String, certificate: X509Certificate): Boolean {
        // The host and each entry are normalised the same way before the equality check.
        val normalised = ipAddress.toCanonicalHost()
        // 7 is the iPAddress entry type
        val subjectAltNames: List<String> = subjectAltNames(certificate, 7)
        return subjectAltNames.any { normalised == it.toCanonicalHost() }
    }

    /**
     * Returns true if [hostname] matches a DNS name in the subject alternative names
     * (SANs) of [certificate].
     *
     * For example, suppose [certificate] had DNS Subject Alternative Names `[a.com, *.b.com,
     * **.c.com]`. Match mappings are:
     *  * `a.com` ⇒ true
     *  * `b.a.com` ⇒ false
     *  * `b.b.com` ⇒ true
     *  * `b.c.com` ⇒ false
     *  * `c.c.com` ⇒ false
     *  * `b.c.c.com` ⇒ false
     */
    private fun verifyDnsName(hostname: String, certificate: X509Certificate): Boolean {
        // normalize the name, as the matching assumes it is lowercase
        val hostForMatching = normalizeHost(hostname)
        // 2 is the dNSName entry type
        val dnsNames: List<String> = subjectAltNames(certificate, 2)
        // An empty SAN list gives false, and the first matching name ends the search.
        return dnsNames.any {
            var hostForMatching2 = hostForMatching
            var dnsNameForMatching = it
            // Empty names, a leading dot or a trailing ".." never match, for the host and the
            // pattern alike.
            if (hostForMatching2.isEmpty() || hostForMatching2.startsWith(".") ||
                    hostForMatching2.endsWith("..") ||
                    dnsNameForMatching.isEmpty() || dnsNameForMatching.startsWith(".") ||
                    dnsNameForMatching.endsWith("..")) {
                return@any false
            }
            // add "." to the end of the name so the last label is matched as well
            if (!hostForMatching2.endsWith(".")) {
                // Appending the dot makes "a.com" and "a.com." compare equal.
                hostForMatching2 += '.'
            }
            if (!dnsNameForMatching.endsWith(".")) {
                dnsNameForMatching += '.'
            }
            // Only the pattern is normalised here because the host was lowercased before the loop.
            dnsNameForMatching = normalizeHost(dnsNameForMatching)
            return@any if (!dnsNameForMatching.contains("*")) {
                // check for exact match
                hostForMatching2 == dnsNameForMatching
            } else {
                // this is a wildcard match
                // only a single leading "*." label qualifies for wildcard matching
                if (!dnsNameForMatching.startsWith("*.") ||
                        dnsNameForMatching.indexOf('*', 1) != -1 ||
                        hostForMatching2.length < dnsNameForMatching.length ||
                        "*." == dnsNameForMatching) {
                    // For example "*.c.com." passes, while "**.c.com.", "a*.c.com." and the bare
                    // "*." are rejected, and a host shorter than the pattern cannot match.
                    return@any false
                }
                // the host has to end with the part after "*"
                dnsNameForMatching = dnsNameForMatching.substring(1)
                // "*.b.com." becomes ".b.com.", so "b.b.com." passes this check.
                if (!hostForMatching2.endsWith(dnsNameForMatching)) {
                    return@any false
                }
                // the wildcard must not match more than one label, so the matched
                // prefix of the host may not contain a "."
                val numberOfCharactersToMatch = hostForMatching2.length - dnsNameForMatching.length

                // For "b.b.com." against ".b.com.", 8 - 7 = 1 leading character "b" holds no dot,
                // so it matches; "b.c.c.com." against ".c.com." leaves "b.c", which does, so it
                // fails.
                return@any numberOfCharactersToMatch <= 0 ||
                        hostForMatching2.lastIndexOf('.', numberOfCharactersToMatch - 1) == -1
            }
        }
    }

    private fun normalizeHost(host: String): String = when (host.length) {
        // The host is lowercased only when its length equals the count returned for the whole
        // string, and Locale.US keeps the result independent of the device locale, such as Turkish
        // dotted and dotless i.
        host.utf8Size(0, host.length).toInt() -> host.lowercase(Locale.US)

        // hostname contains non-ASCII chars, leave it as-is
        else -> host
    }

    /**
     * Returns the subject alternative names of the entry [type] in [certificate], or an empty
     * list if there are none or they can't be parsed.
     */
    @JvmStatic
    fun subjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        val altIPAddr = try {
            // A certificate without the extension gives null here and a malformed one throws, and
            // both mean no names.
            certificate.subjectAlternativeNames ?: return emptyList()
        } catch (e: CertificateParsingException) {
            return emptyList()
        }
        val result = mutableListOf<String>()
        for (entry in altIPAddr) {
            // Each entry is a list of the type as an Integer followed by the value, and short,
            // null or other-type entries are skipped.
            if (entry != null && entry.size >= 2 && entry[0] == type) {
                val altName = entry[1]
                if (altName != null) {
                    // For dNSName and iPAddress entries the value is a String.
                    result.add(altName as String)
                }
            }
        }
        return result
    }
}
