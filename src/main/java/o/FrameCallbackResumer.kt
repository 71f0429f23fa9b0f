/*
 * A Choreographer frame callback that runs the block with the frame time and resumes the suspended
 * coroutine with the result or the thrown exception.
 */
package o

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

class FrameCallbackResumer<R>(private val digit: CancellableContinuation<R>, private val action: FrameDispatcher, private val code: (Long) -> R) : Choreographer.FrameCallback {
    
    override fun doFrame(frameTimeNanos: Long) {
        digit.resumeWith(runCatching { code(frameTimeNanos)} )
    }
}
