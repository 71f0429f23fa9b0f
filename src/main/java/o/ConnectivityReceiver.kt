/*
 * Turns connectivity broadcasts into NetworkState signals. The BroadcastSignal base registers the
 * filter from createIntentFilter. onReceive then reads the state again from the system
 * ConnectivityManager, and currentState reads that same state on demand.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class ConnectivityReceiver(context: Context, taskExecutor: TaskExecutor) : BroadcastSignal<NetworkState>(context, taskExecutor) {
    private val connectivityManager: ConnectivityManager

    init {
        connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun currentState(): NetworkState = readNetworkState()

    override fun onReceive(intent: Intent) {
        // Broadcasts with any other action are ignored, with no log and no signal.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger.get().log(ConnectivityHelper.logTag, "Network broadcast received")
            distinctSignal(ConnectivityHelper.getNetworkState(connectivityManager))
        }
    }

    fun readNetworkState(): NetworkState = ConnectivityHelper.getNetworkState(connectivityManager)

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }
}
