/*
 * Invalidates a node through its layout node's owner, and finds and propagates focus state over
 * chains of nodes. findFocusState looks first at the node and its delegates, then at its
 * descendants, for a focus target whose state is Active, ActiveParent or Captured. visitAncestors
 * climbs from a focus target through its own chain and then the chains of enclosing layout nodes,
 * calls findFocusState for each listening ModifierNode it meets and stores the result with
 * setFocusState. Every argument is cast to NodeHolder, and each helper throws
 * IllegalStateException at the point where it needs an attached node, a coordinator or an owner
 * and finds none.
 */
package o;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusNodeUtils {

    public static final void propagateNode(ModifierNode modifierNode) {
        // A null coordinator is treated as a detached node and throws before the owner is looked
        // up.
        LayoutCoordinator wrapped = ((NodeHolder) modifierNode).getNode().getCoordinator();
        if (wrapped == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        Owner owner = wrapped.getLayoutNode().owner;
        // Without an owner the call throws instead of silently skipping the invalidation.
        if (owner != null) {
            owner.getModifierNodeHost().invalidateNode(modifierNode);
            return;
        }
        throw new IllegalStateException("This node does not have an owner.");
    }

    // Returns the state of the first active, active-parent or captured focus target found, else Inactive.
    public static final FocusState findFocusState(ModifierNode modifierNode) {
        NodeHolder holder = (NodeHolder) modifierNode;
        NodeHost.Node node = holder.getNode();
        // Created only when a delegating node has two or more matching delegates, so the
        // single-delegate path allocates nothing.
        NodeVector mutableVector = null;
        // The first phase checks the node itself and, through delegation, its matching delegates,
        // before any child is visited.
        while (true) {
            int i = 0;
            if (node == null) {
                break;
            }
            if (node instanceof FocusTargetNode) {
                FocusStateImpl focusStateImpl = ((FocusTargetNode) node).onPostMessage();
                // Inactive or any other state leaves the switch, so the search goes on with
                // popNext.
                switch (focusStateImpl) {
                    case Active:
                    case ActiveParent:
                    case Captured:
                        return (FocusState) focusStateImpl;
                    default:
                        break;
                }
            } else if ((node.getKindSet() & 1024) != 0 && node instanceof DelegatingNode) {
                // Counts delegates that carry bit 1024. With delegates A (bit set), B (not set)
                // and C (bit set), A becomes node at i 1; at i 2 both A and C are queued and node
                // is cleared, so both are later taken from the vector.
                for (NodeHost.Node child = ((DelegatingNode) node).delegate; child != null; child = child.getChild()) {
                    if ((child.getKindSet() & 1024) != 0) {
                        if (++i == 1) {
                            node = child;
                        } else {
                            if (mutableVector == null) {
                                mutableVector = new NodeVector<>(new NodeHost.Node[16]);
                            }
                            if (node != null) {
                                if (mutableVector != null) {
                                    mutableVector.add(node);
                                }
                                node = null;
                            }
                            if (mutableVector != null) {
                                mutableVector.add(child);
                            }
                        }
                    }
                }
                // A single match is examined directly by looping again without popping; zero or
                // several matches fall through to popNext.
                if (i == 1) {
                    continue;
                }
            }
            // The first phase ends once popNext yields null.
            node = NodeStack.popNext(mutableVector);
        }
        // The attached check comes only after the first phase, so a node whose own delegates
        // already hold focus returns that state even when unattached.
        if (!holder.getNode().isAttached()) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        NodeVector mutableVector3 = new NodeVector<>(new NodeHost.Node[16]);
        NodeHost.Node node2 = holder.getNode().getChild();
        if (node2 == null) {
            NodeStack.pushNode(mutableVector3, holder.getNode());
        } else {
            mutableVector3.add(node2);
        }
        while (mutableVector3.size != 0) {
            NodeHost.Node node3 = NodeStack.popNext(mutableVector3);
            // A chain whose aggregate child mask lacks bit 1024 is not scanned here; it goes to
            // pushNode so the search can continue past it.
            if ((node3.getAggregateChildMask() & 1024) == 0) {
                NodeStack.pushNode(mutableVector3, node3);
                continue;
            }
            // Advances along the popped chain to its first node carrying bit 1024.
            for (; node3 != null; node3 = node3.getChild()) {
                if ((node3.getKindSet() & 1024) != 0) {
                    NodeVector mutableVector4 = null;
                    // Uses the same delegate expansion as the first phase, with its own vector
                    // created lazily for each chain.
                    while (node3 != null) {
                        if (node3 instanceof FocusTargetNode) {
                            FocusStateImpl focusStateImpl = ((FocusTargetNode) node3).onPostMessage();
                            switch (focusStateImpl) {
                                case Active:
                                case ActiveParent:
                                case Captured:
                                    return (FocusState) focusStateImpl;
                                default:
                                    break;
                            }
                        } else if ((node3.getKindSet() & 1024) != 0 && node3 instanceof DelegatingNode) {
                            NodeHost.Node child = ((DelegatingNode) node3).delegate;
                            int i = 0;
                            for (; child != null; child = child.getChild()) {
                                if ((child.getKindSet() & 1024) != 0) {
                                    if (++i == 1) {
                                        node3 = child;
                                    } else {
                                        if (mutableVector4 == null) {
                                            mutableVector4 = new NodeVector<>(new NodeHost.Node[16]);
                                        }
                                        if (node3 != null) {
                                            if (mutableVector4 != null) {
                                                mutableVector4.add(node3);
                                            }
                                            node3 = null;
                                        }
                                        if (mutableVector4 != null) {
                                            mutableVector4.add(child);
                                        }
                                    }
                                }
                            }
                            if (i == 1) {
                                continue;
                            }
                        }
                        node3 = NodeStack.popNext(mutableVector4);
                    }
                    // Stops after the first matching node of each chain, and its children are not
                    // pushed here.
                    break;
                }
            }
        }
        // Reached when neither phase finds an Active, ActiveParent or Captured target, including
        // when there are no focus targets at all.
        return (FocusState) FocusStateImpl.Inactive;
    }

    // Refreshes the focus state of listening nodes from this node up to the nearest enclosing focus target.
    public static final void visitAncestors(FocusTargetNode focusTargetNode) {
        NodeHolder holder = (NodeHolder) focusTargetNode;
        // Kept as the starting node so the upward walk can tell it apart from enclosing focus
        // targets.
        NodeHost.Node node3 = holder.getNode();
        if (!holder.getNode().isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        // The walk starts at the node itself, so a starting node that also carries bit 4096 has
        // its own state refreshed too.
        NodeHost.Node parent = holder.getNode();
        LayoutCoordinator wrapped = holder.getNode().getCoordinator();
        if (wrapped == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        LayoutNode parent2 = wrapped.getLayoutNode();
        while (parent2 != null) {
            // 5120 is 1024 plus 4096; if the head's aggregate child mask shares no bit with it,
            // this layout node's chain is not walked.
            if ((parent2.getNodes().head.getAggregateChildMask() & 5120) != 0) {
                for (; parent != null; parent = parent.getParent()) {
                    if ((parent.getKindSet() & 5120) != 0) {
                        // Stops at the first enclosing node with bit 1024; the starting node is
                        // exempt, so the walk never ends on the node it began from.
                        if (parent != node3 && (parent.getKindSet() & 1024) != 0) {
                            return;
                        }
                        // Each ModifierNode part of this node gets a state that findFocusState
                        // computes from that part and what lies below it.
                        if ((parent.getKindSet() & 4096) != 0) {
                            NodeHost.Node node4 = parent;
                            NodeVector mutableVector = null;
                            while (node4 != null) {
                                if (node4 instanceof ModifierNode) {
                                    ModifierNode modifierNode = (ModifierNode) node4;
                                    modifierNode.setFocusState(findFocusState(modifierNode));
                                } else if ((node4.getKindSet() & 4096) != 0 && node4 instanceof DelegatingNode) {
                                    NodeHost.Node node5 = ((DelegatingNode) node4).delegate;
                                    int i = 0;
                                    for (; node5 != null; node5 = node5.getChild()) {
                                        if ((node5.getKindSet() & 4096) != 0) {
                                            if (++i == 1) {
                                                node4 = node5;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new NodeVector<>(new NodeHost.Node[16]);
                                                }
                                                if (node4 != null) {
                                                    if (mutableVector != null) {
                                                        mutableVector.add(node4);
                                                    }
                                                    node4 = null;
                                                }
                                                if (mutableVector != null) {
                                                    mutableVector.add(node5);
                                                }
                                            }
                                        }
                                    }
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                node4 = NodeStack.popNext(mutableVector);
                            }
                        }
                    }
                }
            }
            // Continues from the tail of the next enclosing layout node's chain; once no layout
            // node remains, the cursor is cleared and the outer loop ends.
            parent2 = parent2.parent;
            while (parent2 != null && parent2.isActive) {
                parent2 = parent2.parent;
            }
            if (parent2 != null) {
                NodeChain nodes = parent2.getNodes();
                if (nodes != null) {
                    parent = nodes.getTail();
                    continue;
                }
            }
            parent = null;
        }
    }
}
