package shared

import javax.inject.Inject
import o.AppInitializer

/**
 * Every [AppInitializer] that a module contributes to the app-wide set; the app runs them at start.
 */
class GlobalInitializer @Inject constructor(
    val initializers: Set<@JvmSuppressWildcards AppInitializer>,
)
