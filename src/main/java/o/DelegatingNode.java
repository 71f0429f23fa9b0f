/*
 * A modifier node that hosts other nodes as delegates, kept as a singly linked list through child
 * links that starts at delegate. delegateTo prepends a node and undelegate unlinks one. Both keep
 * kind-set bit masks up to date through propagateKindSet, which merges bits up the parent links to
 * the owner and then rebuilds aggregate child masks. When the layout bit (2) appears or disappears
 * on an attached node, both rebuild coordinators for the whole layout node chain. Attach, detach,
 * reset, coordinator and coordinator-change calls are forwarded to every delegate.
 */
package o;

public abstract class DelegatingNode extends Modifier.Node {

    /**
     * Head of the delegate list; since delegateTo prepends, the most recently added delegate comes
     * first.
     */
    public Modifier.Node delegate;
    /**
     * Computed once, when the node is constructed, from the node's own type alone.
     */
    private final int selfKindSet = NodeChainKt.calculateSelfKindSet(this);

    public final int getSelfKindSet() {
        return this.selfKindSet;
    }

    @Override
    public void attachCoordinator(BaseCoordinator coordinator) {
        super.attachCoordinator(coordinator);
        for (Modifier.Node node = this.delegate; node != null; node = node.getChild()) {
            node.attachCoordinator(coordinator);
        }
    }

    @Override
    public void setOwner(Modifier.Node owner) {
        super.setOwner(owner);
        for (Modifier.Node node = this.delegate; node != null; node = node.getChild()) {
            node.setOwner(owner);
        }
    }

    public final <T extends DelegatableNode> T delegateTo(T t) {
        Modifier.Node node = t.getNode();
        // When t reports a different node as its owner, t is accepted only if it is already a
        // delegate of this node under the same owner, and it is then returned unchanged; any other
        // owned node throws.
        if (node != t) {
            Modifier.Node delegateNode;
            if (t instanceof Modifier.Node) {
                delegateNode = (Modifier.Node) t;
            } else {
                delegateNode = null;
            }
            Modifier.Node delegateParent = delegateNode != null ? delegateNode.getParent() : null;
            if (node != getNode() || !Checks.equal(delegateParent, this)) {
                throw new IllegalStateException("Cannot delegate to an already delegated node");
            }
            return t;
        }
        if (node.isAttached()) {
            throw new IllegalStateException("Cannot delegate to an already attached node");
        }
        // Every delegate shares the delegating node's owner, so owner checks and coordinator
        // lookups reach the same node.
        node.setOwner(getNode());
        // The kind set from before the delegate is added; comparing it with the layout bit below
        // tells whether this is the first layout delegate.
        int kindSet = getKindSet();
        int delegateKindSet = NodeChainKt.calculateKindSetIncludingDelegates(node);
        node.setKindSet(delegateKindSet);
        int kindSet2 = getKindSet();
        // Kind bit 2 marks layout modifier nodes
        int layoutKind = delegateKindSet & 2;
        // Rejects a layout delegate when this node already carries the layout bit from an earlier
        // delegate, unless this node is itself a LayoutModifierNode.
        if (layoutKind != 0 && (kindSet2 & 2) != 0 && !(this instanceof LayoutModifierNode)) {
            throw new IllegalStateException((("Delegating to multiple LayoutModifierNodes without the delegating node implementing LayoutModifierNode itself is not allowed.\nDelegating Node: " + this) + "\nDelegate Node: ") + node);
        }
        // Prepends the node: it points at the old head, becomes the new head, and records this
        // node as its parent.
        node.setChild(this.delegate);
        this.delegate = node;
        node.setParent(this);
        propagateKindSet(delegateKindSet | getKindSet(), false);
        if (isAttached()) {
            // If the first layout bit just arrived, the owner's coordinator is cleared and the
            // layout node's chain rebuilds its coordinators; otherwise the delegate simply takes
            // the current coordinator.
            if (layoutKind != 0 && (kindSet & 2) == 0) {
                NodeCoordinator coordinator = getNode().getCoordinator();
                if (coordinator == null) {
                    throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
                }
                NodeChain nodes = coordinator.getLayoutNode().getNodes();
                getNode().attachCoordinator(null);
                nodes.syncCoordinators();
            } else {
                attachCoordinator(getCoordinator());
            }
            // Only after the coordinator is in place is the new delegate attached and marked for
            // invalidation as an inserted node.
            node.propagateCoordinator();
            node.onAttach();
            NodeChainKt.invalidateInsertedNode(node);
        }
        return t;
    }

    public final void undelegate(DelegatableNode delegatableNode) {
        Modifier.Node node = this.delegate;
        Modifier.Node node2 = null;
        Modifier.Node next;
        // Walks the list while node2 trails one step behind, so the match can be unlinked from the
        // head or from the middle.
        for (; node != null; node = next) {
            if (node == delegatableNode) {
                // A delegate that is still attached is invalidated, detached and reset before it
                // is unlinked.
                if (node.isAttached()) {
                    NodeChainKt.invalidateRemovedNode(node);
                    node.onDetach();
                    node.onReset();
                }
                // The removed node becomes its own owner and loses its aggregate child kinds, so
                // it can be delegated to again later.
                node.setOwner(node);
                node.setAggregateChildKindSet(0);
                if (node2 == null) {
                    this.delegate = node.getChild();
                } else {
                    node2.setChild(node.getChild());
                }
                node.setChild(null);
                node.setParent(null);
                // The kind set is captured before recomputing from the remaining delegates, so the
                // test below can spot the layout bit going away.
                int kindSet = getKindSet();
                int newKindSet = NodeChainKt.calculateKindSetIncludingDelegates(this);
                propagateKindSet(newKindSet, true);
                // The last layout modifier node left the chain, so the coordinators are rebuilt
                if (isAttached() && (kindSet & 2) != 0 && (newKindSet & 2) == 0) {
                    NodeCoordinator coordinator = getNode().getCoordinator();
                    if (coordinator == null) {
                        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
                    }
                    NodeChain nodes = coordinator.getLayoutNode().getNodes();
                    getNode().attachCoordinator(null);
                    nodes.syncCoordinators();
                }
                return;
            }
            next = node.getChild();
            node2 = node;
        }
        // Reached only when no delegate in the list is the given node.
        throw new IllegalStateException(("Could not find delegate: " + delegatableNode).toString());
    }

    /**
     * Sets this node's kind set to i, and when that changes the value, also updates the owner's
     * aggregate and, if attached, the kind sets of the parent chain.
     */
    private final void propagateKindSet(int i, boolean z) {
        int kindSet = getKindSet();
        setKindSet(i);
        if (kindSet != i) {
            // An owner stores i as its own aggregate child kind set too, since here the node and
            // its owner are the same.
            if (getNode() == this) {
                setAggregateChildKindSet(i);
            }
            if (isAttached()) {
                Modifier.Node owner = getNode();
                Modifier.Node current;
                // Merge the kind set upwards until the owner is reached
                for (current = this; current != null; current = current.getParent()) {
                    // Bits are only ever added on the way up: with i = 2 and a parent holding 4,
                    // the parent ends with 6.
                    i |= current.getKindSet();
                    current.setKindSet(i);
                    if (current == owner) {
                        break;
                    }
                }
                // On removal, OR-ing cannot clear bits, so the owner's kind set is recomputed from
                // its remaining delegates.
                if (z && current == owner) {
                    i = NodeChainKt.calculateKindSetIncludingDelegates(owner);
                    owner.setKindSet(i);
                }
                Modifier.Node child;
                int childAggregate;
                // The aggregate begins from the kinds of the owner's child, so bits of nodes
                // further down the chain are kept.
                if (current != null && (child = current.getChild()) != null) {
                    childAggregate = child.getAggregateChildKindSet();
                } else {
                    childAggregate = 0;
                }
                int aggregateChildKindSet = i | childAggregate;
                // Starting from the stop point (the owner when it was found), each node up the
                // parent chain gets the running OR of its own kinds and everything below it.
                for (; current != null; current = current.getParent()) {
                    aggregateChildKindSet |= current.getKindSet();
                    current.setAggregateChildKindSet(aggregateChildKindSet);
                }
            }
        }
    }

    @Override
    public void propagateCoordinator() {
        super.propagateCoordinator();
        for (Modifier.Node node = this.delegate; node != null; node = node.getChild()) {
            node.attachCoordinator(getCoordinator());
            // Delegates that are not yet attached are also told to pass the coordinator down to
            // their own delegates.
            if (!node.isAttached()) {
                node.propagateCoordinator();
            }
        }
    }

    @Override
    public void onAttach() {
        // Delegates attach before this node, while onDetach below runs for this node first and
        // then for its delegates.
        for (Modifier.Node node = this.delegate; node != null; node = node.getChild()) {
            node.onAttach();
        }
        super.onAttach();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        for (Modifier.Node node = this.delegate; node != null; node = node.getChild()) {
            node.onDetach();
        }
    }

    @Override
    public void onReset() {
        // Delegates are reset before this node is.
        for (Modifier.Node node = this.delegate; node != null; node = node.getChild()) {
            node.onReset();
        }
        super.onReset();
    }

    @Override
    public void onCoordinatorChanged() {
        super.onCoordinatorChanged();
        for (Modifier.Node node = this.delegate; node != null; node = node.getChild()) {
            node.onCoordinatorChanged();
        }
    }
}
