/*
 * Routes Android drag events from a View to a tree of drag-and-drop nodes under rootNode, and to
 * participants added through register. The dispatcher is installed as a View.OnDragListener, while
 * modifier() puts the same root node into the UI tree so its descendants can be reached when a
 * drag starts. At start every node is asked whether it accepts the transfer and each registered
 * participant is told; later events go only to the root node.
 */
package app

import android.view.DragEvent
import android.view.View

class DragDropDispatcher(
    private val startDrag: (TransferData, DecorationSize, (DecorationScope) -> DrawResult) -> Boolean,
) : View.OnDragListener, DragDropRegistry {
    val rootNode: DragDropNode = DragDropNode { null }
    private val items = ItemSet<DragDropParticipant>()

    /**
     * Equality is by identity and create always returns the shared rootNode, so every use of this
     * modifier binds the same node.
     */
    private val handler: UiModifier =
        object : ModifierElement<DragDropNode>() {
            override fun create(): DragDropNode = rootNode

            override fun update(node: DragDropNode) {
                // Non fare nulla
            }

            override fun equals(other: Any?) = other === this

            override fun hashCode(): Int = rootNode.hashCode()
        }

    fun modifier(): UiModifier = handler

    override fun onDrag(v: View, event: DragEvent): Boolean {
        val opt = DragDropEvent(event)
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val root = rootNode
                var accepted = false
                // The visitor always continues, so every node is asked even after one has
                // accepted; the drag-start result is true if any node accepted.
                val visitor: (TreeNode) -> TreeNode.Traversal.Action = { node ->
                    if (node is DragDropNode && node.acceptsTransfer(opt)) {
                        accepted = true
                    }
                    TreeNode.Traversal.Action.ContinueTraversal
                }
                // Visit the root first, then its descendants unless the traversal was stopped
                if (visitor(root) == TreeNode.Traversal.Action.ContinueTraversal) {
                    traverseDescendants(root, visitor)
                }
                for (item in items) {
                    item.onStarted(opt)
                }
                accepted
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                false
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                rootNode.onEnded(opt)
                // Registrations last for one drag session only.
                items.clear()
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.onExited(opt)
                false
            }

            DragEvent.ACTION_DROP -> {
                rootNode.onDrop(opt)
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.onMoved(opt)
                false
            }

            else -> false
        }
    }

    override fun register(t: DragDropParticipant) {
        items.add(t)
    }

    override fun isRegistered(t: DragDropParticipant): Boolean = items.contains(t)
}
