/*
 * Holds a one-shot step's readiness in Compose state: run() awaits the waiter, sets ready, then
 * calls the action, and cancel() clears the flag.
 */
package o

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

class PipeWriter(
    enabled: Boolean,
    private val action: () -> Unit,
    private val waiter: Waiter
) : PipeBase() {

    companion object {
        fun saver(waiter: Waiter, action: () -> Unit): Saver<PipeWriter, Boolean> = Saver(
            save = { !it.isReady },
            restore = { PipeWriter(enabled = it, action, waiter) }
        )
    }

    /**
     * Starts not ready when enabled; the saver stores !isReady as enabled, so readiness survives
     * restore.
     */
    private val isReadyState = mutableStateOf(!enabled)

    override val isReady: Boolean
        get() = isReadyState.value

    override fun cancel() {
        isReadyState.value = false
    }

    override suspend fun run() {
        waiter.await()
        isReadyState.value = true
        action()
    }
}
