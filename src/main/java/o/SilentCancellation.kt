package o

import java.util.concurrent.CancellationException

// Shared cancellation instance whose stack trace is replaced instead of being filled in.
object SilentCancellation : CancellationException() {
    /**
     * Not calling super skips the stack walk on each construction.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = StackTraces.tryStacktraceCleaning()
        return this
    }
}
