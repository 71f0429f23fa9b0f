/*
 * Chooses the proxies a connection may try for an address and tracks progress through them. The
 * constructor settles the proxy list once, between the proxySelectStart and proxySelectEnd events.
 * hasNext then reports whether unused proxies or postponed routes remain. Cursor hands out a fixed
 * route list one entry at a time.
 */
package o

import java.net.InetSocketAddress
import java.net.Proxy

class RouteSelector(
    private val address: Address,
    private val dns: Dns,
    private val connection: Connection,
    private val eventListener: EventListener
) {
    private val postponedRoutes: MutableList<o.Route> = ArrayList()
    private var proxies: List<Proxy> = emptyList()
    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    private var nextProxyIndex: Int

    init {
        val url = address.url
        val proxy = address.proxy
        EventListener.proxySelectStart(connection, url)
        // An explicit proxy on the address wins. Otherwise, a URI without a host, or a selector
        // returning null or an empty list, falls back to the single entry NO_PROXY, so the list is
        // never empty.
        val selectedProxies: List<Proxy> = if (proxy != null) {
            listOf(proxy)
        } else {
            val uri = url.uri()
            if (uri.host == null) {
                immutableListOf(Proxy.NO_PROXY)
            } else {
                val proxiesOrNull = address.proxySelector.select(uri)
                if (proxiesOrNull == null || proxiesOrNull.isEmpty()) {
                    immutableListOf(Proxy.NO_PROXY)
                } else {
                    toImmutableList(proxiesOrNull)
                }
            }
        }
        proxies = selectedProxies
        nextProxyIndex = 0
        EventListener.proxySelectEnd(connection, url, selectedProxies)
    }

    /**
     * True while a proxy index is still unused or any postponed route is waiting; since proxies is
     * never empty and nextProxyIndex starts at 0, a fresh selector reports true.
     */
    operator fun hasNext(): Boolean = this.nextProxyIndex < this.proxies.size || !this.postponedRoutes.isEmpty()
    class Cursor(
        val items: List<o.Route>
    ) {
        operator fun next(): o.Route {
            // position is not reset, so once the list is used up, every further call throws
            // NoSuchElementException.
            if (position >= items.size) {
                throw java.util.NoSuchElementException()
            }
            return items[position++]
        }

        var position: Int = 0
    }

    companion object {
        fun hostOf(inetSocketAddress: InetSocketAddress): String {
            // An unresolved address has no InetAddress, so the host name it was created with is
            // returned; otherwise the textual IP address is returned.
            val address = inetSocketAddress.address ?: return inetSocketAddress.hostName
            return address.hostAddress
        }
    }
}
