/*
 * Declares a callback shaped like a coroutine continuation, resumed with an untyped result.
 */
package o

import kotlin.coroutines.CoroutineContext

interface SessionCallback<T> {
    public abstract fun resumeWith(result: Any?): Unit

    public abstract val context: CoroutineContext
}
