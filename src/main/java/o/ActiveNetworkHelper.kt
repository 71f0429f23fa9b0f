/*
 * Returns the connectivity manager's current default network, or null if there is none.
 */
package o

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.activeNetwork(): Network? = activeNetwork
