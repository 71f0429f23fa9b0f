/*
 * Runs suspending mutations one at a time. A new mutation whose priority does not compare lower
 * than the registered one replaces it and cancels that job; a lower-priority one throws
 * CancellationException instead. current tracks the registered mutation while the lock serializes
 * execution, and tryRun runs a block only if the lock is free at that moment.
 */
package o

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

class PriorityMutex {

    class Mutation(
        val priority: MutationPriority,
        val job: WorkHandle)

    val current = AtomicReference<Mutation?>(null)
    val mutex = CoroutineLocks.create()


    fun tryRun(block: () -> Unit): Boolean {
        val locked = mutex.tryAcquire(null)
        if (locked) {
            try {
                block()
            } finally {

                mutex.release(null)
            }
        }
        return locked
    }

    suspend fun <T> runMutation(
        scope: TaskScope,
        prompt: MutationPriority,
        code: suspend () -> T
    ): T {
        // The caller's scope must carry a WorkHandle or the !! throws; that handle is what a later
        // mutation cancels.
        val result = scope.context[WorkHandle.Key]!!
        val layout = Mutation(prompt, result)

        while (true) {
            val layout1 = current.get()
            if (layout1 != null && layout.priority
                    .compareTo(layout1.priority) < 0
            ) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Loops when another caller changed current between the get and this compare-and-set,
            // so priority is re-checked against the newest mutation.
            if (current.compareAndSet(layout1,
                    layout)
            ) {
                layout1?.job?.cancel(null)
                break
            }
        }

        mutex.acquire(null)
        try {
            try {
                return code()
            } finally {
                // Clear the current mutation unless another one has already replaced it
                while (!current.compareAndSet(layout,
                        null) && current.get() == layout
                ) {
                }
            }
        } finally {
            mutex.release(null)
        }
    }
}
