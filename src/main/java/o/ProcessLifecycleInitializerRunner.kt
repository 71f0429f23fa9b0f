/*
 * Runs block in the calling coroutine's job and undoes its setup whether the block finishes or
 * throws. Before the block, it stores the job, registers an observer that calls onActivityLayout
 * under the shared lock, and invalidates every entry from onRelationshipValidationResult. The
 * finally section unregisters the observer. It calls ICustomTabsCallback_Parcel only if
 * onPostMessage still returns this exact job, then calls extraCallback.
 */
package o

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/**
 * Registers the calling job as the runner, runs [block] in a child scope with [input]
 * and releases the runner registration again once the block is done.
 */
internal suspend fun ProcessLifecycleInitializer.runWithRunnerJob(
    block: suspend CoroutineScope.(RunnerInput) -> Unit,
    input: RunnerInput
) {
    val callingJob = coroutineContext.job
    ProcessLifecycleInitializer.ICustomTabsCallback(this, callingJob)
    val observerHandle = ObserverRegistry.registerObserver { _, _ ->
        synchronized(ProcessLifecycleInitializer.ICustomTabsCallbackDefault(this)) {
            ProcessLifecycleInitializer.onActivityLayout(this)
        }
    }
    ProcessLifecycleInitializer.extraCallbackWithResult.extraCallbackWithResult(ProcessLifecycleInitializer.onNavigationEvent(this))
    try {
        synchronized(ProcessLifecycleInitializer.ICustomTabsCallbackDefault(this)) {
            ProcessLifecycleInitializer.onRelationshipValidationResult(this)
        }.forEach { entry -> entry.invalidate() }
        // coroutineScope returns only after every child launched by block has ended, so the
        // finally steps run after all of them.
        coroutineScope {
            block(input)
        }
    } finally {
        observerHandle.unregister()
        synchronized(ProcessLifecycleInitializer.ICustomTabsCallbackDefault(this)) {
            if (ProcessLifecycleInitializer.onPostMessage(this) === callingJob) {
                ProcessLifecycleInitializer.ICustomTabsCallback_Parcel(this)
            }
            ProcessLifecycleInitializer.onActivityLayout(this)
        }
        ProcessLifecycleInitializer.extraCallbackWithResult.extraCallback(ProcessLifecycleInitializer.onNavigationEvent(this))
    }
}
