package o

/**
 * Each collectFallback call runs source.collect again into the shared Fallback.
 */
internal class JulianDayCollector(private val source: SourceFlow) {
    // Collects the source into the shared fallback collector.
    suspend fun collectFallback() {
        source.collect(Fallback)
    }
}
