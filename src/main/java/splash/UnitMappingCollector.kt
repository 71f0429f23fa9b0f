/*
 * Casts each incoming value to a loading state, discards it, and emits one Unit downstream for
 * every value received.
 */
package splash

import common.SplashViewModel as SplashLoader
import kotlinx.coroutines.flow.FlowCollector

final class UnitMappingCollector<T>(private val downstream: FlowCollector<Unit>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNUSED_VARIABLE")
        val state: Any? = value as SplashLoader.LoadingState
        downstream.emit(Unit)
    }
}
