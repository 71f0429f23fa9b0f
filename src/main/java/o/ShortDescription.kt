package o

/**
 * Reads the global value for sampling configuration from Datadog. If not present will return 0.0.
 */
class ShortDescription @InjectedConstructor constructor(
    private val source: ContentAuthorities
) : DoubleProvider {

    /**
     * Reads the trace sampling rate value.
     *
     * @return the trace sampling rate.
     */
    override fun samplingRate(): Double =
        source.getDouble("datadog_trace_sampling", 0.0)

    companion object
}
