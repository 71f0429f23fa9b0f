package app

/**
 * Collects the positions of layout lines reported by a node, its children and the layers
 * between them.
 */
sealed class LayoutLineTracker(val node: UiNode) {
    /**
     * When set, invalidation asks the parent node to measure again.
     */
    var usedByParentMeasure = false

    /**
     * When set, invalidation asks the parent node to lay out again.
     */
    var usedByParentLayout = false

    /**
     * True while [lineValues] has to be recalculated.
     */
    var dirty: Boolean = true

    private val lineValues: MutableMap<LayoutLine, Int> = HashMap()

    /**
     * The node whose lines are queried on behalf of this tracker.
     */
    var queryNode: UiNode? = null

    /**
     * When set, invalidation also asks the parent node to lay out again.
     */
    var previouslyUsedByParentLayout = false

    /**
     * When set, invalidation asks this node to measure again.
     */
    var usedByOwnMeasure = false

    /**
     * When set, invalidation asks this node to lay out again.
     */
    var usedByOwnLayout = false

    /**
     * previouslyUsedByParentLayout does not count here; it only affects which pass invalidate
     * requests.
     */
    private val isRequired
        get() = usedByParentMeasure ||
            usedByParentLayout || usedByOwnMeasure || usedByOwnLayout

    /**
     * Picks this node when its own lines are needed, otherwise the parent's query node if that one
     * is needed, otherwise the query node of the previous query node's parent. Keeps the current
     * value when there is no parent, or the current query node is unset or still needed.
     */
    fun updateQueryNode() {
        val newQueryNode: UiNode?
        if (isRequired) {
            newQueryNode = node
        } else {
            val parent = node.parent() ?: return
            val parentQueryNode = parent.lineTracker().queryNode
            if (parentQueryNode != null && parentQueryNode.lineTracker().isRequired) {
                newQueryNode = parentQueryNode
            } else {
                val childNode = queryNode
                if (childNode == null || childNode.lineTracker().isRequired) {
                    return
                }
                // Take over the query node of the previous query node's parent once it is updated
                childNode.parent()?.lineTracker()?.updateQueryNode()
                newQueryNode = childNode.parent()?.lineTracker()?.queryNode
            }
        }
        queryNode = newQueryNode
    }

    /**
     * Collects the lines of all placed children and of this node's inner layer.
     */
    fun recalculateLines() {
        // Cleared first so lines of children that are no longer placed do not linger.
        lineValues.clear()
        node.forEachChild {
            if (!it.isPlaced()) {
                return@forEachChild
            }
            // A dirty child is refreshed before its values are read, so stale positions are not
            // merged.
            if (it.lineTracker().dirty) {
                it.refresh()
            }
            for ((line, value) in it.lineTracker().lineValues) {
                layoutItems(line, value, it.innerLayer())
            }
            // Lines reported by the layers between the child and this node
            var ancestor = it.innerLayer().parent!!
            while (ancestor != node.innerLayer()) {
                val childLines = ancestor.lineMap.keys
                for (item in childLines) {
                    layoutItems(
                        item,
                        positionOf(ancestor, item),
                        ancestor
                    )
                }
                ancestor = ancestor.parent!!
            }
        }
        // This node's own inner layer goes in last and replaces any merged value for the same
        // line.
        lineValues.putAll(
            node.innerLayer().lineMap
        )
        dirty = false
    }

    /**
     * Moves a line position up to this node's inner layer and stores it, merged with a value
     * already stored for the same line.
     */
    private fun layoutItems(
        focusedItem: LayoutLine,
        height: Int,
        startClient: NodeLayer
    ) {
        val start = height.toFloat()
        // The value is packed into both coordinates as float bits, so either axis can be read
        // after the transforms.
        var relativeRect = PackedPoint.of(
            (start.toRawBits().toLong() shl 32) or (start.toRawBits().toLong() and 0xffffffffL)
        )
        var ancestor = startClient
        while (true) {
            // Each step maps the position into the parent layer; the last step maps it into this
            // node's inner layer, where the walk stops.
            relativeRect = toParentPosition(ancestor, relativeRect)
            ancestor = ancestor.parent!!
            if (ancestor == node.innerLayer()) {
                break
            }
            // A layer that reports the line itself overrides the carried position
            if (ancestor.lineMap.containsKey(focusedItem)) {
                val position = positionOf(ancestor, focusedItem).toFloat()
                relativeRect = PackedPoint.of(
                    (position.toRawBits().toLong() shl 32) or (position.toRawBits().toLong() and 0xffffffffL)
                )
            }
        }
        // Horizontal lines take y, others x; for example, 10 moved by a layer offset of (0, 5)
        // becomes 15 for a horizontal line.
        var rectOfFocusItem = Math.round(
            if (focusedItem is HorizontalLayoutLine) PackedPoint.y(relativeRect) else PackedPoint.x(relativeRect)
        )

        // A line already reported by another child is combined through LayoutLines.merge rather
        // than overwritten.
        if (lineValues.containsKey(focusedItem)) {
            val indexFromBottom = lineValues.getValue(focusedItem)
            rectOfFocusItem = LayoutLines.merge(
                focusedItem, indexFromBottom, rectOfFocusItem
            )
        }
        lineValues[focusedItem] = rectOfFocusItem
    }

    fun reset() {
        // Setting dirty makes the next read recalculate.
        dirty = true
        usedByParentMeasure = false
        usedByParentLayout = false
        previouslyUsedByParentLayout = false
        usedByOwnMeasure = false
        usedByOwnLayout = false
        queryNode = null
    }

    /**
     * Marks this tracker and those of all ancestors dirty and requests the measure or layout
     * passes that depend on them.
     */
    fun invalidate() {
        var receiveMode = this
        while (true) {
            receiveMode.dirty = true
            // The walk ends at the node without a parent, after marking it dirty.
            val parent = receiveMode.node.parent() ?: return
            // A remeasure request replaces a relayout request for the parent.
            if (receiveMode.usedByParentMeasure) {
                parent.requestRemeasure()
            } else if (receiveMode.usedByParentLayout || receiveMode.previouslyUsedByParentLayout) {
                parent.requestRelayout()
            }

            if (receiveMode.usedByOwnMeasure) {
                receiveMode.node.requestRemeasure()
            }

            if (receiveMode.usedByOwnLayout) {
                receiveMode.node.requestRelayout()
            }

            receiveMode = parent.lineTracker()
        }
    }

    protected abstract val NodeLayer.lineMap: Map<LayoutLine, Int>

    protected abstract fun positionOf(layer: NodeLayer, line: LayoutLine): Int

    protected abstract fun toParentPosition(layer: NodeLayer, position: Long): Long
}
