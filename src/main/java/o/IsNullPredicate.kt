package o

import o.getPermissionGroupInfo
import o.getStagedSessionErrorCode

object IsNullPredicate : getPermissionGroupInfo(1), getStagedSessionErrorCode {
    fun isNull(it: Any?): Boolean {
        return it == null
    }

    override fun invoke(p1: Any?): Any? {
        // Boxed to satisfy invoke's Any? to Any? signature.
        return java.lang.Boolean.valueOf(isNull(p1))
    }
}
