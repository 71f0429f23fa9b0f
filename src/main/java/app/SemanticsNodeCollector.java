/*
 * Gathers semantics nodes that have an action and an axis range with positive extent, reporting
 * each with a depth and rounded root bounds. collect walks an explicit stack, filtering with
 * isEligible and hasPositiveValue, and recurses into each reported node.
 */
package app;

public final class SemanticsNodeCollector {
    // Walks the children depth-first and reports every eligible, non-empty node whose value check passes.
    public static final void collect(SemanticsTreeNode node, int depth, SingleArgFunction<? super CollectedNode, VoidResult> visitor) {
        // Seeded with the direct children; popping from the end visits siblings in reverse of
        // their children() order.
        GrowableArray stack = new GrowableArray(new SemanticsTreeNode[16]);
        stack.addAll(stack.size, node.children(false, false, false));
        while (0 != stack.size) {
            SemanticsTreeNode child = (SemanticsTreeNode) stack.removeAt(stack.size - 1);
            // Hidden, invisible or disabled nodes are dropped with their whole subtree, since
            // their children are never pushed.
            if (isEligible(child)) {
                if (!(child.config().values.containsKey(SemanticsKeys.INSTANCE.disabledKey()))) {
                    Coordinator coordinator = child.coordinator();
                    if (coordinator == null) {
                        throw new IllegalStateException("Expected semantics node to have a coordinator.");
                    }
                    LayoutCoordinator layoutCoordinator = (LayoutCoordinator) coordinator;
                    IntBounds bounds = RectRounding.round(LayoutBounds.inRoot(layoutCoordinator));
                    // Empty rounded bounds, e.g. left 10 and right 10, drop the node and its
                    // subtree.
                    if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
                        continue;
                    } else if (!hasPositiveValue(child)) {
                        // Nodes failing the range check are flattened: their children join this
                        // stack at the same depth.
                        stack.addAll(stack.size, child.children(false, false, false));
                    } else {
                        // Depth grows only for reported nodes; the recursive call handles this
                        // node's subtree instead of the stack.
                        visitor.invoke(new CollectedNode(child, depth + 1, bounds, layoutCoordinator));
                        collect(child, depth + 1, visitor);
                    }
                }
            }
        }
    }

    private static final boolean isEligible(SemanticsTreeNode node) {
        Coordinator coordinator = node.coordinator();
        if (coordinator != null && coordinator.isHidden()) {
            return false;
        }
        if (node.config().values.containsKey(SemanticsKeys.INSTANCE.invisibleKey())) {
            return false;
        }
        return true;
    }

    private static final boolean hasPositiveValue(SemanticsTreeNode node) {
        TwoArgFunction action;
        AxisRange range;
        SemanticsConfig config = node.config();
        PropertyKey actionKey = ActionKeys.INSTANCE.actionKey();
        Object actionValue = config.values.get(actionKey);
        if (actionValue == null) {
            actionValue = Defaults.NULL_SUPPLIER.invoke();
        }
        Object value = actionValue;
        action = (TwoArgFunction) value;
        SemanticsConfig config2 = node.config();
        PropertyKey<AxisRange> rangeKey = SemanticsKeys.INSTANCE.axisRangeKey();
        Object rangeValue = config2.values.get(rangeKey);
        if (rangeValue == null) {
            rangeValue = Defaults.NULL_SUPPLIER.invoke();
        }
        Object value2 = rangeValue;
        range = (AxisRange) value2;
        // The extent must be strictly above zero, so 0 fails and so does NaN, because NaN > 0 is
        // false.
        if (action == null || range == null || !(((Number) range.extent().invoke()).floatValue() > 0.0f)) {
            return false;
        }
        return true;
    }
}
