package app

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

internal suspend fun <T> MutationState.runOnce(
    holder: ContextHolder,
    priority: Priority,
    block: suspend () -> T
): T {
    // The caller's context must carry a Mutation, otherwise this cast throws.
    val mutation = holder.context()[Mutation.Key] as Mutation
    val entry = MutationState.Entry(priority, mutation)

    while (true) {
        val currentEntry = current.get()
        // Lower priority loses at once; equal or higher priority replaces the running mutation.
        if (currentEntry != null && entry.priority < currentEntry.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }

        // Retries when another caller swapped the slot between the read and this write.
        if (current.compareAndSet(currentEntry, entry)) {
            // If we're about to replace an ongoing mutation, cancel it
            currentEntry?.mutation?.cancel(MutationCancelledException())
            break
        }
    }

    /**
     * Here we have come past the [current] mutation if it exists. It has also been cancelled. Now we need to
     * wait for it to exit the [lock].
     */
    lock.withLock {
        try {
            return block()
        } finally {
            // Clear the slot unless another mutation has already taken it
            while (!current.compareAndSet(entry, null)) {
                if (current.get() != entry) {
                    break
                }
            }
        }
    }
}
