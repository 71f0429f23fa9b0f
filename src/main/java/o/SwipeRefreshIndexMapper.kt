package o

/**
 * Maps a setRecycledViewPool to a new SwipeRefreshLayout from
 * SwipeRefreshLayout.extraCallback.extraCallback(); SwipeRefreshState uses it as its default enter
 * mapper.
 */
internal object SwipeRefreshIndexMapper : getPermissionGroupInfo<Any?>(1), getStagedSessionErrorCode<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The argument must be a setRecycledViewPool, or the cast throws ClassCastException.
        return defaultLayout((p1 as setRecycledViewPool).onActivityLayout)
    }

    fun defaultLayout(index: Int): SwipeRefreshLayout {
        return SwipeRefreshLayout.extraCallback.extraCallback()
    }
}
