package o

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Passes an empty onCancel, so cancellation only abandons the wait.
 */
suspend fun loadInlineLabel(source: ActionSource): InlineLabel =
    awaitResult(source.createResult()) { }

/**
 * Suspends until [pending] completes and returns its value or throws its error. [onCancel] runs
 * when the coroutine is cancelled.
 */
suspend fun <T> awaitResult(
    pending: PendingResult<T>,
    onCancel: () -> Unit,
): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { onCancel() }
    // A result that has already completed resumes at once, with no callbacks registered.
    if (pending.isCompleted()) {
        if (pending.isSuccess) {
            continuation.resume(pending.getValue())
        } else {
            // Throws NullPointerException if a failed result carries no error.
            continuation.resumeWithException(pending.getError()!!)
        }
    } else {
        pending.onSuccess { value -> continuation.resume(value) }
        pending.onFailure { error -> continuation.resumeWithException(error) }
    }
}
