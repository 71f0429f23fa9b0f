package app

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Collects this flow into [collector] and returns the exception thrown upstream, or null when
 * the flow completed normally. Exceptions thrown by [collector] itself, or caused by the
 * cancellation of the current job, are rethrown.
 */
internal suspend fun <T> Flow<T>.catchUpstream(collector: FlowCollector<T>): Throwable? {
    // Records what the collector threw, so the catch block can tell a downstream failure from an
    // upstream one.
    var fromDownstream: Throwable? = null
    try {
        collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            }
        })
    } catch (e: Throwable) {
        val downstream = fromDownstream
        // A failure raised by the collector is never reported as upstream; it propagates
        // unchanged.
        if (isSameExceptionAs(e, downstream)) {
            throw e
        }
        val job = coroutineContext[Job]
        // Cancellation of the current job also propagates rather than being returned.
        if (job != null && job.isCancelled && isSameExceptionAs(e, job.getCancellationException())) {
            throw e
        }
        if (downstream == null) {
            return e
        }
        // A cancellation after a downstream failure is attached as suppressed, and the downstream
        // error is thrown.
        if (e is CancellationException) {
            if (downstream !== e) {
                downstream.addSuppressed(e)
            }
            throw downstream
        }
        // A different upstream error thrown after a downstream failure wins, carrying the
        // downstream one as suppressed.
        if (e !== downstream) {
            e.addSuppressed(downstream)
        }
        throw e
    }
    return null
}

private fun isSameExceptionAs(
    exception: Throwable,
    other: Throwable?
): Boolean {
    // With stack trace recovery on, both sides are unwrapped before comparing.
    return other != null && when (DebugFlags.RECOVER_STACK_TRACES) {
        true -> StackTraceRecovery.unwrap(other)
        else -> other
    } == when (DebugFlags.RECOVER_STACK_TRACES) {
        true -> StackTraceRecovery.unwrap(exception)
        else -> exception
    }
}
