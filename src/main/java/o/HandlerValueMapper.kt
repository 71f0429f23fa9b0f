/*
 * Reduces a ViewsHandler to the extracted value of its name.
 */
package o

internal object HandlerValueMapper : Function2<ChildPosition, ViewsHandler, Any?> {
    override fun invoke(q: ChildPosition, p: ViewsHandler): Any? = HeapMetadata.extractValue(p.name)
}
