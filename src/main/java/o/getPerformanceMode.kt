package o

import java.net.InetAddress
import java.net.UnknownHostException

interface getPerformanceMode {
    fun onActivityResized(s: String): List<InetAddress>

    companion object onActivityLayout {
        @JvmField
        val extraCallback: getPerformanceMode = extraCallbackWithResult()

        private class extraCallbackWithResult : getPerformanceMode {
            override fun onActivityResized(s: String): List<InetAddress> {
                try {
                    return InetAddress.getAllByName(s).toList()
                } catch (e: NullPointerException) {
                    throw UnknownHostException("Broken system behaviour for dns lookup of $s").apply {
                        initCause(e)
                    }
                }
            }
        }
    }
}
