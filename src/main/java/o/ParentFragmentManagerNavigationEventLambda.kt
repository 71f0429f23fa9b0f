/*
 * Answers true for every isAdded argument, and the cast throws for any other type. A single
 * INSTANCE is shared.
 */
package o

internal class ParentFragmentManagerNavigationEventLambda : getPermissionGroupInfo(1),
    getStagedSessionErrorCode<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val added = p1 as isAdded

        return true
    }

    companion object {
        @JvmField
        val INSTANCE = ParentFragmentManagerNavigationEventLambda()
    }
}
