package o

/**
 * Ignores its argument, and every call returns whatever the supplier yields.
 */
class InvokeMapper(private val supplier: getCreatedMillis<*>) : getPermissionGroupInfo<Any?>(1), getStagedSessionErrorCode<Any, Any?> {

    override fun invoke(p1: Any): Any? {
        return supplier.invoke()
    }
}
