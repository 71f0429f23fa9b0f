/*
 * Reduces a ComposeTree to the extracted value of its value.
 */
package o

internal object TreeValueMapper : Function2<ChildPosition, ComposeTree, Any?> {
    override fun invoke(q: ChildPosition, p: ComposeTree): Any? = HeapMetadata.extractValue(p.value)
}
