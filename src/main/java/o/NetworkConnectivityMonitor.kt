/*
 * Reports whether the device has a connected network, either as a one-time check or as a flow of
 * updates. isConnected reads the active network once, while observeConnectivity seeds a state flow
 * with the same check, then recomputes it on each connectivity broadcast. The receiver is
 * registered when collection starts and unregistered when collection ends. A missing
 * ConnectivityManager counts as connected, and no active network counts as disconnected.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import app.ConnectivityMonitor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

internal class NetworkConnectivityMonitor @Inject constructor(private val context: Context) : ConnectivityMonitor {
    override fun isConnected(): Boolean {
        // Without the system service, the check falls back to reporting connected.
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java) ?: return true
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo?.isConnected ?: false
    }

    override fun observeConnectivity(): Flow<Boolean> {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        // A null manager seeds the flow with true, matching isConnected.
        var isAnyNetworkAvailable = connectivityManager == null
        if(connectivityManager != null) {
            val networkInfo = connectivityManager.activeNetworkInfo
            isAnyNetworkAvailable = networkInfo?.isConnected ?: false
        }

        // A StateFlow skips values equal to the current one, so broadcasts that leave the state
        // unchanged emit nothing new.
        val isAnyNetworkAvailableFlow = MutableStateFlow(isAnyNetworkAvailable)
        val receiver = ConnectivityReceiver {
            val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            var isAnyNetworkAvailable = connectivityManager == null
            if(connectivityManager != null) {
                val networkInfo = connectivityManager.activeNetworkInfo
                isAnyNetworkAvailable = networkInfo?.isConnected ?: false
            }
            isAnyNetworkAvailableFlow.value = isAnyNetworkAvailable
        }

        // Registers the receiver
        val registeringFlow = isAnyNetworkAvailableFlow.onStart {
            // This runs per collection rather than when observeConnectivity is called, so an
            // uncollected flow holds no receiver.
            context.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }

        // Unregisters the receiver
        val unregisteringFlow = registeringFlow.onCompletion {
            // onCompletion runs on normal end, error or cancellation, which keeps the unregister
            // paired with the register.
            context.unregisterReceiver(receiver)
        }

        // A value passes only after 500 ms with no newer one, so a drop and reconnect within 500
        // ms emits just the final state, and even the seed value is delayed.
        return unregisteringFlow.debounce(500L)
    }

    /**
     * [BroadcastReceiver] that runs [callback] on every broadcast it receives.
     */
    private class ConnectivityReceiver(private val callback: () -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            log("onReceive: $intent")
            // The intent's contents are ignored, and the callback re-reads the manager instead.
            callback()
        }
    }

    companion object {
        fun log(message: String) {
            Timber.d("Network connection changed -> $message")
        }
    }
}
