package o

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * A cancellable background task that is stored as an element of a coroutine context.
 */
internal interface Task : CoroutineContext.Element {

    /**
     * Key for [Task] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<Task>

    public val isActive: Boolean

    public val isCompleted: Boolean

    public val isCancelled: Boolean

    public fun cancellationException(): CancellationException

    public fun invokeOnCompletion(handler: (Throwable?) -> Unit): Disposable

    public fun attachChild(child: ChildTask): ChildHandle

    /**
     * Cancels this task with an optional cancellation [cause].
     */
    public fun cancel(cause: CancellationException?)

    /**
     * A call passing only a handler resolves to the one-parameter overload, since Kotlin prefers
     * candidates that need no default arguments.
     */
    public fun invokeOnCompletion(onCancelling: Boolean = false, invokeImmediately: Boolean = true, handler: (Throwable?) -> Unit): Disposable

    /**
     * Suspends the current coroutine until this task is complete.
     */
    public suspend fun awaitCompletion()

    public fun start(): Boolean

    public fun children(): Sequence<Task>
}
