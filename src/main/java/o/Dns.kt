/*
 * Resolves a host name to all of its addresses. SYSTEM is backed by InetAddress.getAllByName.
 */
package o

import java.net.InetAddress
import java.net.UnknownHostException

interface Dns {
    fun lookup(hostname: String): List<InetAddress>

    companion object {
        @JvmField
        val SYSTEM: Dns = DnsSystem()

        private class DnsSystem : Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                try {
                    return InetAddress.getAllByName(hostname).toList()
                } catch (e: NullPointerException) {
                    throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                        initCause(e)
                    }
                }
            }
        }
    }
}
