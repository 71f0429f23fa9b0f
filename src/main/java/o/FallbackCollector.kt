package o

/**
 * Never suspends and keeps no state, so one instance serves every use.
 */
object FallbackCollector : Collector<Any> {
    // Ignores every emitted value.
    override suspend fun emit(value: Any) = Unit
}
