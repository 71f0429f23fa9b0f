/*
 * Keeps DepthNode objects in a SortedTreeSet ordered by depth, then hash code, and can mirror each
 * node's depth in a side map to catch misuse. add and remove reject nodes whose owner is null.
 * With checking on, they also throw when the recorded depth or membership disagrees with the set.
 * A node's depth must not change while it is in the set, since the tree order depends on it.
 */
package common

import java.util.Comparator

class DepthSortedSet(private val checkConsistency: Boolean) {

    // Depth recorded for each added node, only filled when consistency checks are on
    private val depthMap by lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<DepthNode, Int>() }

    private val depthComparator: Comparator<DepthNode> = DepthComparator()

    @JvmField
    val set: SortedTreeSet<DepthNode> = SortedTreeSet(depthComparator)

    fun contains(node: DepthNode): Boolean {
        val inSet = set.contains(node)

        if (checkConsistency && inSet != depthMap.containsKey(node)) throw IllegalStateException("inconsistency in TreeSet")

        return inSet
    }

    fun add(node: DepthNode) {
        if (node.owner == null) {
            throw IllegalStateException("DepthSortedSet.add called on an unattached node")
        }

        if (checkConsistency) {
            // For example, a node added at depth 3 whose depth later becomes 4 throws here when
            // added again.
            val previous = depthMap[node]
            if (previous == null) {
                depthMap[node] = node.depth
            } else if (previous != node.depth) {
                throw IllegalStateException("invalid node depth")
            }
        }

        set.add(node)
    }

    fun remove(node: DepthNode): Boolean {
        if (node.owner == null) {
            throw IllegalStateException("DepthSortedSet.remove called on an unattached node")
        }

        val removed = set.remove(node)

        if (checkConsistency) {
            val previous = depthMap.remove(node)
            val shouldRemove = removed
            // If the set held the node, the map must have held its current depth, and otherwise
            // the map must have had no entry.
            if (previous != if (shouldRemove) node.depth else null) {
                throw IllegalStateException("invalid node depth")
            }
        }

        return removed
    }

    override fun toString(): String = set.toString()

    // Orders nodes by depth, then by hash code
    private class DepthComparator : Comparator<DepthNode> {
        override fun compare(node1: DepthNode, node2: DepthNode): Int {
            val depthDiff = node1.depth.compareTo(node2.depth)
            if (depthDiff != 0) return depthDiff
            return node1.hashCode().compareTo(node2.hashCode())
        }
    }
}
