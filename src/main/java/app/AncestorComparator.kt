/*
 * Sorts FocusTargetNode values so focused nodes come before unfocused ones, and orders two focused
 * nodes by their place in the layout tree. For two focused nodes, compare gets each node's layout
 * node, builds a root-first chain of ancestors for each with ancestorsOf, and walks both chains
 * until they differ.
 */
package app

import androidx.compose.ui.focus.FocusTargetNode

import java.util.Comparator

internal object AncestorComparator : Comparator<FocusTargetNode> {
    override fun compare(a: FocusTargetNode, b: FocusTargetNode): Int {
        return when {
            // If both are focused, order them by their position in the layout tree
            a.isFocused() && b.isFocused() -> {
                // A detached node has no coordinator, so the comparison throws instead of
                // returning an order.
                val aCoordinator = a.node.coordinator()
                    ?: error("Cannot obtain node coordinator. Is the Modifier.Node attached?")
                val aLayoutNode: LayoutTreeNode = aCoordinator.layoutNode()

                val bCoordinator = b.node.coordinator()
                    ?: error("Cannot obtain node coordinator. Is the Modifier.Node attached?")
                val bLayoutNode: LayoutTreeNode = bCoordinator.layoutNode()

                when {
                    aLayoutNode == bLayoutNode -> 0
                    else -> {
                        val aSequence = aLayoutNode.ancestorsOf()
                        val bSequence = bLayoutNode.ancestorsOf()
                        val length = minOf(aSequence.size, bSequence.size)
                        var index = 0
                        while (index < length) {
                            // The chains start at the root, so the first index where they differ
                            // is just below the deepest shared ancestor, and the placement orders
                            // of those two ancestors give the result.
                            if (aSequence.content[index] != bSequence.content[index]) {
                                return (aSequence.content[index] as LayoutTreeNode)
                                    .layoutState
                                    .placement().order
                                    .compareTo(
                                        (bSequence.content[index] as LayoutTreeNode)
                                            .layoutState
                                            .placement().order
                                    )
                            }
                            index++
                        }

                        // Reached when one chain is a prefix of the other, for example when one
                        // layout node is an ancestor of the other.
                        error("Could not find a common ancestor between the two FocusModifiers.")
                    }
                }
            }
            // Focused nodes come before unfocused ones.
            a.isFocused() -> -1
            b.isFocused() -> 1
            // If neither is focused we consider the tree nodes equal.
            else -> 0
        }
    }

    private fun LayoutTreeNode.ancestorsOf(): ObjectVector<LayoutTreeNode> {
        val ancestors = ObjectVector<LayoutTreeNode>(arrayOfNulls(16))

        var layoutNode: LayoutTreeNode? = this
        while (layoutNode != null) {
            // Inserting at index 0 puts the root first. The starting node is kept even if it is
            // virtual, but the inner loop skips virtual ancestors.
            ancestors.add(0, layoutNode)
            layoutNode = layoutNode.parent
            while (layoutNode != null && layoutNode.isVirtual) {
                layoutNode = layoutNode.parent
            }
        }
        return ancestors
    }
}
