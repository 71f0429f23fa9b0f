/*
 * Cancellation handler that removes one frame callback from a scheduler's shared callback list,
 * holding that scheduler's lock.
 */
package o

import android.view.Choreographer

class FrameCallbackRemover(private val action: FrameScheduler, private val callback: Choreographer.FrameCallback) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        synchronized(action.lock) {
            action.callbacks.remove(this.callback)
        }
    }
}
