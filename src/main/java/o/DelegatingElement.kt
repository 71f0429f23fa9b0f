/*
 * Wraps a replaceable Element in a holder built by ElementFactory.layout and forwards each of the
 * four intrinsic size queries to the element the holder holds now.
 */
package o

class DelegatingElement(element: Element = FixedIntElement(0, 0, 0, 0)) : Element {

    private val holder = ElementFactory.layout(
        element,
        EmptyListener
    )

    /**
     * Reading casts the holder to ElementHolderImpl, and setting goes through replace, so later
     * size queries reach the new element.
     */
    var delegate: Element
        get() = (holder as ElementHolderImpl).element
        set(value) {
            holder.replace(value)
        }

    override fun minIntrinsicWidth(scope: Scope, limit: Limit): Int =
        delegate.minIntrinsicWidth(scope, limit)

    override fun minIntrinsicHeight(scope: Scope): Int = delegate.minIntrinsicHeight(scope)

    override fun maxIntrinsicWidth(scope: Scope, limit: Limit): Int =
        delegate.maxIntrinsicWidth(scope, limit)

    override fun maxIntrinsicHeight(scope: Scope): Int = delegate.maxIntrinsicHeight(scope)
}
