package o

/**
 * Content type of every section item: always `null`.
 */
object NullResultFunction : getPermissionGroupInfo(1), getStagedSessionErrorCode<Any?, Void?> {
    /**
     * Ignores its argument, so all sections share one content type.
     */
    override fun invoke(p1: Any?): Void? = null
}
