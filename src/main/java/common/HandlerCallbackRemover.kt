package common

import android.os.Handler

/**
 * Removes [runnable] from [handler]'s queue when invoked.
 */
class HandlerCallbackRemover(private val handler: Handler, private val runnable: Runnable) : () -> Unit {
    override fun invoke() {
        handler.removeCallbacks(runnable)
    }
}
