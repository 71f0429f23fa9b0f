package app

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

/**
 * Returns a cleaned-up copy of a certificate chain.
 */
abstract class CertChainCleaner {
  abstract fun clean(chain: List<Certificate>, authType: String): List<Certificate>

  companion object {
    /**
     * Builds a chain cleaner for [trustManager] using the current platform.
     */
    fun get(trustManager: X509TrustManager): CertChainCleaner {
      // The cleaner depends on whichever platform TlsPlatform.get() returns at call time.
      return TlsPlatform.get().buildChainCleaner(trustManager)
    }
  }
}
