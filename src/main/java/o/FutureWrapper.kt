/*
 * Presents a CompletionTask as a ListenableFuture by delegating to a SettableFuture and copying
 * the task's failure or cancellation into it.
 */
package o

import java.util.concurrent.CancellationException

internal class FutureWrapper<R : Any>(
    private val task: CompletionTask,
    val underlying: SettableFuture<R> = SettableFuture.create()
) : ListenableFuture<R> by underlying {

    init {
        task.addCallback { error ->
            if (error == null) {
                // Success sets no value here, so underlying must already be done or require
                // throws.
                require(underlying.isDone)
                return@addCallback
            }
            if (error is CancellationException) {
                underlying.cancel(true)
                return@addCallback
            }
            // One level of cause is unwrapped, so a wrapping exception surfaces as its cause.
            underlying.setException(error.cause ?: error)
        }
    }
}
