/*
 * Resumes a wrapped continuation through a dispatcher. When the dispatcher asks for dispatch, the
 * result is stored in state and this object is sent as a task. Otherwise the continuation resumes
 * inline on the current thread's loop, with the thread-context elements captured at construction
 * applied around it, or queues behind a task already running on that loop. tryCancel works on a
 * separate atomic field.
 */
package o

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class DispatchedContinuation<in T>(
    @JvmField val dispatcher: Dispatcher,
    @JvmField val continuation: Resumable<T>
) : TaskBase<T>(-1), FrameMarker, Resumable<T> by continuation {
    companion object {
        /**
         * The field name must match the declared volatile property exactly, or creating the
         * updater fails when the companion is initialised.
         */
        private val mValueCallback = AtomicReferenceFieldUpdater.newUpdater(
            DispatchedContinuation::class.java,
            Any::class.java,
            "_reusableCancellableContinuation\$volatile",
        )

        @JvmStatic
        fun reusableContinuationUpdater(): AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any> = mValueCallback
    }

    // Only read and written through mValueCallback.
    @Volatile
    private var `_reusableCancellableContinuation$volatile`: Any? = null

    @JvmField
    var state: Any? = Sentinel.create()

    @JvmField
    val threadContextState: Any? = ContextUtil.threadContextElements(continuation.context)

    override fun getCallerFrame(): FrameMarker? = continuation as? FrameMarker

    /**
     * Hands back the stored state and resets it to a fresh sentinel, so a second call does not
     * return the same value.
     */
    override fun takeState(): Any? {
        val state = state
        this.state = Sentinel.create()
        return state
    }

    override val delegate: Resumable<T>
        get() = this

    override fun resumeWith(result: Result<T>) {
        // A thrown exception becomes a Failure wrapper; otherwise the success value itself is kept
        // as state.
        val state = result.pendingException?.let(::Failure) ?: result.success
        val ctx = continuation.context
        if (dispatcher.isDispatchNeeded(ctx)) {
            this.state = state
            resumeMode = 0
            dispatcher.dispatch(ctx, this)
        } else {
            val eventLoop = LoopHolder.current
            // Another task is already running on this loop: queue instead of nesting.
            if (eventLoop.useCount >= 0x1_0000_0000L) {
                this.state = state
                resumeMode = 0
                val queue = eventLoop.queue ?: TaskQueue<TaskBase<*>>().also { eventLoop.queue = it }
                queue.add(this)
            } else {
                // Adding 0x1_0000_0000 moves useCount from 0 to 0x1_0000_0000, so a resume nested
                // inside this one meets the check above and queues instead.
                eventLoop.useCount += 0x1_0000_0000L
                try {
                    val ctx = continuation.context
                    val countOrElement = ContextUtil.updateContext(ctx, threadContextState)
                    try {
                        continuation.resumeWith(result)
                    } finally {
                        ContextUtil.restoreContext(ctx, countOrElement)
                    }
                    // Runs queued tasks one after another until removeNext yields null or there is
                    // no queue.
                    do Unit while (eventLoop.queue?.removeNext()?.run() != null)
                } catch (e: Throwable) {
                    handleFatalException(e)
                } finally {
                    // This sits in finally, so it runs whether the resume and drain finish or
                    // throw.
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    }

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString() =
        "DispatchedContinuation[$dispatcher, ${continuation.toDebugString()}]"

    /**
     * While the field holds PENDING, this tries to swap in cancellable and returns null; the inner
     * loop retries only while PENDING is still there. Any other value must be a Throwable, which
     * is cleared to null and returned.
     */
    fun tryCancel(cancellable: Cancellable<*>): Throwable? {
        var pendingException: Any?
        while (true) {
            pendingException = mValueCallback.get(this)
            if (pendingException !== Sentinel.PENDING) break
            val pending = Sentinel.PENDING
            do {
                if (mValueCallback.compareAndSet(this, pending, cancellable)) return null
            } while (mValueCallback.get(this) === pending)
        }
        if (pendingException !is Throwable) {
            throw IllegalStateException("Inconsistent state $pendingException")
        }
        do {
            if (mValueCallback.compareAndSet(this, pendingException, null)) return pendingException
        } while (mValueCallback.get(this) === pendingException)
        throw IllegalArgumentException("Failed requirement.")
    }
}
