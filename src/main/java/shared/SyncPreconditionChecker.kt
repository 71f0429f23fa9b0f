package shared

/** Whether a sync of the user's data can run at all. */
fun interface SyncPreconditionChecker {
    fun isSatisfied(): Boolean
}
