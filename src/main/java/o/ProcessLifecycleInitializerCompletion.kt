/*
 * Completion handler that, under the initializer's lock, attaches a later failure to the stored
 * throwable as a suppressed exception, then records that cause and moves the initializer's state
 * to ShutDown.
 */
package o

import java.util.concurrent.CancellationException

internal final class ProcessLifecycleInitializerCompletion(
    private val initializer: ProcessLifecycleInitializer,
    private val throwable:   Throwable?
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        synchronized(initializer.lock) {
            val cause = throwable
            if (cause != null) {
                var exception = p1
                // A cancellation is not recorded as a suppressed failure.
                if (exception is CancellationException) {
                    exception = null
                }
                // The identity check keeps a throwable from being added to its own suppressed
                // list, which addSuppressed rejects.
                if (exception != null && cause !== exception) {
                    cause.addSuppressed(exception)
                }
            }
            initializer.closeCause = cause
            initializer.state.update(ProcessLifecycleInitializer.State.ShutDown)
        }
    }
}
