/*
 * Holds four connectivity sources, each built by default from the application context and the
 * shared TaskExecutor: a Boolean connected signal, a NetworkSource, a NetworkState signal and a
 * Boolean airplane signal. Any of them can be replaced through the constructor, and each accessor
 * returns the instance it holds.
 */
package o

import android.content.Context

class NetworkState2 constructor(
    context: Context,
    taskExecutor: TaskExecutor,
    private val connectedState: Signal<Boolean> = ConnectionSource(context.applicationContext, taskExecutor),
    private val networkSource: NetworkSource = NetworkSource(context.applicationContext, taskExecutor),
    private val networkState: Signal<NetworkState> = ConnectivityHelper.createNetworkSignal(context.applicationContext, taskExecutor),
    private val airplaneState: Signal<Boolean> = StatusSource(context.applicationContext, taskExecutor)
) {
    fun connectedState(): Signal<Boolean> {
        return connectedState
    }

    fun networkSource(): NetworkSource {
        return networkSource
    }

    fun networkState(): Signal<NetworkState> {
        return networkState
    }

    fun airplaneState(): Signal<Boolean> {
        return airplaneState
    }
}
