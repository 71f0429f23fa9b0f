/*
 * Holds the shared slot for the entry of the running mutation and the mutex that mutations run
 * under.
 */
package app

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

internal class MutationState {

    internal val current = AtomicReference<Entry?>(null)
    internal val lock = Mutex()

    class Entry(
        val priority: Priority,
        val mutation: Mutation
    )
}
