/*
 * Node of a lock-free circular doubly linked list; a header whose next is itself is an empty list.
 * Links are volatile fields changed only by compare-and-set through field updaters. Insertion
 * first swings the predecessor's next pointer, then completeAdd fixes the successor's prev.
 * Removal replaces a node's next with a RemovedMarker wrapping the successor, and repairPrev later
 * unlinks marked nodes while fixing stale prev links. A ClosedListNode at the tail gates further
 * additions by flag bits.
 */
package o

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class ListNode {

    /**
     * Cache for the RemovedMarker that wraps this node when its predecessor is removed; it is
     * reused across retries.
     */
    @Volatile
    private var `_removedRef$volatile`: Any? = null

    @Volatile
    private var `_next$volatile`: Any? = this

    @Volatile
    private var `_prev$volatile`: Any? = this

    open val isRemoved: Boolean get() = nextUpdater.get(this) is RemovedMarker

    val next: Any? get() = nextUpdater.get(this)

    /**
     * Successor even after removal, unwrapping the marker.
     */
    val nextNode: ListNode
        get() {
            val current = nextUpdater.get(this)
            return (current as? RemovedMarker)?.node ?: current as ListNode
        }

    /**
     * Node's links are set before the CAS so it is consistent once visible; fails as soon as
     * anything follows this.
     */
    fun addIfEmpty(node: ListNode): Boolean {
        prevUpdater.set(node, this)
        nextUpdater.set(node, this)
        while (true) {
            val currentNext = nextUpdater.get(this)
            if (currentNext !== this) return false
            if (nextUpdater.compareAndSet(this, this, node)) {
                node.completeAdd(this)
                return true
            }
        }
    }

    fun addLast(
        node: ListNode,
        flags: Int
    ): Boolean {
        while (true) {
            // repairPrev returns null when this is itself removed; then prev links are walked back
            // past removed nodes.
            var prev = repairPrev()
            if (prev == null) {
                prev = prevUpdater.get(this) as ListNode
                while (prev.isRemoved) {
                    prev = prevUpdater.get(prev) as ListNode
                }
            }

            // A closed node refuses additions whose flags it blocks
            if (prev is ClosedListNode) {
                // Recursion adds after the closed node only if no blocked bit is shared; blocked
                // 0b10 with flags 0b11 gives 0b10, refused.
                return (prev.blockedFlags and flags) == 0 && prev.addLast(node, flags)
            }

            // A failed CAS means the tail moved; the loop retries from a fresh predecessor.
            if (prev.tryAddNext(node, this)) return true
        }
    }

    private fun tryAddNext(node: ListNode, next: ListNode): Boolean {
        prevUpdater.set(node, this)
        nextUpdater.set(node, next)
        if (nextUpdater.compareAndSet(this, next, node)) {
            node.completeAdd(next)
            return true
        }
        return false
    }

    /**
     * Stops once this node's next has changed; if this was removed meanwhile, next's prev is
     * repaired so it does not keep pointing at a dead node.
     */
    private fun completeAdd(next: ListNode) {
        while (true) {
            val nextPrev = prevUpdater.get(next) as ListNode
            if (nextUpdater.get(this) !== next) return

            if (prevUpdater.compareAndSet(next, nextPrev, this)) {
                if (this.isRemoved) next.repairPrev()
                return
            }
        }
    }

    // Walks back from the stored prev link to the real predecessor, unlinking removed nodes
    // on the way; returns null if this node itself has been removed.
    fun repairPrev(): ListNode? {
        outer@ while (true) {
            val oldPrev = prevUpdater.get(this) as ListNode
            var prev: ListNode = oldPrev
            var last: ListNode? = null
            while (true) {
                val prevNext = nextUpdater.get(prev)
                // Found the node whose next is this; the stored prev is updated only if it
                // differs, restarting on a lost race.
                if (prevNext === this) {
                    if (oldPrev === prev) return prev
                    if (!prevUpdater.compareAndSet(this, oldPrev, prev)) continue@outer
                    return prev
                }
                if (isRemoved) return null
                // prev is removed: with a live node last before it, last.next is CAS'd past prev;
                // without one, the walk steps back via prev's prev.
                if (prevNext is RemovedMarker) {
                    if (last != null) {
                        if (!nextUpdater.compareAndSet(last, prev, prevNext.node)) continue@outer
                        prev = last
                        last = null
                    } else {
                        prev = prevUpdater.get(prev) as ListNode
                    }
                } else {
                    // A live node not pointing at this; step forward to its successor.
                    last = prev
                    prev = prevNext as ListNode
                }
            }
        }
    }

    override fun toString(): String {
        return "${this::classSimpleName}@$identityHex"
    }

    /**
     * Logical removal marks next; then the successor's repairPrev unlinks this node physically.
     */
    open fun remove(): Boolean {
        while (true) {
            val next = nextUpdater.get(this)
            if (next is RemovedMarker) {
                return next.node == null
            }
            if (next === this) {
                return (next as? ListNode) == null
            }

            val nextNode = next as ListNode
            // The marker is stored on the successor so retries reuse one object.
            var removed = removedRefUpdater.get(nextNode) as RemovedMarker?
            if (removed == null) {
                removed = RemovedMarker(nextNode)
                removedRefUpdater.set(nextNode, removed)
            }

            if (nextUpdater.compareAndSet(this, next, removed)) {
                nextNode.repairPrev()
                return true
            }
        }
    }

    companion object {
        private val nextUpdater: AtomicReferenceFieldUpdater<ListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_next\$volatile")
        private val prevUpdater: AtomicReferenceFieldUpdater<ListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_prev\$volatile")
        private val removedRefUpdater: AtomicReferenceFieldUpdater<ListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_removedRef\$volatile")

        @JvmStatic
        fun nonRemovedPrev(node: ListNode): ListNode {
            var current = node
            // Assumes the prev chain reaches a live node, otherwise it loops forever.
            while (current.isRemoved) current = prevUpdater.get(current) as ListNode
            return current
        }

        @JvmStatic
        fun prevFieldUpdater(): AtomicReferenceFieldUpdater<ListNode, Any> = prevUpdater

        @JvmStatic
        fun nextFieldUpdater(): AtomicReferenceFieldUpdater<ListNode, Any> = nextUpdater
    }
}
