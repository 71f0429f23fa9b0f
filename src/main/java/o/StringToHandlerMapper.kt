/*
 * Wraps a stored String as a ViewsHandler, and null or non-String input fails the cast.
 */
package o

internal object StringToHandlerMapper : Function1<Any?, ViewsHandler> {
    override fun invoke(p: Any?): ViewsHandler = ViewsHandler(p as String)
}
