/*
 * Requests a redraw for a draw node through the owner of the layout node it belongs to. A detached
 * node makes it fail loudly instead of skipping quietly.
 */
package o;

public final class NodeInvalidator {
    public static final void invalidateDraw(DrawNode node) {
        NodeCoordinator coordinator = ((NodeHost)node).getNodeRoot().getCoordinator();
        // A null coordinator, or a null owner below, throws IllegalStateException.
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        } else {
            Owner owner = coordinator.getLayoutNode().owner;
            if (owner != null) {
                owner.getDrawHandler().invalidateDraw(node);
            } else {
                throw new IllegalStateException("This node does not have an owner.");
            }
        }
    }
}
