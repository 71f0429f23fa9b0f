/*
 * Holds a value with an optional handler, error callback, extra object and error; being a data
 * class gives it value-based equality and copying.
 */
package o

import kotlin.coroutines.CoroutineContext

private data class CompletedResult<R>(
    val value: R?,
    val first: ResultHandler? = null,
    val second: ((Throwable, R?, CoroutineContext) -> Unit)? = null,
    val third: Any? = null,
    val error: Throwable? = null
) {
    /**
     * Builds the text by hand, replacing the data class default that would print the property
     * names.
     */
    override fun toString(): String =
        "getInfinity(ICustomTabsCallback=$value, onActivityLayout=$first, onActivityResized=$second, extraCallbackWithResult=$third, extraCallback=$error)"
}
