package app

/**
 * Holds the current [DeveloperActivationActivity]; null until one is provided.
 */
val innerState: LifecycleState<DeveloperActivationActivity?> =
    LifecycleStateImpl<DeveloperActivationActivity?>(DefaultStatePolicy) { null }
