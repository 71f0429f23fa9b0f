/*
 * Returns the dispatched value of a ResultProvider when the coroutine context has one; otherwise
 * resolves the context and invokes block.
 */
package app

import kotlin.coroutines.coroutineContext

internal suspend fun <R> withResult(block: (Long) -> R): R {
    val onResult = coroutineContext[ResultProvider.Key]
    return if (onResult != null) {
        @Suppress("UNCHECKED_CAST")
        onResult.dispatch() as R
    } else {
        coroutineContext.resolve().run { invoke(block) }
    }
}
