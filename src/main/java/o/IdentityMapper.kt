package o

/**
 * Returns its argument unchanged. flatten uses it when the sequence has no mapper.
 */
internal object IdentityMapper : getPermissionGroupInfo<Any?>(1), getStagedSessionErrorCode<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
