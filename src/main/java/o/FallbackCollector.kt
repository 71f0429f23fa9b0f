package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Never suspends and keeps no state, so one instance serves every use.
 */
object FallbackCollector : FlowCollector<Any> {
    // Ignores every emitted value.
    override suspend fun emit(value: Any) = Unit
}
