/*
 * Decides whether a root-relative position falls inside the bounds of the layout that holds a
 * pointer node, counting the edges as inside.
 */
package o;

public final class BoundsIntersection {
    static final boolean containsPosition(PointerNode node, long position) {
        // A detached node has no coordinator to measure, so the method reports false instead of
        // throwing.
        if (!node.getNode().isAttached()) {
            return false;
        }
        LayoutCoordinator coordinator = ((NodeDelegate) node).getNode().getCoordinator();
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        // Measures the outermost coordinator of the node's layout node rather than the node's own
        // coordinator.
        PlacedLayout layout = (PlacedLayout) (CoordinatorBase) coordinator.getLayoutNode().nodes.getOuterCoordinator();
        if (!layout.isAttached()) {
            return false;
        }
        long size = layout.getSize();
        float width = (float) PackedIntSize.width(size);
        float height = (float) PackedIntSize.height(size);
        PackedOffset.Companion companion = PackedOffset.COMPANION;
        // Maps the layout's local origin into root space. For example, an origin of (10,20) and a
        // size of 100x50 accept x from 10 to 110 and y from 20 to 70, both inclusive.
        long origin = layout.toRootOffset(PackedOffset.Companion.zero());
        float left = PackedOffset.x(origin);
        float top = PackedOffset.y(origin);
        float pointX = PackedOffset.x(position);
        float pointY = PackedOffset.y(position);
        return left <= pointX && pointX <= left + width && top <= pointY && pointY <= top + height;
    }
}
