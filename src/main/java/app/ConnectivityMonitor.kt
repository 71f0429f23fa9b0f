package app

import kotlinx.coroutines.flow.Flow

/** Whether the device has a network that reaches the internet, now and as it changes. */
interface ConnectivityMonitor {
    fun isConnected(): Boolean

    fun observeConnectivity(): Flow<Boolean>
}
