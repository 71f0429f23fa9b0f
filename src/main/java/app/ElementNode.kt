/*
 * Sealed tree node giving an optional element, its child nodes and a set of elements.
 */
package app

sealed class ElementNode {
    abstract fun element(): Element?

    abstract fun children(): List<ElementNode>

    abstract fun elements(): Set<Element>
}
