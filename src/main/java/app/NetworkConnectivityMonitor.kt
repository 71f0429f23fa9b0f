/*
 * Reports whether the device has internet access through the Android ConnectivityManager, both as
 * a one-off check and as a Flow. observeConnectivity seeds a StateFlow with isConnected(), then a
 * default-network callback pushes true on onAvailable and false on onLost or onUnavailable while
 * the flow is collected. Updates are debounced so brief changes settle before collectors see them.
 */
package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import androidx.core.content.getSystemService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

internal class NetworkConnectivityMonitor @Inject constructor(
    private val context: Context
) : ConnectivityMonitor {

    override fun isConnected(): Boolean {
        // Without a connectivity service the device is treated as connected
        val connectivityManager = getConnectivityManager() ?: return true

        // No active network, or no capabilities for it, means offline.
        val activeNetwork = connectivityManager.activeNetwork ?: return false

        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        // A network without the INTERNET capability counts as disconnected.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun observeConnectivity(): Flow<Boolean> {
        // The initial value comes from a synchronous check, so collectors get a state before any
        // callback fires.
        val connectivity = MutableStateFlow(isConnected())

        // Each observeConnectivity call builds its own StateFlow and callback.
        val callback = AvailabilityCallback { isConnected ->
            connectivity.value = isConnected
        }

        // The network callback is registered only while the flow is collected
        return connectivity
            .onStart { getConnectivityManager()?.registerDefaultNetworkCallback(callback) }
            .onCompletion { getConnectivityManager()?.unregisterNetworkCallback(callback) }
            .debounce(DEBOUNCE_TIME_MS)
    }

    private fun getConnectivityManager(): ConnectivityManager? {
        return context.getSystemService<ConnectivityManager>()
    }

    private class AvailabilityCallback(private val callback: (Boolean) -> Unit) :
        ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            "onAvailable".logConnectionChange()

            callback(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            "onLost".logConnectionChange()

            callback(false)
        }

        override fun onUnavailable() {
            @Suppress("RedundantSuperCall")
            super.onUnavailable()

            "onUnavailable".logConnectionChange()

            callback(false)
        }
    }

    companion object {
        /**
         * A value is emitted only after it stays unchanged for 500 ms, and StateFlow already drops
         * equal consecutive values.
         */
        private const val DEBOUNCE_TIME_MS = 500L

        private fun String.logConnectionChange() {
            Log.d("NetworkConnectivity", "Network connection changed -> $this")
        }
    }
}
