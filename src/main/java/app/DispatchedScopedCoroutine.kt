package app

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class DispatchedScopedCoroutine<in T>(
    context: ExecutionContext,
    onResume: ResumeCallback<T>
) : ScopedCoroutine<T>(context, onResume) {

    override fun resumeWith(result: Any?) {
        // Only the first resume while undecided marks the state resumed and returns here; a
        // call after a suspension dispatches the recovered result.
        if (trySuspend()) return
        DispatchedResumes.resumeCancellableWith(
            ContinuationIntercepts.intercepted(continuation),
            CompletionStates.recoverResult(result, continuation)
        )
    }

    override fun resumeCancellable(result: Any?) {
        if (trySuspend()) return
        DispatchedResumes.resumeCancellableWith(
            ContinuationIntercepts.intercepted(continuation),
            CompletionStates.recoverResult(result, continuation)
        )
    }

    // Accessed through decisionUpdater, which looks this field up by name.
    @Volatile
    private var `_decision$volatile`: Int = 0

    // Returns true when the undecided state was switched, false when it was already set to DECISION_SUSPENDED.
    private fun trySuspend(): Boolean {
        // Loops so a lost compareAndSet race reads the state again.
        while (true) {
            when (decisionUpdater.get(this)) {
                DECISION_SUSPENDED -> return false
                DECISION_UNDECIDED -> if (decisionUpdater.compareAndSet(
                        this,
                        DECISION_UNDECIDED,
                        RESUMED
                    )
                ) return true
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    companion object {
        private const val DECISION_UNDECIDED = 0
        private const val RESUMED = 1
        private const val DECISION_SUSPENDED = 2

        /**
         * newUpdater fails during class initialization if this name does not match the field.
         */
        private val decisionUpdater =
            AtomicIntegerFieldUpdater.newUpdater<DispatchedScopedCoroutine<*>>(
                DispatchedScopedCoroutine::class.java,
                "_decision\$volatile"
            )
    }
}
