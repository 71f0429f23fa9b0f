package o

import java.util.concurrent.atomic.AtomicInteger

/**
 * Context element that carries an [openWrite] together with a counter that starts at zero.
 */
class CountingContextElement(val wrapped: openWrite) : setStagingProgress.extraCallbackWithResult {
    /**
     * Starts at zero for each new element; no other code in this file changes it.
     */
    val useCount = AtomicInteger(0)

    override val key: setStagingProgress.onActivityLayout<CountingContextElement>
        get() = Key

    /**
     * Every instance returns this same companion as its key.
     */
    companion object Key : setStagingProgress.onActivityLayout<CountingContextElement>
}
