/*
 * Wraps a callback as a job handler node that reports it handles cancelling. A volatile int flag,
 * switched from 0 to 1 by compareAndSet, picks the single call that runs the callback.
 */
package o

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class OneShotCancelHandler(
    private val handler: (Throwable?) -> Unit,
) : JobHandlerNode() {

    @Volatile
    private var `_invoked$volatile`: Int = 0

    override fun handle(cause: Throwable?) {
        // The handler runs at most once, even when called concurrently
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

    override fun handlesCancelling(): Boolean {
        return true
    }

    private companion object {
        /**
         * The updater finds the field by its string name, so renaming the field without changing
         * this string makes newUpdater fail.
         */
        private val invokedUpdater: AtomicIntegerFieldUpdater<OneShotCancelHandler> =
            AtomicIntegerFieldUpdater.newUpdater(OneShotCancelHandler::class.java, "_invoked\$volatile")
    }
}
