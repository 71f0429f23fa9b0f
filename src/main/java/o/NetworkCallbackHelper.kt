/*
 * These pass-through extensions over ConnectivityManager and NetworkCapabilities remove a
 * registered network callback, read a network's capabilities (which may be null), and test a
 * single capability constant.
 */
package o

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun ConnectivityManager.unregisterNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    unregisterNetworkCallback(networkCallback)
}

fun ConnectivityManager.getNetworkCapabilities(nw: Network?): NetworkCapabilities? {
    return getNetworkCapabilities(nw)
}

fun NetworkCapabilities.hasCapability(capability: Int): Boolean {
    return hasCapability(capability)
}
