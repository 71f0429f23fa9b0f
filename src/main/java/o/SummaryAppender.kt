package o

object SummaryAppender {

    /**
     * Registers a feature built from the given configuration with the shared core instance.
     */
    @JvmStatic
    fun append(wrappedBytes: FeatureConfig) {
        // The shared instance must be a FeatureCore, or the cast throws ClassCastException.
        val summary = CoreRegistry.getInstance() as FeatureCore

        val name = wrappedBytes.name
        val handler = wrappedBytes.handler
        val enabled = wrappedBytes.enabled

        // The same core is both the registrar and the feature's owner.
        summary.registerFeature(
            ConfiguredFeature(
                summary,
                name,
                handler,
                enabled
            )
        )
    }
}
