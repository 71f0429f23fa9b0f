package o

class MappedItemFunction(
    private val mappingFunction: getStagedSessionErrorCode<Any?, Any?>,
    private val backingList: List<*>
) : getPermissionGroupInfo(1), getStagedSessionErrorCode<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // index must be below backingList.size, or the list lookup throws.
        return mappingFunction.invoke(backingList[index])
    }
}
