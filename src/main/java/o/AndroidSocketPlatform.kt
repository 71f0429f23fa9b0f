/*
 * Android platform that hands socket work to an ordered list of adapters. TLS setup and
 * selected-protocol lookup go to the first adapter that matches the given socket.
 * Certificate-chain cleaning uses a specialised cleaner when one can be built, and otherwise falls
 * back to the base platform. Cleartext permission is answered by the system network security
 * policy.
 */
package o

import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidSocketPlatform : Platform() {
    /**
     * List order sets priority, because each lookup takes the first match. Adapters that report no
     * support are dropped once, at construction.
     */
    private val socketAdapters: List<SocketAdapter> = listOfNotNull(
        if (DeferredSocketAdapter.isSupported()) DeferredSocketAdapter() else null,
        SocketAdapterWrapper(SocketAdapterFactories.create()),
        SocketAdapterWrapper(ResultFactory.adapterFactory()),
        SocketAdapterWrapper(PrivateDataSource.factory()),
    ).filter { it.isSupported() }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // If no adapter matches, nothing is configured; getSelectedProtocol likewise returns null
        // in that case.
        socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.configureTls(
            sslSocket,
            hostname,
            protocols,
        )
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.getSelectedProtocol(
            sslSocket,
        )
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        return CertificateChainCleanerFactory.buildIfSupported(trustManager)
            ?: super.buildCertificateChainCleaner(trustManager)
    }

    override fun isCleartextTrafficPermitted(hostname: String) =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    companion object {
        // Computed once; it requires Android and API level 29 or higher.
        private val supported = Platform.isAndroid() && Build.VERSION.SDK_INT >= 29

        fun isSupported() = supported
    }
}
