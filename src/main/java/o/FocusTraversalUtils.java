/*
 * Finds the nearest focus target above a given focus node, then runs the caller's block through
 * that node's beyond-bounds layout in the requested direction. The upward search checks modifier
 * nodes within each layout node, then moves on to the next non-virtual parent layout node. The
 * result is null when the ancestor reports the same layout as this node, or when no layout is
 * provided.
 */
package o;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusTraversalUtils {
    public static final <T> T findBeyondBoundsChild(FocusTargetNode focusTargetNode, int i,
            UnaryFunction<? super OutOfBoundsLayout.Scope, ? extends T> block) {
        // The node must be attached; its parent modifier node starts the upward walk, and its
        // coordinator supplies the first layout node.
        DelegatableChainNode delegatable = (DelegatableChainNode) focusTargetNode;
        if (!delegatable.getNode().isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        ModifierChain.Node ancestor = delegatable.getNode().getParent();
        LayoutCoordinator coordinator = delegatable.getNode().getCoordinator();
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        LayoutTreeNode parent = coordinator.getLayoutNode();
        Object result;
        ModifierChain.Node found;
        // Walks up the layout tree until the nearest ancestor FocusTargetNode is found.
        search: while (true) {
            result = null;
            if (parent == null) {
                found = null;
                break;
            }
            // Bit 0x400 is the kind flag tested throughout; the aggregate child set lets a whole
            // layout node be skipped when none of its modifier nodes carries that bit.
            if ((parent.getNodes().head.getAggregateChildKindSet() & 0x400) != 0) {
                // Each ancestor modifier node in this layout node is tried in turn, moving up
                // through getParent.
                for (; ancestor != null; ancestor = ancestor.getParent()) {
                    if ((ancestor.getKindSet() & 0x400) != 0) {
                        found = ancestor;
                        GrowableArray pending = null;
                        // A depth-first search over delegates: a FocusTargetNode ends the whole
                        // walk, a flagged delegating node has its delegate children scanned, and
                        // further candidates come from the pending stack.
                        while (found != null) {
                            if (found instanceof FocusTargetNode) {
                                break search;
                            }
                            if ((found.getKindSet() & 0x400) != 0 && found instanceof DelegatingChainNode) {
                                ModifierChain.Node child = ((DelegatingChainNode) found).delegate;
                                int matches = 0;
                                for (; child != null; child = child.getChild()) {
                                    if ((child.getKindSet() & 0x400) != 0) {
                                        // The first matching child is kept in found; from the
                                        // second match on, found and each later child go onto
                                        // pending, and found is cleared so that the stack drives
                                        // the search.
                                        if (++matches == 1) {
                                            found = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new GrowableArray<>(new ModifierChain.Node[16]);
                                            }
                                            if (found != null) {
                                                if (pending != null) {
                                                    pending.add(found);
                                                }
                                                found = null;
                                            }
                                            if (pending != null) {
                                                pending.add(child);
                                            }
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Pops the next candidate; null ends the search under this ancestor,
                            // and the for loop moves on to the next ancestor.
                            found = GrowableArrays.popOrNull(pending);
                        }
                    }
                }
            }
            // Skips virtual layout nodes and restarts from the tail of the next real parent's
            // chain; with no parent left, the next pass ends with found set to null.
            for (parent = parent.parent; parent != null && parent.virtual; parent = parent.parent) {}
            if (parent != null) {
                ChainNodes nodes = parent.getNodes();
                if (nodes != null) {
                    ancestor = nodes.getTail();
                    continue;
                }
            }
            ancestor = null;
        }
        FocusTargetNode ancestorTarget = (FocusTargetNode) found;
        // Returns null when the nearest ancestor target reports the same beyond-bounds layout as
        // this node.
        if (ancestorTarget != null
                && NullChecks.areEqual((OutOfBoundsLayout) ancestorTarget.extraCallback((LocalKey) OutOfBoundsLayouts.localKey()),
                (OutOfBoundsLayout) focusTargetNode.extraCallback((LocalKey) OutOfBoundsLayouts.localKey()))) {
            return null;
        }
        OutOfBoundsLayout layout = (OutOfBoundsLayout) focusTargetNode.extraCallback((LocalKey) OutOfBoundsLayouts.localKey());
        if (layout != null) {
            // Maps previous to before, next to after, left and right unchanged, up to above and
            // down to below; any other value throws.
            int direction;
            if (TraversalDirection.matches(i, TraversalDirection.VALUES.previous())) {
                direction = OutOfBoundsLayout.Direction.VALUES.before();
            } else if (TraversalDirection.matches(i, TraversalDirection.VALUES.next())) {
                direction = OutOfBoundsLayout.Direction.VALUES.after();
            } else if (TraversalDirection.matches(i, TraversalDirection.VALUES.left())) {
                direction = OutOfBoundsLayout.Direction.VALUES.left();
            } else if (TraversalDirection.matches(i, TraversalDirection.VALUES.right())) {
                direction = OutOfBoundsLayout.Direction.VALUES.right();
            } else if (TraversalDirection.matches(i, TraversalDirection.VALUES.up())) {
                direction = OutOfBoundsLayout.Direction.VALUES.above();
            } else {
                if (!TraversalDirection.matches(i, TraversalDirection.VALUES.down())) {
                    throw new IllegalStateException("Unsupported direction for beyond bounds layout".toString());
                }
                direction = OutOfBoundsLayout.Direction.VALUES.below();
            }
            result = layout.layout(direction, block);
        }
        return (T) result;
    }
}
