/*
 * Suspends the caller until the next frame and then runs the block with that frame's time. If a
 * scheduler that drives the same Choreographer is available, the callback is added to that
 * scheduler's shared list under its lock, and the scheduler posts one frame callback for the whole
 * list. Otherwise the callback is posted straight to the Choreographer. In both cases, cancelling
 * the coroutine unregisters the callback.
 */
package o

import android.view.Choreographer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameDispatcher(val choreographer: Choreographer, private val dispatcher: FrameScheduler?) : FrameClock {

    override val key: CoroutineContext.Key<*>
        get() = frameClockKey()

    override suspend fun <R> withFrameNanos(code: (Long) -> R): R {
        // Without an explicit scheduler, use the caller's dispatcher if it is one
        val dispatcher = this.dispatcher ?: coroutineContext[ContinuationInterceptor] as? FrameScheduler
        return suspendCancellableCoroutine {
            val frameCallbackResumer = FrameCallbackResumer(it, this, code)
            // Batching is used only when the scheduler drives this clock's own Choreographer.
            if (dispatcher == null || dispatcher.choreographer != choreographer) {
                choreographer.postFrameCallback(frameCallbackResumer)
                it.invokeOnCancellation { choreographer.removeFrameCallback(frameCallbackResumer) }
            } else {
                synchronized(dispatcher.lock) {
                    dispatcher.callbacks.add(frameCallbackResumer)
                    // The posted flag stops a second post while one is already pending, so many
                    // callbacks still share a single posted runnable.
                    if (!dispatcher.posted) {
                        dispatcher.posted = true
                        dispatcher.frameChoreographer.postFrameCallback(dispatcher.runnable)
                    }
                }
                it.invokeOnCancellation(FrameCallbackRemover(dispatcher, frameCallbackResumer))
            }
        }
    }
}
