/*
 * Keeps an optional scheduler and nested-request callback, and forwards scheduling to a handle
 * provider assigned after construction, passing one shared metrics instance with every request.
 */
package o

class ScheduleState(
    val scheduler: Scheduler? = null,
    internal val onNestedRequest: ((NestedScope) -> Unit)? = null
) {
    internal var handleProvider: HandleProvider? = null

    private val metrics = Metrics()

    /**
     * Until handleProvider is set, this returns EmptyHandle and schedules nothing.
     */
    fun schedule(index: Int, spec: Long): Handle =
        handleProvider?.schedule(index, spec, metrics) ?: EmptyHandle

    private inner class NestedScopeImpl : NestedScope {
        val requests = mutableListOf<Request>()

        override fun schedule(index: Int) {
            val spec = SpecDefaults.create()
            handleProvider?.let {
                requests.add(it.NestedRequest(index, spec, metrics))
            }
        }
    }

    interface Handle {
        fun cancel()
        fun prioritize()
    }
}
