package o

/**
 * Supported headers propagation styles.
 */
enum class PropagationStyle(@JvmField var label: String) {
    /**
     * Labels start out matching their constant names exactly.
     */
    DATADOG("DATADOG"),
    B3("B3"),
    B3MULTI("B3MULTI"),
    TRACECONTEXT("TRACECONTEXT"),
}
