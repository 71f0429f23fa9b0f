/*
 * Chains nested-scroll callbacks through the tree: each delta goes to the nearest attached
 * ancestor of this kind and to next, and the sum of both consumptions is returned. Pre phases ask
 * the ancestor first and pass next the remainder, while post phases run next first and pass the
 * ancestor what is left. On attach the node binds itself to the dispatcher held in scopeHolder.
 */
package o

/**
 * Node that hands nested scroll and fling deltas to its own connection and to the nearest
 * attached ancestor node of the same kind.
 */
internal class ScrollDelegateNode(
    nestedScrollConnection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : Modifier.Node(),
    TraversableNode,
    NestedScrollConnection {

    override val nodeName: Any = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    var scopeHolder: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()

    var next: NestedScrollConnection = nestedScrollConnection

    /**
     * Null when detached, so every scroll and fling method then skips the ancestor and uses only
     * next.
     */
    private val parentConnection: NestedScrollConnection?
        get() {
            if (!isAttached) {
                return null
            }

            val parent = if (isAttached) {
                findNearestAncestor(this) as ScrollDelegateNode?
            } else {
                null
            }

            return parent
        }

    private val coroutineScope: CoroutineScope
        get() {
            val parent = if (isAttached) {
                findNearestAncestor(this) as ScrollDelegateNode?
            } else {
                null
            }

            // Because this recurses through parents, the scope of the topmost attached ancestor
            // wins, and only a root node uses its own dispatcher's scope.
            val parentCoroutineScope = parent?.coroutineScope
            if (parentCoroutineScope != null) {
                return parentCoroutineScope
            }

            return scopeHolder.scope
                ?: error(
                    "in order to access nested coroutine scope you need to attach " +
                        "dispatcher to the `Modifier.nestedScroll` first."
                )
        }

    fun attachScope() {
        scopeHolder.node = this
        // The provider is a lambda, so the ancestor lookup runs again on each call rather than
        // once at attach time.
        scopeHolder.scopeProvider = { coroutineScope }
        scopeHolder.scope = createScope()
    }

    override fun onAttach() {
        attachScope()
    }

    override fun onDetach() {
        // Clears the link only if this node still owns the dispatcher, so it stays intact when
        // another node has since attached to it.
        if (scopeHolder.node === this) {
            scopeHolder.node = null
        }
    }

    override fun onPreScroll(available: Offset, source: Int): Offset {
        val parentPreConsumed = parentConnection?.onPreScroll(available, source)
            ?: Offset.Zero
        // Example: with available (10, 0) and a parent that pre-consumes (4, 0), next sees (6, 0);
        // if next takes all of it, (10, 0) is returned.
        val restAvailable = available - parentPreConsumed
        val selfPreConsumed = next.onPreScroll(restAvailable, source)
        return parentPreConsumed + selfPreConsumed
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: Int
    ): Offset {
        val selfConsumed = next.onPostScroll(consumed, available, source)
        // The ancestor sees the total consumed so far and only what this node left over.
        val parentConsumed = parentConnection?.onPostScroll(
            consumed + selfConsumed,
            available - selfConsumed,
            source
        ) ?: Offset.Zero
        return selfConsumed + parentConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parent = parentConnection
        val parentPreFling = parent?.onPreFling(available)
            ?: Velocity.Zero
        val availableAfterParent = available - parentPreFling
        val selfConsumed = next.onPreFling(availableAfterParent)
        return parentPreFling + selfConsumed
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val selfConsumed = next.onPostFling(consumed, available)
        // Without an attached ancestor, only this node's consumption is reported.
        val parent = parentConnection ?: return selfConsumed + Velocity.Zero
        val allConsumed = consumed + selfConsumed
        val left = available - selfConsumed
        val parentConsumed =
            parent.onPostFling(allConsumed, left)
        return selfConsumed + parentConsumed
    }
}
