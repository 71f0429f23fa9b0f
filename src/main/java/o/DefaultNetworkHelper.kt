/*
 * Forwards default-network callback registration to the platform ConnectivityManager method.
 */
package o

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(networkCallback)
}
