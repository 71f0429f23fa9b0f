/*
 * A frame clock that suspends each withFrame caller until sendFrame delivers a frame time. It then
 * runs the caller's onFrame and resumes the caller with its result or error. All queue changes
 * happen under one lock, and two lists are swapped each frame so awaiters added during a frame
 * wait for the next one. onNewAwaiters fires when the queue goes from empty to non-empty. If it
 * throws, every pending and later awaiter fails with that error. The clock also serves as its own
 * coroutine context element under the frame-clock key.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class SharedFrameClock(onNewAwaiters: (() -> Unit)? = null) : FrameClock {
    private var awaiters: MutableList<FrameAwaiter<*>>
    /**
     * The spare list is swapped with awaiters on each frame, so no new list is made per frame.
     */
    private var spareList: MutableList<FrameAwaiter<*>> = mutableListOf()
    private val onNewAwaiters: (() -> Unit)?
    private val hasAwaiters: IntFlag
    /**
     * failureCause is never reset once set, so every later withFrame resumes with that error at
     * once.
     */
    private var failureCause: Throwable? = null
    private val lock: Any

    override suspend fun <R> withFrame(onFrame: (Long) -> R): R {
        return suspendCancellableCoroutine sync@{ continuation ->
            val awaiter = FrameAwaiter(onFrame, continuation)
            val hadAwaiters = synchronized(lock) {
                failureCause?.let {
                    continuation.resumeWithException(it)
                    return@sync
                }
                val isNotEmpty = (awaiters.isNotEmpty())
                awaiters.add(awaiter)
                if (!isNotEmpty) hasAwaiters.set(1)
                // The block yields whether the queue held awaiters before this add, since
                // isNotEmpty was read before adding.
                isNotEmpty
            }
            // Removing on cancellation keeps sendFrame from resuming a cancelled continuation. If
            // a frame already took the awaiter, the remove finds nothing.
            continuation.invokeOnCancellation {
                synchronized(lock) {
                    awaiters.remove(awaiter)
                    if (awaiters.isEmpty()) {
                        hasAwaiters.set(0)
                    }
                }
            }
            // Only the first awaiter triggers the new-awaiters callback.
            if (!hadAwaiters) {
                onNewAwaiters?.let {
                    try {
                        it()
                    } catch (e: Throwable) {
                        // A throwing callback fails all queued awaiters, including the one just
                        // added.
                        failAwaiters(e)
                    }
                }
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // The clock returns itself only for its own key, so a context lookup for the frame clock
        // finds it.
        return if (this.key == key) this as E else null
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = when {
        this.key == key -> EmptyCoroutineContext
        else -> this
    }

    override val key: CoroutineContext.Key<*>
        get() = FrameClockKeys.key()

    init {
        this.onNewAwaiters = onNewAwaiters
        this.lock = Any()
        this.awaiters = mutableListOf()
        this.hasAwaiters = IntFlag()
    }

    /**
     * Runs every queued awaiter's onFrame with [timeNanos] and resumes it with the result. Awaiters
     * queued by those callbacks wait for the next frame.
     */
    fun sendFrame(timeNanos: Long) {
        synchronized(lock) {
            // Swap step, for example: with three queued awaiters, toResume takes those three and
            // awaiters becomes the empty spare. A callback that calls withFrame again then queues
            // for the next frame.
            val toResume = awaiters
            awaiters = spareList
            spareList = toResume
            hasAwaiters.set(0)
            for (index in toResume.indices) {
                toResume[index].resume(timeNanos)
            }
            // Clearing leaves the old list empty, ready to serve as the spare on the next frame.
            toResume.clear()
        }
    }

    // Fails every pending awaiter with the first error; later errors are ignored.
    private fun failAwaiters(e: Throwable) {
        synchronized(lock) {
            if (failureCause != null) {
                return
            }
            failureCause = e
            for (index in awaiters.indices) {
                awaiters[index].continuation.resumeWithException(e)
            }
            awaiters.clear()
            hasAwaiters.set(0)
        }
    }

    override operator fun plus(context: CoroutineContext): CoroutineContext =
            super<FrameClock>.plus(context)


    private class FrameAwaiter<R>(
        val onFrame: (Long) -> R,
        val continuation: Continuation<R>
    ) {
        fun resume(timeNanos: Long) {
            // runCatching captures an exception from onFrame and hands it to the waiting
            // coroutine, so it doesn't escape sendFrame.
            continuation.resumeWith(runCatching { onFrame(timeNanos) })
        }
    }
}
