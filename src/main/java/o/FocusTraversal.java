/*
 * Helpers that search a focus-target node's modifier tree for focus. Two searches walk child nodes
 * depth-first, using a stack seeded from the root. Only nodes whose kind set has bit 1024 are
 * examined, and delegate nodes are unwrapped into their matching children. The other two helpers
 * ask the node's layout for a focus result and check whether that layout is placed and owned.
 */
package o;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusTraversal {
    /**
     * Asks the owner found for the node's coordinator to find focus. The companion fallback is
     * returned when there is no coordinator or when that lookup gives null.
     */
    public static final FocusResult findFocusResult(FocusTargetNode focusTargetNode) {
        FocusResult fallback;
        LayoutHandle layoutHandle = focusTargetNode.getCoordinator();
        if (layoutHandle != null) {
            LayoutHandleImpl handleImpl = (LayoutHandleImpl) layoutHandle;
            fallback = FocusOwners.get(handleImpl).findFocus(handleImpl, false);
            if (fallback != null) {
                return fallback;
            }
        }
        FocusResult.Companion companion = FocusResult.Companion;
        fallback = companion.fallback();
        return fallback;
    }

    /**
     * True only when the coordinator's layout node exists, its measure pass is placed, and a
     * second lookup of the coordinator's layout node finds a non-null owner. Any missing link
     * gives false.
     */
    public static final boolean hasFocusedChild(FocusTargetNode focusTargetNode) {
        LayoutCoordinator coordinator = focusTargetNode.getCoordinator();
        if (coordinator != null) {
            LayoutTreeNode layoutNode = coordinator.getLayoutNode();
            if (layoutNode != null && layoutNode.layoutDelegate.measurePass().placed) {
                LayoutCoordinator coordinator2 = focusTargetNode.getCoordinator();
                if (coordinator2 != null) {
                    LayoutTreeNode layoutNode2 = coordinator2.getLayoutNode();
                    if (layoutNode2 != null && layoutNode2.owner != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the first attached FocusTargetNode in the subtree whose state is Active, Captured or
     * ActiveParent, or null. It returns null at once if the node itself is unattached.
     */
    public static final FocusTargetNode findFocusTargetNode(FocusTargetNode focusTargetNode) {
        FocusStatus focusStatus;
        if (!focusTargetNode.getNode().isAttached()) {
            return null;
        }
        NodeContainer.TreeNode root = ((NodeHost) focusTargetNode).getNode();
        if (!root.isAttached()) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        // Walks the child nodes through a stack, looking only at nodes whose kind set has bit 0x400
        NodeStack stack = new NodeStack(new NodeContainer.TreeNode[16]);
        NodeContainer.TreeNode child = root.getChild();
        if (child == null) {
            NodeStackFiller.fill(stack, root);
        } else {
            stack.push(child);
        }
        while (true) {
            if (stack.size == 0) {
                break;
            }
            NodeContainer.TreeNode node = (NodeContainer.TreeNode) stack.pop(stack.size - 1);
            // A node whose aggregate kind set lacks bit 1024 has no matching node below it, so it
            // is not inspected; only its children are pushed.
            if ((node.getAggregateKindSet() & 1024) == 0) {
                NodeStackFiller.fill(stack, node);
            } else {
                // Follows the child chain to the first node carrying bit 1024; the break after
                // inspecting it means nodes beneath that match are never pushed.
                while (node != null) {
                    if ((node.getKindSet() & 1024) != 0) {
                        NodeStack nodeStack = null;
                        NodeContainer.TreeNode node2 = node;
                        while (node2 != null) {
                            if (node2 instanceof FocusTargetNode) {
                                FocusTargetNode focusTargetNode2 = (FocusTargetNode) node2;
                                if (focusTargetNode2.getNode().isAttached() && ((focusStatus = focusTargetNode2.getFocusState()) == FocusStatus.Active || focusStatus == FocusStatus.Captured || focusStatus == FocusStatus.ActiveParent)) {
                                    return focusTargetNode2;
                                }
                            } else if ((node2.getKindSet() & 1024) != 0 && (node2 instanceof FocusDelegateNode)) {
                                NodeContainer.TreeNode node3 = ((FocusDelegateNode) node2).child;
                                int i2 = 0;
                                while (node3 != null) {
                                    if ((node3.getKindSet() & 1024) != 0) {
                                        i2++;
                                        // With exactly one matching child, node2 becomes that
                                        // child and the continue re-inspects it without a stack.
                                        // With two or more, node2 and every further match are
                                        // pushed onto a local stack. Example: matches A and C give
                                        // i2 2, with A and C pushed.
                                        if (i2 == 1) {
                                            node2 = node3;
                                        } else {
                                            if (nodeStack == null) {
                                                nodeStack = new NodeStack(new NodeContainer.TreeNode[16]);
                                            }
                                            if (node2 != null) {
                                                if (nodeStack != null) {
                                                    nodeStack.push(node2);
                                                }
                                                node2 = null;
                                            }
                                            if (nodeStack != null) {
                                                nodeStack.push(node3);
                                            }
                                        }
                                    }
                                    node3 = node3.getChild();
                                }
                                if (i2 == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate child from the local stack when this
                            // node yields nothing.
                            node2 = NodeStackFiller.pop(nodeStack);
                        }
                        break;
                    }
                    node = node.getChild();
                }
            }
        }
        return null;
    }

    /**
     * Active or Captured nodes return themselves. An ActiveParent runs the same child walk as
     * findFocusTargetNode and recurses into each FocusTargetNode found, returning the first
     * non-null result. Inactive gives null, and any other state throws.
     */
    public static final FocusTargetNode findFocusTarget(final FocusTargetNode focusTargetNode) {
        switch (focusTargetNode.getFocusState()) {
            case Active:
            case Captured:
                return focusTargetNode;
            case ActiveParent:
                NodeContainer.TreeNode root = ((NodeHost) focusTargetNode).getNode();
                // Unlike findFocusTargetNode, this path throws for an unattached root instead of
                // returning null.
                if (!root.isAttached()) {
                    throw new IllegalStateException("visitChildren called on an unattached node".toString());
                }
                NodeStack stack = new NodeStack(new NodeContainer.TreeNode[16]);
                NodeContainer.TreeNode child = root.getChild();
                if (child == null) {
                    NodeStackFiller.fill(stack, root);
                } else {
                    stack.push(child);
                }
                while (stack.size != 0) {
                    NodeContainer.TreeNode node = (NodeContainer.TreeNode) stack.pop(stack.size - 1);
                    if ((node.getAggregateKindSet() & 1024) == 0) {
                        NodeStackFiller.fill(stack, node);
                    } else {
                        while (node != null) {
                            if ((node.getKindSet() & 1024) != 0) {
                                NodeStack nodeStack = null;
                                NodeContainer.TreeNode node2 = node;
                                while (node2 != null) {
                                    if (node2 instanceof FocusTargetNode) {
                                        // Recursion descends to the deepest Active or Captured
                                        // target under an active parent.
                                        FocusTargetNode focusTargetNode3 = findFocusTarget((FocusTargetNode) node2);
                                        if (focusTargetNode3 != null) {
                                            return focusTargetNode3;
                                        }
                                    } else if ((node2.getKindSet() & 1024) != 0 && (node2 instanceof FocusDelegateNode)) {
                                        NodeContainer.TreeNode node3 = ((FocusDelegateNode) node2).child;
                                        int i2 = 0;
                                        while (node3 != null) {
                                            if ((node3.getKindSet() & 1024) != 0) {
                                                i2++;
                                                if (i2 == 1) {
                                                    node2 = node3;
                                                } else {
                                                    if (nodeStack == null) {
                                                        nodeStack = new NodeStack(new NodeContainer.TreeNode[16]);
                                                    }
                                                    if (node2 != null) {
                                                        if (nodeStack != null) {
                                                            nodeStack.push(node2);
                                                        }
                                                        node2 = null;
                                                    }
                                                    if (nodeStack != null) {
                                                        nodeStack.push(node3);
                                                    }
                                                }
                                            }
                                            node3 = node3.getChild();
                                        }
                                        if (i2 == 1) {
                                            continue;
                                        }
                                    }
                                    node2 = NodeStackFiller.pop(nodeStack);
                                }
                                break;
                            }
                            node = node.getChild();
                        }
                    }
                }
                return null;
            case Inactive:
                return null;
            default:
                throw new UnmatchedBranchException();
        }
    }
}
