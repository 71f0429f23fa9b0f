/*
 * Marks a Compose delegatable node that gives a traversal key, and defines the three outcomes a
 * traversal step can return.
 */
package o

import androidx.compose.ui.node.DelegatableNode

interface TraversalNode : DelegatableNode {
    fun traversalKey(): Any

    companion object Traversal {
        enum class Result {
            ContinueTraversal,
            SkipSubtreeAndContinueTraversal,
            CancelTraversal
        }
    }
}
