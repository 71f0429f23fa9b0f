/*
 * Completion callback that marks the SDK initialized, sets debug mode from its launcher, then
 * resumes the waiting coroutine.
 */
package o

import kotlinx.coroutines.CancellableContinuation

internal class ResumeCallback(
    private val owner: CoroutineLauncher,
    private val continuation: CancellableContinuation<Unit>
) : () -> Unit {
    override fun invoke() {
        SdkSettings.onInitialized()
        SdkSettings.setDebugMode(owner.debug)
        continuation.resumeWith(Result.success(Unit))
    }
}
